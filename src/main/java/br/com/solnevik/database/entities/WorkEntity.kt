/*
 * Defines the Room table "works": each constructor property of WorkEntity becomes one column,
 * named by its ColumnInfo annotation. Each work row keeps two sets of references, local row ids
 * for account, form, project and resource place, and the matching server-side ids, plus local and
 * remote timestamps held as strings. No foreign keys or indices are declared, so none of these id
 * columns is checked by the database.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.enums.LocalWorkStatusEnum
import br.com.solnevik.database.enums.LocalWorkTypeEnum

/**
 * The id is nullable so that an entity built with a null id lets SQLite assign the key on insert.
 * SQL queries must use the column names, not the Kotlin property names: remoteID is stored as
 * "remoteId" and accountID as "account_id". The defaultValue entries only set the columns' SQL
 * DEFAULT and do not make the constructor parameters optional. allowNotification defaults to 0,
 * which is false, and the enum defaults are constant names written as text.
 */
@Entity(tableName = "works")
data class WorkEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(defaultValue = "0", name = "allowNotification") val allowNotification: Boolean,

    // Campos de contato
    @ColumnInfo(name = "contactEmail") val contactEmail: String?,
    @ColumnInfo(name = "contactMobilePhone") val contactMobilePhone: String?,
    @ColumnInfo(name = "contactName") val contactName: String?,

    @ColumnInfo(name = "details") val details: String?,
    @ColumnInfo(name = "endTime") val endTime: String?,
    @ColumnInfo(name = "fillsGoal") val fillsGoal: Int?,

    // Campos de tempo local
    @ColumnInfo(name = "localCreatedAt") val localCreatedAt: String?,
    @ColumnInfo(name = "localUpdatedAt") val localUpdatedAt: String?,
    @ColumnInfo(name = "localUpdatedStatusToStartedAt") val localUpdatedStatusToStartedAt: String?,
    @ColumnInfo(name = "localUpdatedStatusToFinishedAt") val localUpdatedStatusToFinishedAt: String?,
    @ColumnInfo(name = "localUpdatedStatusToCanceledAt") val localUpdatedStatusToCanceledAt: String?,

    // Campos timestamps remoto
    @ColumnInfo(name = "remoteCreatedAt") val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteDeletedAt") val remoteDeletedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") val remoteUpdatedAt: String?,

    @ColumnInfo(name = "startTime") val startTime: String?,
    @ColumnInfo(defaultValue = "NOT_STARTED", name = "status") val status: LocalWorkStatusEnum,
    @ColumnInfo(name = "syncUUID") val syncUUID: String?,
    @ColumnInfo(defaultValue = "DONE", name = "syncStatus") val syncStatus: LocalSyncStatusEnum,
    @ColumnInfo(defaultValue = "", name = "title") val title: String,
    @ColumnInfo(defaultValue = "FILL_FORM", name = "workType") val workType: LocalWorkTypeEnum,
    @ColumnInfo(name = "fillsCount") val fillsCount: Int?,

    // Ids locais
    @ColumnInfo(name = "account_id") val accountID: Int?,
    @ColumnInfo(name = "form_id") val formID: Int?,
    @ColumnInfo(name = "project_id") val projectID: Int?,
    @ColumnInfo(name = "resourcePlace_id") val resourcePlaceID: Int?,

    @ColumnInfo(name = "workFinishOptionId") val workFinishOptionId: Int?,

    // Ids do servidor pra vincular
    @ColumnInfo(name = "remoteAccountId") val remoteAccountID: Int?,
    @ColumnInfo(name = "remoteFormId") val remoteFormID: Int?,
    @ColumnInfo(name = "remoteProjectId") val remoteProjectID: Int?,
    @ColumnInfo(name = "remoteTicketId") val remoteTicketId: Int?,
    @ColumnInfo(name = "remoteResourcePlaceId") val remoteResourcePlaceId: Int?,
)
