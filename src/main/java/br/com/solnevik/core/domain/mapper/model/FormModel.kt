/*
 * Holds one form record with its remote and local timestamps as strings, a sync UUID, a status and
 * two resource flags.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum

/**
 * The id and every remote field may be null, but syncUUID, name and both account IDs are always
 * required.
 */
data class FormModel(
    val id: Int?,
    val remoteID: Int?,
    val remoteCreatedAt: String?,
    val remoteUpdatedAt: String?,
    val remoteDeletedAt: String?,
    val localCreatedAt: String?,
    val localUpdatedAt: String?,
    val syncUUID: String,
    val name: String,
    val status: StatusEntityEnum,
    val remoteAccountId: Int,
    val accountID: Int,
    val cannotRepeatResource: Boolean,
    val mandatoryResource: Boolean
)
