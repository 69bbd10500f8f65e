package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import br.com.solnevik.database.entities.FormFillEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum

/**
 * Paging below is zero-based: page 0 with limit 20 reads rows 1 to 20, and page 2 with limit 20
 * skips 40 rows.
 */
@Dao
interface FormFillsDao {
    // Método de inserção de um novo formFill
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: FormFillEntity): Long

    // Método de atualização de um formFill
    @Update
    suspend fun update(entity: FormFillEntity): Unit

    // Método para atualizar apenas o status de sincronização
    @Query("UPDATE form_fills SET syncStatus = :status WHERE id = :formFillLocalID")
    suspend fun updateOnlySyncStatus(
        formFillLocalID: Int,
        status: LocalSyncStatusEnum
    )

    // Método de para ver quantas formFills foram feitas em um serviço
    @Query("SELECT DISTINCT COUNT(ff.id) FROM form_fills ff WHERE ff.removed = 0 AND ff.work_id = :workId")
    @Transaction
    suspend fun countFormFillInWork(workId: Int): Int

    // Método de paginação para obter os formFill do serviço de forma paginada
    @Query("SELECT DISTINCT * FROM form_fills WHERE removed = 0 AND work_id = :workID ORDER BY id DESC LIMIT :limit OFFSET (:page * :limit)")
    suspend fun getFormFillFromWork(
        workID: Int,
        page: Int,
        limit: Int
    ): List<FormFillEntity>

    // Método para filtrar os formFill de uma work, com base em um entrada de texto
    @Query("""
    SELECT DISTINCT form_fills.* FROM form_fills
    LEFT JOIN field_values ON field_values.formFill_id = form_fills.id
    LEFT JOIN customer_place_resource ON form_fills.resource_id = customer_place_resource.id
    WHERE form_fills.removed = 0
      AND form_fills.work_id = :workID
      AND (
          field_values.value LIKE '%' || :search || '%'
          OR customer_place_resource.hierarchyName LIKE '%' || :search || '%'
      )
    ORDER BY id DESC LIMIT :limit OFFSET (:page * :limit)
""")
    /**
     * The LEFT JOINs give one row per field value, so DISTINCT keeps each fill once. A fill with
     * no field values can still match on its resource's hierarchyName. The search text goes inside
     * LIKE, so % and _ in it act as wildcards, and ASCII letters match without regard to case. An
     * empty search matches any fill that has a field value or a linked resource name.
     */
    @Transaction
    suspend fun filterFormFillFromWorkByText(
        search: String,
        workID: Int, page: Int,
        limit: Int
    ): List<FormFillEntity>

    // Método para contar a quantidades de formFills que estão os status de sincronização
    @Query("SELECT COUNT(*) FROM form_fills WHERE syncStatus = :syncStatus")
    suspend fun countWithSyncStatus(
        syncStatus: LocalSyncStatusEnum
    ): Int

    // Método para buscar um formFill pelo id local
    @Query("SELECT * FROM form_fills WHERE id = :id")
    suspend fun findByID(id: Int) : FormFillEntity

    // Método para buscar um formFill pelo syncUUID
    @Query("SELECT * FROM form_fills WHERE syncUUID = :syncUuid")
    suspend fun findByUUID(syncUuid: String) : FormFillEntity

    // Método para buscar todos os formFills do banco
    @Query("SELECT * FROM form_fills")
    suspend fun fetchAll(): List<FormFillEntity>

    // Método de busca para trazer os fills que estão marcados para sincronização, demais linhas
    // não serão retornadas como:
    // - Todos os fields que contém anexos e o anexo não está pronto para sincronização,
    // e demais condições, elas são:
    // - O resourceId é nulo ou não é nulo quando o status do recurso está como DONE (preparado para
    // sincronização)
    // - É preciso ter um limite de registros para ser carregado em um intervalo
    @Query("""
            SELECT DISTINCT 
                form_fills.* 
            FROM 
                form_fills 
                LEFT JOIN customer_place_resource cpr ON form_fills.resource_id = cpr.id
            WHERE 
                (
                    SELECT 
                        COUNT(*) 
                    FROM 
                        attachments 
                        LEFT JOIN field_value_attachment ON field_value_attachment.attachment_id = attachments.id 
                        LEFT JOIN field_values ON field_values.id = field_value_attachment.fieldValue_id 
                        LEFT JOIN form_fills owner_ff ON owner_ff.id = field_values.formFill_id 
                    WHERE 
                        attachments.syncStatus IS NOT :attachmentSyncStatus
                        AND owner_ff.id = form_fills.id
                ) = 0 
                AND form_fills.syncStatus = :formFillSyncStatus
                AND (
                    form_fills.resource_id IS NULL 
                    OR (
                        form_fills.resource_id IS NOT NULL
                        AND cpr.syncStatus = :resourceSyncStatus
                    )
                )
            LIMIT :limit OFFSET 0
    """)
    /**
     * A fill is returned only while it is PENDING. It must have no resource, or a resource whose
     * syncStatus is DONE, so a resource is sent before the fills that point to it. In the
     * subquery, IS NOT counts attachments with a null syncStatus as not DONE. There is no ORDER
     * BY, so which fills fill the limit is up to SQLite.
     */
    @Transaction
    suspend fun fetchToSync(
        limit: Int,
        attachmentSyncStatus: LocalSyncStatusEnum = LocalSyncStatusEnum.DONE,
        formFillSyncStatus: LocalSyncStatusEnum = LocalSyncStatusEnum.PENDING,
        resourceSyncStatus: LocalSyncStatusEnum = LocalSyncStatusEnum.DONE
    ): List<FormFillEntity>
}
