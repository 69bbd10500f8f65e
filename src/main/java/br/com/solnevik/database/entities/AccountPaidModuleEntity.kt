/*
 * Room table row holding one nullable whatsappNotification flag.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Id has no default here, so callers pass null to let Room generate it.
 */
@Entity(tableName = "account_paid_modules")
data class AccountPaidModuleEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    @ColumnInfo(name= "whatsappNotification")
    val whatsappNotification: Boolean?,)
