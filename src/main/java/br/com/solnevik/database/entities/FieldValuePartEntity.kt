/*
 * Maps one row of fieldValue_part, a part line tied to a field value through fieldValue_id, with
 * BigDecimal quantity, unit price and subtotal.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * A null id lets Room generate the key on insert, removed defaults to 0 (false), and subtotalPrice
 * is stored as given, since nothing here derives it from quantity and unitPrice.
 */
@Entity(tableName = "fieldValue_part")
data class FieldValuePartEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int?,

    @ColumnInfo(name = "remoteId")
    val remoteID: Int?,

    @ColumnInfo(name = "remotePartId")
    val remotePartID: Int?,

    @ColumnInfo(name = "quantity")
    val quantity: BigDecimal?,

    @ColumnInfo(name = "unitPrice")
    val unitPrice: BigDecimal?,

    @ColumnInfo(name = "subtotalPrice")
    val subtotalPrice: BigDecimal?,

    @ColumnInfo(name = "removed", defaultValue = "0")
    val removed: Boolean,

    @ColumnInfo(name = "fieldValue_id")
    val fieldValueID: Int?

)
