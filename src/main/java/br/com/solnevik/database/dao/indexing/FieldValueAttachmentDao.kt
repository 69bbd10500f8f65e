/*
 * Room access to field_value_attachment, the link table between field values and attachments. It
 * offers inserts that replace on conflict, lookups by either side or by both, and the remote ids
 * of a field value's attachments. It also counts a form fill's attachments whose sync is still
 * PENDING or RUNNING.
 */
package br.com.solnevik.database.dao.indexing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.solnevik.database.entities.FieldValueAttachmentEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum

@Dao
interface FieldValueAttachmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(
        entity: FieldValueAttachmentEntity
    )

    /**
     * Same insert and REPLACE conflict rule as insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInSync(
        entity: FieldValueAttachmentEntity
    )

    /**
     * Returns whole link rows, not ids, and runs the same query as fetchByFieldValueID.
     */
    @Query("SELECT * FROM field_value_attachment WHERE fieldValue_id = :fieldValueID")
    suspend fun fetchAllAttachmentIDsToSendInFieldValue(fieldValueID: Int): List<FieldValueAttachmentEntity>

    @Query("SELECT * FROM field_value_attachment WHERE attachment_id = :attachmentID")
    suspend fun fetchByAttachmentId(
        attachmentID: Int
    ): FieldValueAttachmentEntity?

    @Query("SELECT * FROM field_value_attachment WHERE fieldValue_id = :fieldValueID")
    suspend fun fetchByFieldValueID(fieldValueID: Int): List<FieldValueAttachmentEntity>

    /**
     * The WHERE on the link table's column discards attachments without a link, so the LEFT JOIN
     * acts as an inner join and only attachments tied to fieldValueID are returned.
     */
    @Query("SELECT attachments.remoteId FROM attachments " +
            "LEFT JOIN field_value_attachment ON field_value_attachment.attachment_id = attachments.id "+
            "WHERE field_value_attachment.fieldValue_id = :fieldValueID")
    @Transaction
    suspend fun fetchRemoteIDsFromFieldValue(
        fieldValueID: Int
    ): List<Int>

    @Query(
        "SELECT * FROM field_value_attachment WHERE fieldValue_id = :fieldValueID AND attachment_id = :attachmentID")
    suspend fun fetchByFieldValueAndAttachment(
        fieldValueID: Int,
        attachmentID: Int): FieldValueAttachmentEntity?

    @Query("""SELECT COUNT(*) FROM field_value_attachment
        LEFT JOIN field_values ON field_values.id = field_value_attachment.fieldValue_id
        LEFT JOIN form_fills ON form_fills.id = field_values.formFill_id
        LEFT JOIN attachments ON attachments.id = field_value_attachment.attachment_id
        WHERE form_fills.id = :formFillLocalID
            AND  (
                attachments.syncStatus = :syncStatusPending
                OR attachments.syncStatus = :syncStatusRunning
            )""")
    /**
     * Follows link → field value → form fill and counts links whose attachment is PENDING or
     * RUNNING. For example, three attachments in DONE, PENDING and RUNNING give 2, and 0 means
     * none is left in those two states.
     */
    @Transaction
    suspend fun fetchAttachmentNoSyncedFromFormFill(
        formFillLocalID: Int,
        syncStatusPending: LocalSyncStatusEnum = LocalSyncStatusEnum.PENDING,
        syncStatusRunning: LocalSyncStatusEnum = LocalSyncStatusEnum.RUNNING
    ): Int
}
