package br.com.solnevik.app.database.repository

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.app.database.dao.FormFillLocalDao
import br.com.solnevik.app.model.FormFillModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements FormFillLocalDao on top of FormFillsLocalRepository. It also builds a full
 * FormFillModel from several local repositories.
 */
class FormFillImplementsLocalRepo : FormFillLocalDao {
    private val formFillRepository = FormFillsLocalRepository()

    override suspend fun fetchFormFill(
        workId: Int,
        searchText: String?,
        page: Int
    ): List<FormFill>? {
        // Storage reads run on Dispatchers.IO so that a caller on the main dispatcher does not
        // wait on them.
        return withContext(Dispatchers.IO) {
            // Each page holds at most PAGE_SIZE (10) form fills.
            formFillRepository.formFills(
                workId,
                searchText,
                page,
                PAGE_SIZE
            )
        } as List<FormFill>
    }

    /**
     * Finds a complete form fill model with all related data.
     *
     * This function retrieves a form fill model for a specific work and form fill entity,
     * populating it with data from various repositories including account, work, project,
     * resource, and form data.
     *
     * @param workId The ID of the work associated with the form fill
     * @param formFillId The ID of the form fill entity, or 0 for a new entity
     * @return A complete FormFillModel with all related data
     */
    suspend fun findFormFillModel(workId: Int, formFillId: Int): FormFillModel? {
        // Everything here is derived from the work: the account, the form, and through the fill,
        // the resource. With formFillId 0, the model gets only workId, account, fields and any
        // project or resource lookups.
        return withContext(Dispatchers.IO) {
            // Find the work to get necessary relationships
            val work = WorksLocalRepository()
                .findOne(workId)

            // Determine account (local or remote)
            val account: Account? = work.account ?: AccountsLocalRepository()
                .findWithRemoteId(work.remoteAccountId)

            // Create the model with base properties
            val model = FormFillModel(workId, account!!)

            // If we have a specific form fill ID, retrieve and map its properties
            if (formFillId != 0) {
                // Retrieve the form fill entity
                val formFill = FormFillsLocalRepository().findOne(formFillId)

                // Map entity properties to model
                model.apply {
                    id = formFill.id
                    remoteId = formFill.remoteId
                    createdAt = formFill.localCreatedAt
                    updatedAt = formFill.localCreatedAt
                    createdById = formFill.createdByUser
                    updatedById = formFill.updatedByUser
                    // Overwritten only when the entity has a document number. Otherwise the model
                    // keeps its own value.
                    if (formFill.documentNumber != null) {
                        documentNumber = formFill.documentNumber.toInt()
                    }
                    isValid = formFill.isValid
                    removed = formFill.removed
                    title = formFill.title
                    uuid = formFill.syncUUID
                    resourceRemoteId = formFill.remoteResourceId
                    resource = formFill.resource
                }
            }

            // Retrieve project if not already populated but has a remote ID
            if (model.project == null && model.projectRemoteId != null) {
                // Looked up by remote ID only when the model does not already hold a project
                // object.
                model.project = ProjectsLocalRepository()
                    .findWithRemoteId(model.projectRemoteId)
            }

            // Retrieve resource if not already populated but has a remote ID
            if (model.resource == null && model.resourceRemoteId != null) {
                // Runs after the mapping, so a resource that came from the entity is kept. The
                // remote lookup only fills in a fill that carries just remoteResourceId.
                model.resource = ResourcePlacesLocalRepository()
                    .findWithRemoteId(model.resourceRemoteId)
            }

            // Get and process form fields from sections, skipping removed fields
            val form = FormsLocalRepository().findOne(work.form.id)

            // Fields are keyed by name, so a same-named field in a later section replaces an
            // earlier one. Removed fields are never added.
            form.formSections.forEach { section ->
                section.fields.forEach { field ->
                    if (!field.removed) {
                        model.fields[field.name] = field
                    }
                }
            }

            model
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
