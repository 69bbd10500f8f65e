/*
 * Query result pairing an account member row with its user and that user's profile.
 */
package br.com.solnevik.database.entities.aggregated

import androidx.room.Embedded
import androidx.room.Relation

import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.database.entities.UserEntity

/**
 * Room matches user_id against UserEntity.id, and UserProfile's own relation then loads the
 * profile.
 */
data class AccountMemberWithUser(
    @Embedded val accountMember: AccountMemberEntity,
    @Relation(
        entity = UserEntity::class,
        parentColumn = "user_id",
        entityColumn = "id"
    )
    val user: UserProfile
)
