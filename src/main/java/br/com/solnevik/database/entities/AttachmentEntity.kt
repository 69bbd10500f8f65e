/*
 * Room maps this class to the attachments table, one row per attachment, holding its local and
 * remote IDs, its file path or URL, an optional GPS fix, a sync status and a removed flag.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalAttachmentSourceEnum
import br.com.solnevik.database.enums.LocalStorageTypeEnum
import br.com.solnevik.database.enums.LocalSyncStatusEnum

@Entity(tableName = "attachments")
data class AttachmentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,

    @ColumnInfo(name = "remoteId")
    val remoteID: Int?,

    @ColumnInfo(name = "account_id")
    val accountID: Int?,

    @ColumnInfo(name = "remoteAccountId")
    val remoteAccountID: Int?,

    @ColumnInfo(name = "title")
    val title: String?,

    @ColumnInfo(name = "uuid")
    val uuid: String?,

    @ColumnInfo(name = "removed", defaultValue = "0")
    val removed: Boolean,

    @ColumnInfo(name = "syncStatus", defaultValue = "DONE")
    val syncStatus: LocalSyncStatusEnum,

    @ColumnInfo(name = "localPath")
    val localPath: String?,

    @ColumnInfo(name = "remoteUrl")
    val remoteUrl: String?,

    @ColumnInfo(name = "latitude")
    val latitude: Double?,

    @ColumnInfo(name = "longitude")
    val longitude: Double?,

    @ColumnInfo(name = "accuracy")
    val accuracy: Float?,

    @ColumnInfo(name = "storageType", defaultValue = "STORAGE_LOCAL")
    val storageType: LocalStorageTypeEnum,

    @ColumnInfo(name = "attachmentSource", defaultValue = "UNKNOWN")
    val attachmentSource: LocalAttachmentSourceEnum,

    @ColumnInfo(name = "localCreatedAt")
    val localCreatedAt: String?,

    @ColumnInfo(name = "localUpdatedAt")
    val localUpdatedAt: String?
)
