/*
 * Carries a remote user profile: text fields default to empty strings, id and photoUrl must be
 * supplied, and only lastName may be null.
 */
package br.com.solnevik.app.entity.remote

data class ProfileAttributesRemote(
    @JvmField val userTimeZone: String = "",
    @JvmField val userLocale: String = "",
    @JvmField val firstName: String = "",
    @JvmField val phone: String = "",
    @JvmField val documentNumber: String = "",
    @JvmField val id: Int,
    @JvmField val photoUrl: PhotoUrlRemote,
    @JvmField val lastName: String?
)
