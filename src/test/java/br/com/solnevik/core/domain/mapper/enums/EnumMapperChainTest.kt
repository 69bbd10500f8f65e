package br.com.solnevik.core.domain.mapper.enums

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.database.converts.Converters
import br.com.solnevik.database.enums.LocalFieldTypeEnum
import br.com.solnevik.database.enums.LocalWorkStatusEnum
import br.com.solnevik.remote.entity.form.NetworkField
import br.com.solnevik.sync.mapper.enums.asLocalFieldType
import br.com.solnevik.sync.mapper.enums.asLocalWorkStatusEnum
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The timeline and the new sync read a work's status and a field's type from the server string,
 * store it through Room's converters and hand the domain enum to the screens.
 */
class EnumMapperChainTest {

    private val converters = Converters()

    @Test
    fun workStatusFromServerReachesDomainThroughTheDatabaseColumn() {
        val local = "started".asLocalWorkStatusEnum()
        assertEquals(LocalWorkStatusEnum.STARTED, local)

        val column = converters.fromWorkStatusEnum(local)
        assertEquals("STARTED", column)
        assertEquals(WorkStatusEnum.STARTED, converters.toWorkStatusEnum(column).asModel())

        // An unknown status reads as CANCELED, so the work is left out of the timeline.
        assertEquals(WorkStatusEnum.CANCELED, "archived".asLocalWorkStatusEnum().asModel())
    }

    @Test
    fun fieldTypeFromServerJsonReachesDomainThroughTheDatabaseColumn() {
        val field = Gson().fromJson(
            """{"id":7,"name":"Obs","field_type":"text_area","position":1,"removed":false,
               "mandatory":false,"cannot_repeat":false,"field_options":[]}""",
            NetworkField::class.java
        )
        val local = field.fieldType!!.asLocalFieldType()
        assertEquals(LocalFieldTypeEnum.TEXT_LONG, local)

        val column = converters.fromFieldTypeEnum(local)
        assertEquals(FieldTypeEnum.TEXT_LONG, converters.toFieldTypeEnum(column).asModel())
    }
}
