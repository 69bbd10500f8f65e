package br.com.jalvanex.formapp.util

import android.widget.EditText
import br.com.solnevik.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The CPF mask of the customer form, typed digit by digit. */
class MaskTest : AppTest() {

    @Test
    fun replacingOneDigitKeepsTheRestOfTheNumber() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.addTextChangedListener(Mask.insert("###.###.###-##", edit))
        "12345678901".forEach { edit.append(it.toString()) }
        assertEquals("123.456.789-01", edit.text.toString())

        // the user selects the 5 and types a 0 over it
        edit.text.replace(5, 6, "0")
        assertEquals("123.406.789-01", edit.text.toString())
    }
}
