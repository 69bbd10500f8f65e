/*
 * Loads one page of form fills for the work fixed at construction and turns them into models for
 * display. loadFormFillByWorkID reads the work, its account preferences and member, and fetches up
 * to ten entities at the offset. wrapperLit then gives each fill the shared work model, its
 * resource, up to six preview field values and the export and duplicate flags. Each DAO is taken
 * from the database lazily, on first use.
 */
package br.com.solnevik.core.domain.repository

import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.business.checkRoleDuplicateFormFill
import br.com.solnevik.core.domain.mapper.model.FormFillModel
import br.com.solnevik.core.domain.mapper.model.ext.asModel
import br.com.solnevik.database.dao.AccountMembersDao
import br.com.solnevik.database.dao.AccountPreferencesDao
import br.com.solnevik.database.dao.CustomersPlacesAndResourcesDao
import br.com.solnevik.database.dao.FormFillsDao
import br.com.solnevik.database.dao.WorksDao
import br.com.solnevik.database.dao.aggregated.AssociateFieldAndFieldValueOnFormFillDao
import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.database.entities.AccountPreferenceEntity
import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity
import br.com.solnevik.database.entities.FormFillEntity
import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.enums.LocalMemberRoleEnum

class FormFillRepository(
    val providerDatabase: ProviderDatabase,
    private val workID: Int,
){

    private fun assignFormFillPreferences(
        model: FormFillModel,
        preferences: AccountPreferenceEntity,
        member: AccountMemberEntity?
    ): FormFillModel {
        // A null member gives true, because null differs from MEMBER; any other role gives true,
        // and a MEMBER gets true only when preferences.allowMemberExport is set.
        model.canExport = member?.memberRole != LocalMemberRoleEnum.MEMBER || preferences.allowMemberExport
        model.canDuplicate = checkRoleDuplicateFormFill(member, preferences)
        return model
    }

    /**
     * Lazy, so instanceDB is not called until a query first needs this DAO; the other DAOs below
     * work the same way.
     */
    private val accountMemberDao: AccountMembersDao by lazy {
        providerDatabase.instanceDB().accountMemberDao()
    }


    private val accountPreferencesDao: AccountPreferencesDao by lazy {
        providerDatabase.instanceDB().accountPreferenceDao()
    }

    private val fieldValueAssociate: AssociateFieldAndFieldValueOnFormFillDao by lazy {
        providerDatabase.instanceDB().associateFieldValueOnFormFillDao()
    }

    private val resourcesDao: CustomersPlacesAndResourcesDao by lazy {
        providerDatabase.instanceDB().customerPlaceAndResourceDao()
    }

    private val formFillDao: FormFillsDao by lazy {
        providerDatabase.instanceDB().formFillDao()
    }

    private val workDao: WorksDao by lazy {
        providerDatabase.instanceDB().workDao()
    }


    /**
     * The page size is fixed at 10 and the offset counts rows, so offset 20 returns the third
     * page. Only null skips the text filter; any non-null text, even empty, goes through the
     * filter query.
     */
    private suspend fun fetchList(offset: Int, text: String?): List<FormFillEntity> {
        return if (text != null) {
            this.formFillDao.filterFormFillFromWorkByText(text, workID, 10, offset)
        } else {
            this.formFillDao.getFormFillFromWork(workID, 10, offset)
        }
    }


    suspend fun loadFormFillByWorkID(offset: Int, text: String? = null): List<FormFillModel> {
        // Each !! throws if the work, its accountID or the preferences row is missing, but the
        // member may be null.
        val workEntity = workDao.findByID(workID)!!
        val preferences = accountPreferencesDao.fetchByAccountID(workEntity.accountID!!)!!
        val member  = accountMemberDao.fetchAccountMemberByAccountID(workEntity.accountID!!)
        val data = fetchList(offset, text)
        return wrapperLit(workEntity,data,preferences,member)
    }

    private suspend fun wrapperLit(
        entity: WorkEntity,
        list: List<FormFillEntity>,
        preferences: AccountPreferenceEntity,
        member: AccountMemberEntity?
    ): List<FormFillModel> {
        // The result keeps the DAO's row order.
        val formFillFormated: MutableList<FormFillModel> = ArrayList(list.size)
        // One work model is built once and shared by every fill model in this page.
        val workModel = entity.asModel()
        for (formFill in list) {
            val formFillModel = formFill.asModel()
            formFillModel.workModel = workModel
            // A missing resource row leaves resource null rather than failing.
            if (formFillModel.resourceID != null) {
                val resource: CustomerPlaceAndResourceEntity? =
                    this.resourcesDao.findByID(formFillModel.resourceID!!)
                formFillModel.resource = resource?.asModel()
            }
            // Each fill costs one more query here, and it needs non-null formID and id.
            this.fieldValueAssociate.fetchFirstFieldValueOnFormFill(
                entity.formID!!, formFillModel.id!!,
                SIZE_FIELD_VALUE_PREVIEW
            ).forEach { fieldValueAndField ->
                formFillModel.previewFieldValue.add(
                    fieldValueAndField.asModel()
                )
            }
            formFillFormated.add(assignFormFillPreferences(formFillModel, preferences, member))
        }
        return formFillFormated
    }


    companion object {
        /**
         * The maximum number of preview field values fetched for each fill.
         */
        const val SIZE_FIELD_VALUE_PREVIEW = 6
    }
}
