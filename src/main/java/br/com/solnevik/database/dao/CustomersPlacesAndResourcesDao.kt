package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum

/**
 * create replaces any clashing row, while update uses the default ABORT and fails on a clash.
 */
@Dao
interface CustomersPlacesAndResourcesDao {
    // Método de inserção de uma novo apontamento no banco de dados
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: CustomerPlaceAndResourceEntity): Long

    // Método de atualização de um apontamento no banco de dados
    @Update
    suspend fun update(entity: CustomerPlaceAndResourceEntity): Unit

    // Método para buscar um apontamento pelo id local
    @Query("SELECT * FROM customer_place_resource WHERE id = :id")
    suspend fun findByID(id: Int): CustomerPlaceAndResourceEntity

    // Método para buscar um apontamento pelo remoteId
    @Query("SELECT * FROM customer_place_resource WHERE remoteId = :remoteID")
    suspend fun fetchByRemoteID(remoteID: Int): CustomerPlaceAndResourceEntity

    // Método para buscar um apontamento pelo syncUUID
    @Query("SELECT * FROM customer_place_resource WHERE syncUUID = :uuid")
    suspend fun fetchByUUID(uuid: String): CustomerPlaceAndResourceEntity

    // Método para buscar todos os apontamentos do banco
    @Query("SELECT * FROM customer_place_resource")
    suspend fun fetchAll(): List<CustomerPlaceAndResourceEntity>

    // Método para buscar os apontamentos com o status de sincronização informado,
    // ordenados pelo nível na hierarquia (os níveis mais altos primeiro)
    @Query("SELECT * FROM customer_place_resource WHERE syncStatus = :syncStatusEnum ORDER BY hierarchyLevel ASC LIMIT :limit OFFSET 0")
    suspend fun fetchToSync(
        limit: Int,
        syncStatusEnum: LocalSyncStatusEnum = LocalSyncStatusEnum.PENDING
    ): List<CustomerPlaceAndResourceEntity>
}
