/*
 * Holds one immutable set of preference values (permission flags, photo settings, tolerances and
 * work options), with equality, hashing and copy derived from all constructor properties.
 */
package br.com.solnevik.app.entity.remote

import java.util.HashSet

data class PreferencesRemote(
    @JvmField val workViewMode: String,
    @JvmField val allowMembersToExport: Boolean,
    @JvmField val allowMembersToChangeWorkStatus: Boolean,
    @JvmField val allowMembersToDuplicateFormFill: Boolean,
    @JvmField val allowMembersToCreateWork: Boolean,
    @JvmField val allowMembersToDeleteWork: Boolean,
    @JvmField val allowMembersToImportPhotosFromGallery: Boolean,
    @JvmField val allowSaveFormFillWithBlankMandatoryFields: Boolean,
    @JvmField val allowMembersToCreateResourcePlace: Boolean,
    @JvmField val allowWorkAssigneesWithNoResourcePlaceAccess: Boolean,
    @JvmField val enableGeotaggingAttachments: Boolean,
    @JvmField val enablePhotoStamp: Boolean,
    @JvmField val photoResolution: PhotoResolutionRemote,
    @JvmField val photoStampMode: PhotoStampModeRemote,
    @JvmField val workLocationDistanceToleranceInMeters: Int,
    @JvmField val workOptions: HashSet<WorkOptionsRemote>,
    @JvmField val locationAccuracyDistance: Int?,
    @JvmField val locationAccuracyTime: Int?,
    @JvmField val allowMembersToChangeWorkAccountMembers: Boolean,
    @JvmField val allowMemberToChangePartsAndServices: Boolean,
    @JvmField val allowEditSignedFormFill: Boolean,
    @JvmField val allowFinishWorkWithoutFormFill: Boolean
)
