/*
 * Checks hasFieldsVisible on sections built from lists of removed flags.
 */
package br.com.jalvanex.formapp.entities

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Whether a section of an old form has fields to show. */
class FormSectionTest {

    @Test
    fun aSectionShowsWhileOneOfItsFieldsIsNotRemoved() {
        // One field per flag, with removed set to that flag; no flags gives an empty field list.
        fun section(vararg removed: Boolean) = FormSection().apply {
            fields = removed.map { r -> Field().apply { this.removed = r } }
        }
        assertTrue(section(false, true, false).hasFieldsVisible())
        assertFalse(section(true, true).hasFieldsVisible())
        // A section with no fields counts as having nothing to show.
        assertFalse(section().hasFieldsVisible())
    }
}
