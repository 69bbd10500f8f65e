/*
 * Copies a stored account preference into its model field by field, so each permission flag, both
 * location accuracy values and allowFinishWorkWithoutFormFill pass through unchanged. Only
 * photoStampMode and photoResolution are converted, through their enum mappers.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.AccountPreferenceModel
import br.com.solnevik.database.entities.AccountPreferenceEntity

/**
 * Nothing here is forced or defaulted, so each copied field keeps whatever nullability it has in
 * the entity. A field added to the model without a default must also be added here, or this call
 * will not compile.
 */
fun AccountPreferenceEntity.asModel() = AccountPreferenceModel(
    id = id,
    allowMemberExport = allowMemberExport,
    allowMemberChangeWorkStatus = allowMemberChangeWorkStatus,
    allowMemberDuplicateFormFill = allowMemberDuplicateFormFill,
    allowMemberCreateWork = allowMemberCreateWork,
    allowMemberDeleteWork = allowMemberDeleteWork,
    allowMemberImportPhotosFromGallery = allowMemberImportPhotosFromGallery,
    allowMemberCreateResourcePlace = allowMemberCreateResourcePlace,
    allowWorkAssigneesWithNoResourcePlaceAccess = allowWorkAssigneesWithNoResourcePlaceAccess,
    allowSaveFormFillWithBlankMandatoryFields = allowSaveFormFillWithBlankMandatoryFields,
    enableGeotaggingAttachments = enableGeotaggingAttachments,
    enablePhotoStamp = enablePhotoStamp,
    allowMembersToChangeWorkAccountMembers = allowMembersToChangeWorkAccountMembers,
    allowMemberToChangePartsAndServices = allowMemberToChangePartsAndServices,
    allowEditSignedFormFills = allowEditSignedFormFills,
    locationAccuracyTime = locationAccuracyTime,
    locationAccuracyDistance = locationAccuracyDistance,
    photoStampMode = photoStampMode.asModel(),
    photoResolution = photoResolution.asModel(),
    allowFinishWorkWithoutFormFill = allowFinishWorkWithoutFormFill
)
