/*
 * Builds a profile model from its stored row, copying names, phone, photo variants, locale and
 * time zone unchanged.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.ProfileModel
import br.com.solnevik.database.entities.ProfileEntity

/**
 * userID comes from the userRemoteID argument rather than from any entity field, so the caller
 * decides which user the profile is linked to.
 */
fun ProfileEntity.asModel(userRemoteID: Int) = ProfileModel(
        id = this.id,
        remoteID = this.remoteID,
        documentNumber = this.documentNumber,
        firstname = this.firstname,
        lastname = this.lastname,
        phone = this.phone,
        photoMedium = this.photoMedium,
        photoMini = this.photoMini,
        photoOriginal = this.photoOriginal,
        photoThumb = this.photoThumb,
        userID = userRemoteID,
        userLocale = this.userLocale,
        userTimeZone = this.userTimeZone,
)
