package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.com.solnevik.database.entities.AttachmentEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum

/**
 * update uses Room's default ABORT strategy, so a constraint clash fails the update instead of
 * replacing rows.
 */
@Dao
interface AttachmentsDao {
    // Método de inserção de uma nova attachment
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: AttachmentEntity): Long

    // Método de atualização de uma attachment
    @Update
    suspend fun update(entity: AttachmentEntity): Unit

    // Método para buscar uma attachment pelo id local
    @Query("SELECT * FROM attachments WHERE id = :id")
    suspend fun findByID(id: Int) : AttachmentEntity

    // Método para buscar uma attachment pelo remoteId
    @Query("SELECT * FROM attachments WHERE remoteId = :remoteID")
    suspend fun fetchByRemoteID(remoteID: Int) : AttachmentEntity

    // Método para buscar uma attachment pelo syncUUID
    @Query("SELECT * FROM attachments WHERE uuid = :syncUUID")
    suspend fun fetchByUUID(syncUUID: String) : AttachmentEntity

    // Método para buscar todos as attachments do banco
    @Query("SELECT * FROM attachments")
    suspend fun fetchAll(): List<AttachmentEntity>

    // Método para buscar apenas os anexos pendentes
    @Query("SELECT * FROM attachments WHERE syncStatus = :syncStatus LIMIT :limit OFFSET 0")
    suspend fun fetchToSync(
        limit: Int,
        syncStatus: LocalSyncStatusEnum = LocalSyncStatusEnum.PENDING
    ): List<AttachmentEntity>

    // Método para contar a quantidades de anexos que estão os status de sincronização
    @Query("SELECT COUNT(*) FROM attachments WHERE syncStatus = :syncStatus")
    suspend fun countWithSyncStatus(
        syncStatus: LocalSyncStatusEnum
    ): Int
}
