/*
 * Suspend operations on the services table: create inserts or replaces a ServiceEntity and returns
 * its row id, update rewrites the row matching its id, and fetchByUUID returns one match or null.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.com.solnevik.database.entities.ServiceEntity

@Dao
interface ServicesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: ServiceEntity): Long

    @Update
    suspend fun update(entity: ServiceEntity)

    @Query("SELECT * FROM services WHERE uuid = :uuid")
    suspend fun fetchByUUID(uuid: String): ServiceEntity?
}
