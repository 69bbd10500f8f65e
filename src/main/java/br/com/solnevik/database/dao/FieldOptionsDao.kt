/*
 * Declares two suspend calls for the field_options table: an insert that replaces clashing rows
 * and returns a row id, and a delete of all rows under one field id.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.com.solnevik.database.entities.FieldOptionEntity

@Dao
interface FieldOptionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: FieldOptionEntity): Long

    /**
     * Removes every option of the field with this local id.
     */
    @Query("DELETE FROM field_options WHERE field_id = :localFieldId")
    suspend fun deleteInBatch(localFieldId: Int)
}
