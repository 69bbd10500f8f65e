package br.com.solnevik.app.entity.remote

import java.util.HashSet

/**
 * Equality covers every field; workOptions is a HashSet, so the same options in any order compare
 * equal and duplicates collapse. copy() shares that mutable set, so changing it affects both
 * instances.
 */
data class PreferencesRemote(
    val workViewMode: String,
    val allowMembersToExport: Boolean,
    val allowMembersToChangeWorkStatus: Boolean,
    val allowMembersToDuplicateFormFill: Boolean,
    val allowMembersToCreateWork: Boolean,
    val allowMembersToDeleteWork: Boolean,
    val allowMembersToImportPhotosFromGallery: Boolean,
    val allowSaveFormFillWithBlankMandatoryFields: Boolean,
    val allowMembersToCreateResourcePlace: Boolean,
    val allowWorkAssigneesWithNoResourcePlaceAccess: Boolean,
    val enableGeotaggingAttachments: Boolean,
    val enablePhotoStamp: Boolean,
    val photoResolution: PhotoResolutionRemote,
    val photoStampMode: PhotoStampModeRemote,
    val workLocationDistanceToleranceInMeters: Int,
    val workOptions: HashSet<WorkOptionsRemote>,
    val locationAccuracyDistance: Int?,
    val locationAccuracyTime: Int?,
    val allowMembersToChangeWorkAccountMembers: Boolean,
    val allowMemberToChangePartsAndServices: Boolean,
    val allowEditSignedFormFill: Boolean,
    val allowFinishWorkWithoutFormFill: Boolean
)
