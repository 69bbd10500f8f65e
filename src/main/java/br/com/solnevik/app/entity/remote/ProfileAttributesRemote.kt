package br.com.solnevik.app.entity.remote

/**
 * Only lastName is declared nullable; the other text fields declare empty-string defaults.
 */
data class ProfileAttributesRemote(
    val userTimeZone: String = "",
    val userLocale: String = "",
    val firstName: String = "",
    val phone: String = "",
    val documentNumber: String = "",
    val id: Int,
    val photoUrl: PhotoUrlRemote,
    val lastName: String?
)
