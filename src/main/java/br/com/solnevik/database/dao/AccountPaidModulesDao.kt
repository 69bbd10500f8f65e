/*
 * Declares Room access to account_paid_modules: insert or replace returning the row id, update by
 * id, and lookup by id that returns null when no row exists.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.com.solnevik.database.entities.AccountPaidModuleEntity

@Dao
interface AccountPaidModulesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: AccountPaidModuleEntity): Long

    @Update
    suspend fun update(entity: AccountPaidModuleEntity)

    @Query("SELECT * FROM account_paid_modules WHERE id = :id")
    suspend fun findByID(id: Int): AccountPaidModuleEntity?
}
