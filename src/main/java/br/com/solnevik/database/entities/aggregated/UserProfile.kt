/*
 * Pairs a user row with the profile row whose id equals that user's profile_id.
 */
package br.com.solnevik.database.entities.aggregated

import androidx.room.Embedded
import androidx.room.Relation

import br.com.solnevik.database.entities.ProfileEntity
import br.com.solnevik.database.entities.UserEntity

/**
 * Room infers the target table from the ProfileEntity field type.
 */
data class UserProfile(
    @Embedded val user: UserEntity,
    @Relation(
        parentColumn = "profile_id",
        entityColumn = "id",
    )
    val profile: ProfileEntity
)
