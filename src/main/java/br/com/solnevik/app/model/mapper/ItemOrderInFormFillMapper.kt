/*
 * Turns a form fill's stored part or service lines into display rows. Lines flagged as removed are
 * skipped, and each remaining line's catalog entry is looked up by its remote id in a map the
 * caller supplies. The rows come back sorted by code. Both methods share this pattern and differ
 * only in which id and which catalog map they use.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.FieldValuePart
import br.com.jalvanex.formapp.entities.FieldValueService
import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.entities.Service
import br.com.solnevik.app.model.ItemOrderFormFillModel

object ItemOrderInFormFillMapper {

    fun partEntityToModel(hashPartsInFieldValue: HashMap<Int, Parts>, list: List<FieldValuePart>?): List<ItemOrderFormFillModel> {
        val result = mutableListOf<ItemOrderFormFillModel>()
        // A null list yields an empty result rather than an error.
        list?.forEach { itemOrderFormFill ->
            if (!itemOrderFormFill.isRemoved) {
                // If the id is not in the map, the row keeps its own id, quantity and prices, but
                // its code and name are null.
                val parts: Parts? = hashPartsInFieldValue[itemOrderFormFill.remotePartId]
                result.add(
                    ItemOrderFormFillModel(
                        itemOrderFormFill.id.toInt(),
                        parts?.code,
                        parts?.name,
                        itemOrderFormFill.quantity!!,
                        itemOrderFormFill.unitPrice,
                        itemOrderFormFill.subtotalPrice
                    )
                )
            }
        }
        // sortedBy puts null codes before non-null ones, so codes "B", null, "A" come out as null,
        // "A", "B". Rows without a catalog match therefore appear first.
        return result.sortedBy { it.code }
    }


    fun serviceEntityToModel(hashServicesInFieldValue: HashMap<Int, Service>, list: List<FieldValueService>?): List<ItemOrderFormFillModel> {
        val result = mutableListOf<ItemOrderFormFillModel>()
        // The rules match partEntityToModel: a null list gives an empty result, removed lines are
        // dropped, a service missing from the map gives a null code and name, and quantity must
        // not be null.
        list?.forEach { itemOrderFormFill ->
            if (!itemOrderFormFill.isRemoved) {
                val service: Service? = hashServicesInFieldValue[itemOrderFormFill.remoteServiceId]
                result.add(
                    ItemOrderFormFillModel(
                        itemOrderFormFill.id.toInt(),
                        service?.code,
                        service?.name,
                        itemOrderFormFill.quantity!!,
                        itemOrderFormFill.unitPrice,
                        itemOrderFormFill.subtotalPrice
                    )
                )
            }
        }
        return result.sortedBy { it.code }
    }

}
