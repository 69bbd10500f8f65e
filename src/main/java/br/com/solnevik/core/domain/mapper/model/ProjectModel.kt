/*
 * Holds one project as an immutable value whose status comes from StatusEntityEnum, and only the
 * two remote Calendar timestamps may be null.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import java.util.Calendar

data class ProjectModel(
    val id: Int,
    val remoteID: Int,
    val name: String,
    val remoteAccountID: Int,
    val remoteCreatedAt: Calendar?,
    val remoteUpdatedAt: Calendar?,
    val status: StatusEntityEnum,
    val accountID: Int
)
