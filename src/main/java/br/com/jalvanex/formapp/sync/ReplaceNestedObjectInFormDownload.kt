/*
 * Writes a downloaded form's sections, fields and field options into local storage. Sections and
 * fields are matched to local rows by remote id: a match is updated, and a miss is created.
 * execute walks sections, then each section's fields, then each field's options, and wraps every
 * level in a Firebase Performance trace that a finally block stops even when a step throws. The
 * override classes copy the remote values onto the local object before it is saved. Options are
 * never matched: all of a field's local options are deleted in batches, then every remote option
 * is inserted as a new row.
 */
package br.com.jalvanex.formapp.sync

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormSection
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormSectionLocalRepository
import br.com.jalvanex.formapp.repository.local.OptionsLocalRepository
import br.com.jalvanex.formapp.sync.form.download.FieldOverrider
import br.com.jalvanex.formapp.sync.form.download.FormSectionOverride
import br.com.jalvanex.formapp.sync.form.download.OptionOverrider
import br.com.solnevik.app.analytics.PerformanceTraceName

import com.google.firebase.perf.FirebasePerformance

class ReplaceNestedObjectInFormDownload {

    companion object {
        /**
         * This is the batch size for option deletion: 250 options are removed in passes of 100,
         * 100 and 50, and a fourth fetch returning empty ends the loop.
         */
        const val LIMIT_DELETION = 100L
    }

    fun createField(field: Field): Field {
        return FieldsLocalRepository().create(field) as Field
    }

    fun createFieldOption(fieldOption: FieldOption): FieldOption {
        return OptionsLocalRepository().create(fieldOption) as FieldOption
    }

    fun createFormSection(formSection: FormSection): FormSection {
        return FormSectionLocalRepository().create(formSection) as FormSection
    }

    // Removes the field's options in batches until none are left
    fun deleteAllFieldOptionCompactPart(fieldId: Int) {
        // The loop ends only when fetch returns an empty list, so the last pass passes an empty
        // list to remove; each remove must shrink what fetch returns for the loop to stop.
        var listOfOptions: List<FieldOption>
        do {
            listOfOptions =
                OptionsLocalRepository().fetch(fieldId, null, LIMIT_DELETION)
            OptionsLocalRepository().remove(listOfOptions)
        } while (listOfOptions.isNotEmpty())
    }

    fun execute(remoteForm: Form, localForm: Form) {
        // The section trace spans the whole form, while the field and option traces are started
        // again for each section and each field.
        val metricFormSection =
            FirebasePerformance.startTrace(
                PerformanceTraceName.SyncFormSectionCreateOrUpdate.customName
            )

        try {
        remoteForm.formSections.forEach { remoteFormSection ->
            val localFormSection = fetchUpdateOrCreateLocalFormSection(
                localForm,
                remoteFormSection
            )

            val metricFields =
                FirebasePerformance.startTrace(
                    PerformanceTraceName.SyncFieldCreateOrUpdate.customName
                )

            try {
            remoteFormSection.fields.forEach { remoteField ->
                val localField = fetchUpdateOrCreateLocalField(localFormSection, remoteField)
                val metricFieldOptions =
                    FirebasePerformance.startTrace(
                        PerformanceTraceName.SyncFieldOptionCreateOrUpdate
                            .customName
                    )

                try {
                // Deleting before inserting makes the remote list replace the local one, so each
                // sync leaves no stale or duplicated options. localField.id must be non-null here,
                // which holds when create or update returned a field with an id.
                deleteAllFieldOptionCompactPart(localField.id!!.toInt())

                remoteField.fieldOptions.forEach { remoteFieldOption ->
                    fetchUpdateOrCreateLocalFieldOption(
                        localField,
                        remoteFieldOption
                    )
                }

                } finally {
                    metricFieldOptions.stop()
                }
            }

            } finally {
                metricFields.stop()
            }
        }

        } finally {
            metricFormSection.stop()
        }
    }

    /**
     * The lookup is scoped to the section id, so a field with the same remote id in another
     * section is not matched.
     */
    fun fetchLocalFieldWithRemoteId(remoteId: Int, formSectionId: Int): Field? =
        FieldsLocalRepository().fetchByRemoteId(remoteId, formSectionId)

    fun fetchLocalFormSectionWithRemoteId(
        remoteId: Int,
        formId: Int
    ): FormSection? = FormSectionLocalRepository().fetchByRemoteIdAndFormId(
        remoteId,
        formId
    )

    fun fetchUpdateOrCreateLocalField(
        localFormSection: FormSection,
        remoteField: Field
    ): Field {
        val localField = fetchLocalFieldWithRemoteId(
            remoteField.remoteId.toInt(),
            localFormSection.id!!.toInt()
        )

        val override = FieldOverrider()

        override.remote = remoteField

        // With no local match the override starts from a new Field whose id is null, which later
        // selects creation.
        override.local = localField ?: Field()

        override.overrideLocal()

        val overriddenField = override.local as Field

        overriddenField.apply {
            this.formSection = localFormSection
            // Clearing fieldOptions keeps the nested options out of the field save; execute writes
            // them separately after deleting the old ones.
            this.fieldOptions = null

            // The return inside apply leaves the whole function with the created field; an
            // existing field is updated and the same object is returned below.
            if (id == null) {
                return createField(this)
            }

            updateField(this)
        }

        return overriddenField
    }

    fun fetchUpdateOrCreateLocalFieldOption(
        localField: Field,
        remoteFieldOption: FieldOption
    ) {
        // A fresh FieldOption is always used, so each remote option becomes a new local row rather
        // than updating an existing one.
        val override = OptionOverrider()

        override.remote = remoteFieldOption
        override.local = FieldOption()
        override.overrideLocal()

        (override.local as FieldOption).apply {
            this.field = localField
            createFieldOption(this)
        }
    }

    fun fetchUpdateOrCreateLocalFormSection(
        localForm: Form,
        remoteFormSection: FormSection
    ): FormSection {
        // Matching uses the remote id together with the local form's id, and localForm.id must be
        // non-null or the !! throws.
        val localFormSection = fetchLocalFormSectionWithRemoteId(
            remoteFormSection.remoteId.toInt(),
            localForm.id!!.toInt()
        )

        val override = FormSectionOverride(localForm)
        override.remote = remoteFormSection
        override.local = localFormSection ?: FormSection()
        override.overrideLocal()

        val overriddenFormSection = override.local as FormSection

        overriddenFormSection.apply {
            // A null id means no local section matched, so it is created and the created object is
            // returned. Otherwise the matched section is updated in place.
            if (id == null) {
                return createFormSection(this)
            }

            updateFormSection(this)
        }

        return overriddenFormSection
    }

    fun updateField(field: Field) {
        FieldsLocalRepository().update(field)
    }

    fun updateFormSection(formSection: FormSection) {
        FormSectionLocalRepository().update(formSection)
    }
}
