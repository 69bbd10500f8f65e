package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.enums.LocalStatusEntityEnum

/**
 * REPLACE on insert deletes any row that clashes on a key or unique index and inserts a new one.
 * The returned Long is the new rowId.
 */
@Dao
interface AccountsDao {
    // Método de inserção de uma nova account
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: AccountEntity): Long

    // Método de atualização de uma account
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: AccountEntity): Unit

    // Método para buscar uma account pelo id
    @Query("SELECT * FROM accounts WHERE id = :id")
    suspend fun findByID(id: Int) : AccountEntity

    // Método para buscar uma conta pelo remoteId
    @Query("SELECT * FROM accounts WHERE remoteId = :remoteID")
    suspend fun fetchByRemoteID(remoteID: Int) : AccountEntity

    // Método para buscar todos as accounts do banco
    @Query("SELECT * FROM accounts")
    suspend fun fetchAll(): List<AccountEntity>

    // Método para buscar todos as accounts ativas
    @Query("SELECT * FROM accounts WHERE status = :status")
    suspend fun fetchAllAccountActive(status: LocalStatusEntityEnum = LocalStatusEntityEnum.ACTIVE): List<AccountEntity>
}
