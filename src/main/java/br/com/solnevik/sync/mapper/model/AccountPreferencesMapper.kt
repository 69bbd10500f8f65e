/*
 * Converts server account preferences into a local AccountPreferenceEntity. Each remote value is
 * first read into a variable named after the local field, then passed positionally to the
 * constructor. The existing row's id is kept when an entity is supplied.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.AccountPreferenceEntity
import br.com.solnevik.remote.entity.account.NetworkAccountPreferences
import br.com.solnevik.sync.mapper.enums.asLocalPhotoResolutionEnum
import br.com.solnevik.sync.mapper.enums.asLocalPhotoStampModeEnum

object AccountPreferencesMapper {

    fun mapperToLocal(entity: AccountPreferenceEntity?, remote: NetworkAccountPreferences): AccountPreferenceEntity {
        val id = entity?.id
        val allowMembersToExportFile = remote.allowMembersToExport
        val allowMembersToChangeWorkStatus = remote.allowMembersToChangeWorkStatus
        val allowMembersToDuplicateFormFill = remote.allowMembersToDuplicateFormFill
        val allowMembersToCreateWork = remote.allowMembersToCreateWork
        val allowMembersToDeleteWork = remote.allowMembersToDeleteWork
        val allowMembersToImportPhotosFromGallery = remote.allowMembersToImportPhotosFromGallery
        // Remote fields about resource places feed the local customer-place settings under
        // different names.
        val allowMembersToCreateCustomerPlace = remote.allowMembersToCreateResourcePlace
        val allowWorkAssigneesWithNoCustomerPlaceAccess = remote.allowWorkAssigneesWithNoResourcePlaceAccess
        val allowSaveFormWithBlankMandatoryFields = remote.allowSaveFormFillWithBlankMandatoryFields
        // The geotagging-attachments switch becomes enableGeoFence, and the photo-stamp switch
        // becomes enableGeoTagStamp.
        val enableGeoFence = remote.enableGeotaggingAttachments
        val enableGeoTagStamp = remote.enablePhotoStamp
        val allowMembersChangeWorkAssignees = remote.allowMembersToChangeWorkAccountMembers
        val allowMembersChangePartsAndServices = remote.allowMemberToChangePartsAndServices
        // Missing location accuracy values become 0, so the entity never receives null for the
        // tracking interval or distance.
        val geoTrackTimeUpdateInSeconds = remote.locationAccuracyTime ?: 0
        val geoTrackDistanceUpdateInMeter = remote.locationAccuracyDistance ?: 0
        // Photo stamp mode and resolution are translated into local enums by the mapper extension
        // functions.
        val localPhotoStampMode = remote.photoStampMode.asLocalPhotoStampModeEnum()
        val localPhotoResolution = remote.photoResolution.asLocalPhotoResolutionEnum()
        val allowFinishWorkWithoutCompleteFormFill = remote.allowFinishWorkWithoutFormFill
        val allowEditSignedForms = remote.allowEditSignedFormFill

        // The argument order here differs from the order the variables were declared in.
        // allowEditSignedForms comes before the tracking values, and
        // allowFinishWorkWithoutCompleteFormFill comes last. Because the call is positional,
        // reordering either list could silently swap two boolean values.
        return AccountPreferenceEntity(
                id,
                allowMembersToExportFile,
                allowMembersToChangeWorkStatus,
                allowMembersToDuplicateFormFill,
                allowMembersToCreateWork,
                allowMembersToDeleteWork,
                allowMembersToImportPhotosFromGallery,
                allowMembersToCreateCustomerPlace,
                allowWorkAssigneesWithNoCustomerPlaceAccess,
                allowSaveFormWithBlankMandatoryFields,
                enableGeoFence,
                enableGeoTagStamp,
                allowMembersChangeWorkAssignees,
                allowMembersChangePartsAndServices,
                allowEditSignedForms,
                geoTrackTimeUpdateInSeconds,
                geoTrackDistanceUpdateInMeter,
                localPhotoStampMode,
                localPhotoResolution,
                allowFinishWorkWithoutCompleteFormFill,
        )
    }

}
