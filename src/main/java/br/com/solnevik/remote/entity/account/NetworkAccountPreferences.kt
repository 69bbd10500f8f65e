/*
 * Maps account-level preferences between snake_case JSON keys and Kotlin properties through Gson,
 * which uses the SerializedName on each property to pick the key. When the Gson instance is set to
 * honor Expose, the properties marked Expose with serialize false are read from JSON but left out
 * when writing. The last seven properties, from the finish options onward, have no Expose, so
 * under that setting Gson skips them in both directions. Without that setting, Gson ignores Expose
 * and all properties are read and written.
 */
package br.com.solnevik.remote.entity.account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.HashSet

/**
 * Because this is a data class, equals and hashCode cover every constructor property, including
 * the contents of the finish-option set. That set is a HashSet, so finish options that are equal
 * collapse into one entry and their JSON order is not kept. The two location accuracy values are
 * nullable Ints, so a JSON null for either key fits the declared type.
 */
data class NetworkAccountPreferences(
  @Expose(serialize = false) @SerializedName("work_view_mode") val workViewMode: String,
  @Expose(serialize = false) @SerializedName("allow_members_to_export") val allowMembersToExport: Boolean,
  @Expose(serialize = false) @SerializedName("allow_members_to_change_work_status") val allowMembersToChangeWorkStatus: Boolean,
  @Expose(serialize = false) @SerializedName("allow_members_to_duplicate_form_fill") val allowMembersToDuplicateFormFill: Boolean,
  @Expose(serialize = false) @SerializedName("allow_members_to_create_work") val allowMembersToCreateWork: Boolean,
  @Expose(serialize = false) @SerializedName("allow_members_to_delete_work") val allowMembersToDeleteWork: Boolean,
  @Expose(serialize = false) @SerializedName("allow_members_to_import_photos_from_gallery") val allowMembersToImportPhotosFromGallery: Boolean,
  @Expose(serialize = false) @SerializedName("allow_save_form_fill_with_blank_mandatory_fields") val allowSaveFormFillWithBlankMandatoryFields: Boolean,
  @Expose(serialize = false) @SerializedName("allow_members_to_create_resource_place") val allowMembersToCreateResourcePlace: Boolean,
  @Expose(serialize = false) @SerializedName("allow_work_assignees_with_no_resource_place_access") val allowWorkAssigneesWithNoResourcePlaceAccess: Boolean,
  @Expose(serialize = false) @SerializedName("enable_geotagging_attachments") val enableGeotaggingAttachments: Boolean,
  @Expose(serialize = false) @SerializedName("enable_photo_stamp") val enablePhotoStamp: Boolean,
  @Expose(serialize = false) @SerializedName("photo_resolution") val photoResolution: NetworkPhotoResolution,
  @Expose(serialize = false) @SerializedName("photo_stamp_mode") val photoStampMode: NetworkPhotoStampMode,
  @Expose(serialize = false) @SerializedName("work_location_distance_tolerance_in_meters") val workLocationDistanceToleranceInMeters: Int,
  @SerializedName("work_finish_options") val workFinishOption: HashSet<NetworkWorkOptions>,
  @SerializedName("location_accuracy_distance") val locationAccuracyDistance: Int?,
  @SerializedName("location_accuracy_time") val locationAccuracyTime: Int?,
  @SerializedName("allow_members_to_change_work_account_members") val allowMembersToChangeWorkAccountMembers: Boolean,
  @SerializedName("allow_members_to_change_parts_and_services") val allowMemberToChangePartsAndServices: Boolean,
  @SerializedName("allow_edit_signed_form_fills") val allowEditSignedFormFill: Boolean,
  @SerializedName("allow_finish_work_without_form_fill") val allowFinishWorkWithoutFormFill: Boolean
)
