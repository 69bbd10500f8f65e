package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalStatusEntityEnum
import java.math.BigDecimal

/**
 * Unlike projects, status here has no schema default; price and cost use BigDecimal for exact
 * decimal values, and the remote timestamps stay as plain strings.
 */
@Entity(tableName = "services")
data class ServiceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "remoteAccountId") val remoteAccountID: Int?,
    @ColumnInfo(name = "code") val code: String?,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "status") val status: LocalStatusEntityEnum,
    @ColumnInfo(name = "details") val details: String?,
    @ColumnInfo(name = "price") val price: BigDecimal?,
    @ColumnInfo(name = "cost") val cost: BigDecimal?,
    @ColumnInfo(name = "remoteCreatedAt") val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") val remoteUpdatedAt: String?,
    @ColumnInfo(name = "account_id") val accountID: Int?,
    @ColumnInfo(name = "name") val name: String?
)
