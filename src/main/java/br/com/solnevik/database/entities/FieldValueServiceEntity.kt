/*
 * Maps one row of fieldValue_service, a service line tied to a field value through fieldValue_id,
 * with the same columns as fieldValue_part except remoteServiceId.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * A null id lets Room generate the key on insert, and removed defaults to 0 in SQL, so rows
 * inserted without that column read back as not removed.
 */
@Entity(tableName = "fieldValue_service")
data class FieldValueServiceEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int?,

    @ColumnInfo(name = "remoteId")
    val remoteID: Int?,

    @ColumnInfo(name = "remoteServiceId")
    val remoteServiceID: Int?,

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
