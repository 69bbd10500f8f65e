/*
 * Copies a list of network forms into the local database, walking each form, then its sections,
 * then their fields, and finally each field's options. Each level is upserted through a private
 * helper that returns the local row id, and that id is handed to the mapper of the level below, so
 * parents are always written before their children. Existing rows are looked up first (forms by
 * UUID, sections and fields by remote id), and the possibly null result goes to the mapper
 * together with the network data.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.FieldsDao
import br.com.solnevik.database.dao.FormSectionsDao
import br.com.solnevik.database.dao.FormsDao
import br.com.solnevik.database.entities.FieldEntity
import br.com.solnevik.database.entities.FormEntity
import br.com.solnevik.database.entities.FormSectionEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.form.NetworkForm
import br.com.solnevik.sync.mapper.model.FieldMapper
import br.com.solnevik.sync.mapper.model.FieldOptionMapper
import br.com.solnevik.sync.mapper.model.FormMapper
import br.com.solnevik.sync.mapper.model.FormSectionMapper

object FormOverride {

    /**
     * When the mapped entity has no id it is inserted, and the id reported by the DAO is asserted
     * non-null and narrowed from Long to Int; otherwise it is updated and its own id is returned.
     * The form and section helpers below follow the same rule.
     */
    private suspend fun createOrUpdateField(fieldDao: FieldsDao, local: FieldEntity): Int {
        return if (local.id == null) {
            fieldDao.create(local)!!.toInt()
        } else {
            fieldDao.update(local)
            local.id!!
        }
    }

    private suspend fun createOrUpdateForm(formDao: FormsDao, local: FormEntity): Int {
        return if (local.id == null) {
            formDao.create(local)!!.toInt()
        } else {
            formDao.update(local)
            local.id!!
        }
    }

    private suspend fun createOrUpdateFormSection(sectionDao: FormSectionsDao, local: FormSectionEntity): Int {
        return if (local.id == null) {
            sectionDao.create(local)!!.toInt()
        } else {
            sectionDao.update(local)
            local.id!!
        }
    }

    suspend fun overrideLocal(
        db: SolnevikDatabase,
        networkForms: List<NetworkForm>,
        productId: Int
    ) {
        networkForms.forEach { networkForm ->
            val formDao = db.formDao()
            // The row fetched by UUID may be null; the mapper combines it with the network form
            // and product id, and a resulting null id makes the helper insert.
            val formId = createOrUpdateForm(
                formDao,
                FormMapper.mapperLocal(
                    formDao.fetchByUUID(networkForm.uuid),
                    networkForm,
                    productId
                )
            )

            networkForm.networkFormSections.forEach { formSection ->
                val sectionDao = db.formSectionDao()
                // The !! throws if a network section or field arrives without an id, aborting the
                // rest of the sync.
                val formSectionId =
                    createOrUpdateFormSection(
                        sectionDao,
                        FormSectionMapper.mapperToLocal(
                            sectionDao.fetchByRemoteID(formSection.id!!),
                            formSection,
                            formId
                        )
                    )

                formSection.networkFields.forEach { networkField ->
                    val fieldDao = db.fieldDao()
                    // The returned id, new or existing, is the key for the option delete and
                    // re-create below.
                    val field = createOrUpdateField(
                        fieldDao,
                        FieldMapper.mapperToLocal(
                            fieldDao.fetchByRemoteID(networkField.id!!),
                            networkField,
                            formSectionId
                        )
                    )

                    // Options are replaced wholesale: drop the field's stored options, then recreate from the network
                    val fieldOptionDao = db.fieldOptionDao()
                    fieldOptionDao.deleteInBatch(localFieldId = field)
                    // An empty network option list leaves the field with no stored options after
                    // the delete.
                    networkField.networkFieldOptions.forEach { networkFieldOption ->
                        val localFieldOption = FieldOptionMapper.mapperToLocal(field, networkFieldOption)
                        fieldOptionDao.create(localFieldOption)
                    }
                }
            }
        }
    }
}
