/*
 * Stores forms and field values through the local repositories and reads them back. It checks that
 * a form saved a second time still has one section row and one row per field, and that field
 * values whose names hold quotes are all found by name.
 */
package br.com.jalvanex.formapp.repository.local

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.FormSection
import br.com.solnevik.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Forms with their sections and fields, and the field values of a fill, in the ORMLite store. */
class FormRepositoriesTest : AppTest() {

    @Test
    fun aFormIsStoredWithItsFieldsAndSavingItAgainKeepsOneRowEach() {
        val forms = FormsLocalRepository()
        val form = Form().apply {
            // The nanoTime suffix keeps this form's name apart from forms that other tests leave
            // in the same store.
            name = "Vistoria ${System.nanoTime()}"
            status = "ACTIVE"
            formSections = listOf(FormSection().apply {
                name = "Veículo"
                removed = false
                fields = listOf("Placa", "Km").map { n -> Field().apply { name = n; removed = false; fieldOptions = listOf() } }
            })
        }
        forms.createOrUpdateWithChildren(form)
        // rows sorts each section's field names, so Km comes before Placa whatever order the store
        // returns them in.
        val expected = listOf("Veículo" to listOf("Km", "Placa"))
        assertEquals(expected, rows(form))

        // the form as the store gives it back, renamed and saved
        val stored = forms.findOne(form.id).apply { name = "$name (revisada)" }
        // Saving the form as the store returned it must update the existing section and field
        // rows, not add copies. The unchanged expected list after this save shows that.
        forms.createOrUpdateWithChildren(stored)
        assertEquals(expected, rows(form))
    }

    @Test
    fun fieldValuesAreFoundByNamesWithQuotes() {
        val fill = FormFillsLocalRepository().create(FormFill())
        val values = FieldValuesLocalRepository()
        // Besides a plain name, one with double quotes and one with an apostrophe; all three must
        // come back.
        val names = listOf("Assinatura", "Assinatura \"técnico\"", "Assinatura d'água")
        names.forEach { n -> values.create(FieldValue().apply { name = n; formFill = fill }) }

        val found = values.getAllFieldValueFromListName(fill.id, names).map { it.name }
        // names is already in sorted order (the quote sorts before d), so sorting found makes the
        // check ignore the order the query returns.
        assertEquals(names, found.sorted())
    }

    /** The sections stored for the form, each with its fields' names. */
    private fun rows(form: Form): List<Pair<String, List<String>>> =
        FormSectionLocalRepository().dao.queryForEq("form_id", form.id).map { section ->
            section.name to FieldsLocalRepository().dao.queryForEq("formSection_id", section.id).map { it.name }.sorted()
        }
}
