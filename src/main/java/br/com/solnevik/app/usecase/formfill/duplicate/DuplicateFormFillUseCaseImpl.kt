/*
 * Copies a stored form fill, keeping only the field values the caller selected. exec loads the
 * reference fill, clones it, saves the selection for the form, blanks unselected values on the
 * clone, then gathers fresh copies of the part and service rows for the selected fields. The two
 * lists created in exec are filled by the preparation step and handed to createWithChildren, which
 * saves them with the clone. FormFillDuplicatedEvent is posted only after that save returns.
 */
package br.com.solnevik.app.usecase.formfill.duplicate

import br.com.jalvanex.formapp.entities.FieldValuePart
import br.com.jalvanex.formapp.entities.FieldValueService
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FieldValuePartLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValueServiceLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.ui.common.events.FormFillDuplicatedEvent
import br.com.solnevik.app.database.sharedpreferences.DuplicateFormFillFieldsSharedPref
import br.com.solnevik.app.model.helper.HelperDuplicateFields
import br.com.solnevik.app.usecase.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class DuplicateFormFillUseCaseImpl constructor(
    private val dispatcher: CoroutineDispatcher,
    private val formFillLocalRepository: FormFillsLocalRepository,
    private val fieldValuePartLocalRepository: FieldValuePartLocalRepository,
    private val fieldValueServiceLocalRepository: FieldValueServiceLocalRepository,
    private val eventBus: EventBus,
    private val duplicateFormFillFieldsSharedPref: DuplicateFormFillFieldsSharedPref
) : UseCase<DuplicateFormFillUseCase.DuplicateFormFillUseCaseParams, Unit>(),
    DuplicateFormFillUseCase {

  override suspend fun invoke(params: DuplicateFormFillUseCase.DuplicateFormFillUseCaseParams) =
      exec(params)

  /**
   * Stores the chosen names under the form id, each wrapped as HelperDuplicateFields; an empty
   * selection leaves whatever was saved before untouched.
   */
  private fun saveNextDuplicateOptions(params: DuplicateFormFillUseCase.DuplicateFormFillUseCaseParams) {
    if (params.listFieldValueToDuplicate.isNotEmpty()) {
      duplicateFormFillFieldsSharedPref.saveDuplicateFields(
          params.formId,
          params.listFieldValueToDuplicate.map { HelperDuplicateFields(it) }
      )
    }
  }

  private fun setEmptyFieldValuesNotSelectedToDuplicate(
      toDuplicateFill: FormFill,
      listFieldValueToDuplicate: List<String>
  ) {
    // A value whose name is not selected becomes an empty string, and that "" is the marker the
    // parts and services step reads to skip the field.
    toDuplicateFill.fieldValues.forEach { fieldValue ->
      if (!listFieldValueToDuplicate.contains(fieldValue.name)) {
        fieldValue.value = ""
      }
    }
  }

  /**
   * For each reference field value with parts, or with services when it has no parts, finds clone
   * field values of the same name. Each selected one gets a null value, and a fresh copy of every
   * stored row is appended to the given list, paired with the field name. A field value with parts
   * is never checked for services.
   */
  private fun verifyAndPrepareToDuplicatePartsAndServicesFieldValues(
      referenceFill: FormFill,
      toDuplicateFill: FormFill,
      partsToDuplicate: ArrayList<Pair<String, FieldValuePart>>,
      servicesToDuplicate: ArrayList<Pair<String, FieldValueService>>
  ) {
    referenceFill.fieldValues.forEach { fieldValue ->
      if (!fieldValue.fieldValuePartList.isNullOrEmpty()) {
        toDuplicateFill.fieldValues.forEach { toDuplicateFillValue ->
          if (toDuplicateFillValue.name == fieldValue.name) {
            // Example: selected field A with two part rows gets a null clone value and adds two
            // ("A", part) pairs; unselected B, already "", adds nothing.
            if (toDuplicateFillValue.value != "") {
              toDuplicateFillValue.value = null
              fieldValuePartLocalRepository.fetchAllPartsInFieldValue(fieldValue.id)!!.forEach { fr ->
                partsToDuplicate.add(
                    fieldValue.name to FieldValuePart().apply {
                      this.quantity = fr.quantity
                      this.remotePartId = fr.remotePartId
                      this.removed = fr.isRemoved
                      this.subtotalPrice = fr.subtotalPrice
                      this.unitPrice = fr.unitPrice
                      // The copy keeps quantity, remote part id, removed flag and prices but
                      // leaves remote id null; the paired name is its only link to a field value.
                      this.remoteId = null
                    }
                )
              }
            }
          }
        }
      } else {
        if (!fieldValue.fieldValueServiceList.isNullOrEmpty()) {
          toDuplicateFill.fieldValues.forEach { toDuplicateFillValue ->
            if (toDuplicateFillValue.name == fieldValue.name) {
              if (toDuplicateFillValue.value != "") {
                toDuplicateFillValue.value = null
                fieldValueServiceLocalRepository.fetchAllServicesInFieldValue(fieldValue.id)!!
                    .forEach { fr ->
                      servicesToDuplicate.add(
                          fieldValue.name to FieldValueService().apply {
                            this.quantity = fr.quantity
                            this.remoteServiceId = fr.remoteServiceId
                            this.removed = fr.isRemoved
                            this.subtotalPrice = fr.subtotalPrice
                            this.unitPrice = fr.unitPrice
                            // Same copy rule as for parts: remote id stays null and the field name
                            // in the pair is the only link kept.
                            this.remoteId = null
                          }
                      )
                    }
              }
            }
          }
        }
      }
    }
  }

  override suspend fun exec(params: DuplicateFormFillUseCase.DuplicateFormFillUseCaseParams) {
    // All repository and preference work runs on the injected dispatcher.
    withContext(dispatcher) {
      val referenceFill = formFillLocalRepository.findOne(params.formFillId) as FormFill
      // Only the clone is edited and saved; referenceFill is only read for its field values and
      // ids.
      val toDuplicateFill = referenceFill.doClone()
      val partsToDuplicate = ArrayList<Pair<String, FieldValuePart>>()
      val servicesToDuplicate = ArrayList<Pair<String, FieldValueService>>()
      // Blanking must run before the parts and services step, since that step relies on "" to tell
      // unselected fields apart.
      saveNextDuplicateOptions(params)
      setEmptyFieldValuesNotSelectedToDuplicate(toDuplicateFill, params.listFieldValueToDuplicate)
      verifyAndPrepareToDuplicatePartsAndServicesFieldValues(
          referenceFill,
          toDuplicateFill,
          partsToDuplicate,
          servicesToDuplicate
      )
      formFillLocalRepository.createWithChildren(
          toDuplicateFill,
          partsToDuplicate,
          servicesToDuplicate
      )
      eventBus.post(FormFillDuplicatedEvent())
    }

  }

}
