package br.com.solnevik.database.dao.aggregated

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import br.com.solnevik.database.entities.FieldValueEntity

@Dao
interface AssociateFieldAndFieldValueOnFormFillDao {
    /**
     * Field values of the form fill paired with the form's fields by name, in the order the
     * fields appear in the form (section position, then field position). Removed fields are left
     * out.
     */
    @Transaction
    @Query("""SELECT field_values.* FROM field_values
        INNER JOIN fields ON fields.name = field_values.name
        INNER JOIN form_sections ON form_sections.id = fields.formSection_id
        WHERE form_sections.form_id = :formID
            AND field_values.formFill_id = :formFillID
            AND fields.removed = 0
        ORDER BY form_sections.position ASC, fields.position ASC
        LIMIT :max""")
    suspend fun fetchFirstFieldValueOnFormFill(
        formID: Int,
        formFillID: Int,
        max: Int
    ): List<FieldValueEntity>
}
