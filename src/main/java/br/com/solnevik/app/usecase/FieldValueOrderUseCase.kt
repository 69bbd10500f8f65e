/*
 * Builds the display list of order items for a field value. It looks up the field value's service
 * or part ids in the local tables and pairs each found row with the field value's own entries. The
 * order type picks one of two parallel branches: the helper collects the ids, the matching
 * repository fetches the rows and the mapper merges both. Unlike the database use case, the lookup
 * runs synchronously on the calling thread.
 */
package br.com.solnevik.app.usecase

import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FieldValuePart
import br.com.jalvanex.formapp.entities.FieldValueService
import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.entities.Service
import br.com.jalvanex.formapp.repository.local.PartsLocalRepository
import br.com.jalvanex.formapp.repository.local.ServicesLocalRepository
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.model.ItemOrderFormFillModel
import br.com.solnevik.app.model.helper.HelperOrderInFormFill
import br.com.solnevik.app.model.mapper.ItemOrderInFormFillMapper

object FieldValueOrderUseCase {

    /**
     * Irá buscar na tabela de [Service]/[Parts], na lista de ids de serviços/peças do fieldValue.
     *
     * Irá criar o modelo [ItemOrderFormFillModel] atraves do [ItemOrderInFormFillMapper]
     * associando os dados de [FieldValueService]/[FieldValuePart] e
     * de [Service]/[Parts]
     **/
    fun getListModel(
        fieldValueOrderType: FieldValueOrderType,
        fieldValue: FieldValue?
    ): List<ItemOrderFormFillModel> {
        // The when has no else, so it must cover every FieldValueOrderType constant, and a new
        // constant will not compile until a branch is added here.
        return when (fieldValueOrderType) {
            FieldValueOrderType.SERVICE -> {
                ItemOrderInFormFillMapper.serviceEntityToModel(
                    ServicesLocalRepository().fetchAllServicesInFieldValue(
                        HelperOrderInFormFill.makeListServiceIdsFromFieldValue(fieldValue)
                    ),
                    fieldValue?.fieldValueServiceList?.toList()
                )
            }

            FieldValueOrderType.PART -> {
                ItemOrderInFormFillMapper.partEntityToModel(
                    PartsLocalRepository().fetchAllPartsInFieldValue(
                        HelperOrderInFormFill.makeListPartIdsFromFieldValue(fieldValue)
                    ),
                    fieldValue?.fieldValuePartList?.toList()
                )
            }
        }
    }
}
