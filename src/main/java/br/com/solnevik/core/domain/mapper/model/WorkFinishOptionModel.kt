/*
 * Immutable finish option tied to account preferences, with a nullable name plus success and
 * removed flags.
 */
package br.com.solnevik.core.domain.mapper.model

data class WorkFinishOptionModel(

    // Basic

    val id: Int,
    val remoteID: Int,
    val accountPreferencesID: Int,

    // Attributes
    val name: String?,

    // Control

    val success: Boolean,
    val removed: Boolean,

)
