/*
 * Declares suspend calls for the fieldValue_part table: an insert that replaces clashing rows, an
 * update, and a read and a bulk delete that both select rows by their fieldValue_id.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.com.solnevik.database.entities.FieldValuePartEntity

@Dao
interface FieldValuePartsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(fieldValuePartEntity: FieldValuePartEntity): Long

    /**
     * Rows are matched by primary key.
     */
    @Update
    suspend fun updateInSync(fieldValuePartEntity: FieldValuePartEntity)

    /**
     * Returns an empty list, not null, when no part has this fieldValue_id.
     */
    @Query("SELECT * FROM fieldValue_part WHERE fieldValue_id = :fieldValueID")
    suspend fun fetchFromFieldValueID(fieldValueID: Int): List<FieldValuePartEntity>

    @Query("DELETE FROM fieldValue_part WHERE fieldValue_id = :fieldValueID")
    suspend fun deleteInBatch(fieldValueID: Int)
}
