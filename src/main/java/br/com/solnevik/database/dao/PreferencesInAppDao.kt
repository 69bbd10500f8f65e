/*
 * Declares Room access to the preferences_in_app table: a suspending read of every row, a blocking
 * lookup by id that yields null when no row matches, and an insert that replaces any conflicting
 * row.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.com.solnevik.database.entities.PreferencesInAppEntity

@Dao
interface PreferencesInAppDao {
    @Query("SELECT * FROM preferences_in_app")
    suspend fun fetchAll(): List<PreferencesInAppEntity>

    @Query("SELECT * FROM preferences_in_app WHERE id = :id")
    fun findByID(id: Int): PreferencesInAppEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(project: PreferencesInAppEntity)
}
