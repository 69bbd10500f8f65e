/*
 * Declares the Room queries for the account_preferences table: inserts that overwrite a clashing
 * row, updates, unfiltered and by-id reads, and a read that reaches a preferences row through the
 * accounts table's accountPreferences_id column.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import br.com.solnevik.database.entities.AccountPreferenceEntity

@Dao
interface AccountPreferencesDao {
    /**
     * When a row with the same key already exists it is replaced rather than rejected, and the
     * returned Long is the row id SQLite reports for the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(accountPreferences: AccountPreferenceEntity): Long

    @Update
    suspend fun update(accountPreferences: AccountPreferenceEntity)

    @Query("SELECT * FROM account_preferences")
    fun fetchAll(): List<AccountPreferenceEntity>

    @Query("SELECT * FROM account_preferences WHERE id = :id")
    fun findByID(id: Int): AccountPreferenceEntity?

    /**
     * The preferences linked from the account with this local id.
     */
    @Transaction
    @Query("SELECT account_preferences.* FROM account_preferences LEFT JOIN accounts ON accounts.accountPreferences_id = account_preferences.id WHERE accounts.id = :accountID")
    suspend fun fetchByAccountID(accountID: Int): AccountPreferenceEntity?
}
