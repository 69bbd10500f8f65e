/*
 * Holds an account's preferences as one immutable value: boolean permissions for members and form
 * fills, toggles for geotagging and photo stamps, two integer location accuracy settings, and enum
 * choices for stamp mode and photo resolution.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.PhotoResolutionEnum
import br.com.solnevik.core.domain.mapper.enums.PhotoStampModeEnum

/**
 * As a data class, equality, hashCode and copy use every constructor property, so changing one
 * flag means calling copy. Here id is the only nullable field.
 */
data class AccountPreferenceModel(
    val id: Int?,
    val allowMemberExport: Boolean,
    val allowMemberChangeWorkStatus: Boolean,
    val allowMemberDuplicateFormFill: Boolean,
    val allowMemberCreateWork: Boolean,
    val allowMemberDeleteWork: Boolean,
    val allowMemberImportPhotosFromGallery: Boolean,
    val allowMemberCreateResourcePlace: Boolean,
    val allowWorkAssigneesWithNoResourcePlaceAccess: Boolean,
    val allowSaveFormFillWithBlankMandatoryFields: Boolean,
    val enableGeotaggingAttachments: Boolean,
    val enablePhotoStamp: Boolean,
    val allowMembersToChangeWorkAccountMembers: Boolean,
    val allowMemberToChangePartsAndServices: Boolean,
    val allowEditSignedFormFills: Boolean,
    val locationAccuracyTime: Int,
    val locationAccuracyDistance: Int,
    val photoStampMode: PhotoStampModeEnum,
    val photoResolution: PhotoResolutionEnum,
    val allowFinishWorkWithoutFormFill: Boolean,


    )
