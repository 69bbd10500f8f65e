/*
 * Declares the suspend Room operations on the users table: an insert that replaces on conflict and
 * returns a Long, an update of one entity, and single-row lookups by id or by remoteId.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.com.solnevik.database.entities.UserEntity

@Dao
interface UsersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: UserEntity): Long

    @Update
    suspend fun update(entity: UserEntity)

    @Query("SELECT * FROM users WHERE id = :id")
    suspend fun findByID(id: Int): UserEntity?

    @Query("SELECT * FROM users WHERE remoteId = :remoteID")
    suspend fun fetchByRemoteID(remoteID: Int): UserEntity?
}
