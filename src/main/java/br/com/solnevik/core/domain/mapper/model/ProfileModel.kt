/*
 * Holds a user's profile as an immutable value with generated equality, hashing and copy, and
 * every field except userID may be null.
 */
package br.com.solnevik.core.domain.mapper.model

data class ProfileModel(
    val id: Int?,
    val remoteID: Int?,
    val documentNumber: String?,
    val firstname: String?,
    val lastname: String?,
    val phone: String?,
    val photoMedium: String?,
    val photoMini: String?,
    val photoOriginal: String?,
    val photoThumb: String?,
    val userID: Int,
    val userLocale: String?,
    val userTimeZone: String?
)
