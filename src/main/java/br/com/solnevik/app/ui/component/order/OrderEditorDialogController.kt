/*
 * Suspend helpers back an order editor dialog that attaches parts or services to a field value
 * inside a form fill. A save loads the form fill, reuses or creates the parent field value, then
 * builds or loads the part or service line and copies quantity and unit price onto it. It then
 * saves the field value, marks the form fill as draft, and persists the line linked to the saved
 * parent. Deletes only flag rows as removed. Repository work mostly runs on Dispatchers.IO, but
 * countRemainingOrderList does not switch threads, so callers must run it off the main thread.
 */
package br.com.solnevik.app.ui.component.order

import androidx.annotation.WorkerThread
import androidx.paging.PagingData

import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FieldValuePart
import br.com.jalvanex.formapp.entities.FieldValueService
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.entities.Service
import br.com.jalvanex.formapp.repository.local.FieldValuePartLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValueServiceLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.PartsLocalRepository
import br.com.jalvanex.formapp.repository.local.ServicesLocalRepository
import br.com.solnevik.app.database.repository.OrderLocalRepo
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.ui.utils.CheckNumberKt.checkStringIsValueBigDecimal
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.CreateOrUpdateFormFillUseCase
import br.com.solnevik.domain.data.order.OrderPagingSource
import br.com.solnevik.domain.factory.FactoryPagingData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

object OrderEditorDialogController {

    suspend fun createOrUpdateFieldValuePart(
        part: Parts,
        fieldValuePartId: Int?,
        formFillId: Int,
        fieldValueId: Int?,
        fieldName: String,
        quantity: String,
        unitPrice: String
    ): Int {
        return withContext(Dispatchers.IO) {
            val formFill = FormFillsLocalRepository().findOne(formFillId)
            // A fieldValueId that is null, zero or negative means there is no parent yet, so a new
            // FieldValue named fieldName is created. That call needs the form fill, and the !!
            // throws if formFillId matched no row.
            val fieldValue = if (fieldValueId != null && fieldValueId > 0) {
                FieldValuesLocalRepository().findOne(fieldValueId)!!
            } else {
                CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(
                    FieldValue().apply {
                        this.name = fieldName
                    },
                    formFill!!
                )
            }
            // Only null or 0 creates a new line bound to the part's remoteId. Any other id,
            // negative ones included, is looked up with findOne.
            val fieldValuePart = if (fieldValuePartId == null || fieldValuePartId == 0) {
                FieldValuePart().apply {
                    this.remotePartId = part.remoteId
                    this.fieldValue = fieldValue
                }
            } else {
                FieldValuePartLocalRepository().findOne(fieldValuePartId)
            }.apply {
                // Empty strings leave the stored values untouched, which matters when editing an
                // existing line. Non-numeric text makes toBigDecimal throw NumberFormatException.
                // validateFieldBeforeSave checks the same kind of strings.
                if (quantity.isNotEmpty()) {
                    this.quantity = quantity.toBigDecimal()
                }
                if (unitPrice.isNotEmpty()) {
                    this.unitPrice = unitPrice.toBigDecimal()
                }
            }

            // The field value is saved here even when it was just created above. The returned
            // instance, not the local one, is set on the line so the line points at the persisted
            // parent.
            val savedFieldValue = CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(fieldValue, formFill!!)
            CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)

            fieldValuePart.setFieldValue(savedFieldValue)
            FieldValuePartLocalRepository().createOrUpdate(fieldValuePart)
            // The parent id is returned so the dialog can pass it back as fieldValueId on the next
            // save instead of creating a second parent.
            savedFieldValue.id
        }
    }

    /**
     * Same flow as createOrUpdateFieldValuePart, using services and FieldValueService lines, with
     * identical id rules and the same save order.
     */
    suspend fun createOrUpdateFieldValueService(
        service: Service,
        fieldValueServiceId: Int?,
        formFillId: Int,
        fieldValueId: Int?,
        fieldName: String,
        quantity: String,
        unitPrice: String
    ): Int {
        return withContext(Dispatchers.IO) {
            val formFill = FormFillsLocalRepository().findOne(formFillId)
            val fieldValue = if (fieldValueId != null && fieldValueId > 0) {
                FieldValuesLocalRepository().findOne(fieldValueId)!!
            } else {
                CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(
                    FieldValue().apply {
                        this.name = fieldName
                    },
                    formFill!!
                )
            }
            val fieldValueService = if (fieldValueServiceId == null || fieldValueServiceId == 0) {
                FieldValueService().apply {
                    this.remoteServiceId = service.remoteId
                    this.fieldValue = fieldValue
                }
            } else {
                FieldValueServiceLocalRepository().findOne(fieldValueServiceId)
            }.apply {
                if (quantity.isNotEmpty())
                    this.quantity = quantity.toBigDecimal()
                if (unitPrice.isNotEmpty())
                    this.unitPrice = unitPrice.toBigDecimal()
            }

            val savedFieldValue = CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(fieldValue, formFill!!)

            CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)

            fieldValueService.setFieldValue(savedFieldValue)
            FieldValueServiceLocalRepository().createOrUpdate(fieldValueService)

            savedFieldValue.id
        }
    }

    /**
     * The row is kept and only flagged with isRemoved through update. findOne's result is used
     * without a null check, so a missing id fails here.
     */
    suspend fun deleteFieldValuePart(fieldValuePartId: Int) {
        withContext(Dispatchers.IO) {
            FieldValuePartLocalRepository().findOne(fieldValuePartId)
                .let { it.isRemoved = true; it }
                .let {
                    FieldValuePartLocalRepository().update(it)
                }
        }
    }

    suspend fun deleteFieldValueService(fieldValueServiceId: Int) {
        withContext(Dispatchers.IO) {
            FieldValueServiceLocalRepository().findOne(fieldValueServiceId)
                .let { it.isRemoved = true; it }
                .let {
                    FieldValueServiceLocalRepository().update(it)
                }
        }
    }

    /**
     * This is declared non-null, while loadFieldValueService is nullable. loadPart relies on the
     * non-null result to read remotePartId directly.
     */
    suspend fun loadFieldValuePart(fieldValuePartId: Int): FieldValuePart {
        return withContext(Dispatchers.IO) { FieldValuePartLocalRepository().findOne(fieldValuePartId) }
    }
    suspend fun loadFieldValueService(fieldValueServiceId: Int): FieldValueService? {
        return withContext(Dispatchers.IO) { FieldValueServiceLocalRepository().findOne(fieldValueServiceId) }
    }

    /**
     * Picks the part or service repository from the enum and counts the items remaining for this
     * form fill and field value. It blocks the calling thread.
     */
    @WorkerThread
    fun countRemainingOrderList(formFillId: Int, fieldValueId: Int?, fieldValueOrderType: FieldValueOrderType): Long {
        return when(fieldValueOrderType) {
            FieldValueOrderType.PART -> PartsLocalRepository().countRemainingInFieldValue(formFillId, fieldValueId)
            FieldValueOrderType.SERVICE -> ServicesLocalRepository().countRemainingInFieldValue(formFillId, fieldValueId)
        }
    }

    fun loadRemainingOrderListByPage(
        formFillId: Int,
        fieldValueId: Int?,
        fieldValueOrderType: FieldValueOrderType,
        query: String? = null
    ): Flow<PagingData<Any>> {
        // The factory lambda builds a fresh OrderPagingSource each time it is invoked. The form
        // fill id is passed as accountId, and query, null by default, becomes searchText.
        return FactoryPagingData.fetchList {
            OrderPagingSource(
                orderLocalDao = OrderLocalRepo(
                    partLocalRepository = PartsLocalRepository(),
                    serviceLocalRepository = ServicesLocalRepository()
                ),
                type = fieldValueOrderType,
                accountId = formFillId,
                fieldValueId = fieldValueId,
                searchText = query
            )
        }
    }

    suspend fun loadFormFill(formFillId: Int): FormFill {
        return withContext(Dispatchers.IO) {
            FormFillsLocalRepository().findOne(formFillId)
        }
    }

    /**
     * Finds the catalogue part through the line's remotePartId. The inner load uses the same IO
     * dispatcher, so the nested withContext adds no thread switch.
     */
    suspend fun loadPart(fieldValuePartId: Int): Parts? {
        return withContext(Dispatchers.IO) {
            val fieldValuePart = loadFieldValuePart(fieldValuePartId)
            PartsLocalRepository().findWithRemoteId(fieldValuePart.remotePartId)
        }
    }

    suspend fun loadService(fieldValueServiceId: Int): Service? {
        return withContext(Dispatchers.IO) {
            val fieldValueService = loadFieldValueService(fieldValueServiceId)
            // If the line is missing, a null remote id is handed on to findWithRemoteId.
            ServicesLocalRepository().findWithRemoteId(fieldValueService?.remoteServiceId)
        }
    }

    /**
     * With allowEmptyBothFields true, both strings must pass checkStringIsValueBigDecimal. With
     * false, unitPrice is ignored, so for example quantity "2" with unitPrice "abc" passes.
     */
    fun validateFieldBeforeSave(
        allowEmptyBothFields: Boolean,
        quantity: String?,
        unitPrice: String?
    ): Boolean {
        return if (allowEmptyBothFields) {
            checkStringIsValueBigDecimal(quantity) && checkStringIsValueBigDecimal(unitPrice)
        } else {
            // only the quantity is checked
            checkStringIsValueBigDecimal(quantity)
        }
    }

}
