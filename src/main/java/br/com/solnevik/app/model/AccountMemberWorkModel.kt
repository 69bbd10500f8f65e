/*
 * Holds one account member's work entry with optional name, email and photo-thumbnail fields.
 */
package br.com.solnevik.app.model

data class AccountMemberWorkModel(
    val accountMemberWorkId: Int,
    val userEmail: String?,
    val fullNameAndEmail: String?,
    val company: String,
    val firstName: String?,
    val lastName: String?,
    val userPhotoThumbUrl: String?
)
