/*
 * Declares suspend, read-only Room queries on work_finish_options: single-row lookups by local id
 * or by remoteId, and a list query filtered by accountPreferences_id that keeps only rows whose
 * removed column equals 0.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Query

import br.com.solnevik.database.entities.WorkFinishOptionEntity

@Dao
interface WorkFinishOptionsDao {
    @Query("SELECT * FROM work_finish_options WHERE id = :localID")
    suspend fun findByID(localID: Int): WorkFinishOptionEntity?

    @Query("SELECT * FROM work_finish_options WHERE remoteId = :remoteID")
    suspend fun fetchByRemoteID(remoteID: Int): WorkFinishOptionEntity?

    /**
     * Options of these account preferences that are not removed.
     */
    @Query("SELECT * FROM work_finish_options WHERE accountPreferences_id = :accountPreferencesId AND removed = 0")
    suspend fun fetchAllActiveByAccountPreferencesId(accountPreferencesId: Int): List<WorkFinishOptionEntity>
}
