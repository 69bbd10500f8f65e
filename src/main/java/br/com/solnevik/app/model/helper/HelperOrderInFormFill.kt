/*
 * Turns a field value into lists of remote ids, one for its parts and one for its services, kept
 * in the order of the source lists.
 */
package br.com.solnevik.app.model.helper

import br.com.jalvanex.formapp.entities.FieldValue

object HelperOrderInFormFill {
    fun makeListPartIdsFromFieldValue(value: FieldValue?) : MutableList<Int> {
        val list = mutableListOf<Int>()
        // A null value adds nothing, so the caller gets a new empty list and never null.
        value?.fieldValuePartList?.forEach { part ->
            list.add(part.remotePartId)
        }
        return list
    }

    fun makeListServiceIdsFromFieldValue(value: FieldValue?) : MutableList<Int> {
        val list = mutableListOf<Int>()
        // Null handling matches the parts method.
        value?.fieldValueServiceList?.forEach { service ->
            list.add(service.remoteServiceId)
        }
        return list
    }
}
