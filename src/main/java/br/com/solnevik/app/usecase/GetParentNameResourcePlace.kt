package br.com.solnevik.app.usecase

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty

object GetParentNameResourcePlace {
    //ex. Nome completo: Talhão Felis > A > B
    // > Hiearquia: Talhão Felis > B
    //feito este procedimento para pegar o pai imediato do local, ex.
    //desconsiderar o que for uma hierarquia antes do ultimo simbolo de >
    //***'Talhão Felis' é um Campo/Fazenda.***

    fun getNameParentPlace(resourcePlace: ResourcePlace): String {
        // Top-level places have hierarchyLevel 0 or no ">" in their name, so they show the default
        // empty text.
        return if (
            resourcePlace.hierarchyLevel > 0
            && resourcePlace.hierarchyName != null
            && resourcePlace.hierarchyName!!.isNotEmpty()
            && resourcePlace.hierarchyName!!.contains(">")
        ) {
            // Cuts at the first " > name". For example, "Talhão Felis > B" with name "B" gives
            // "Talhão Felis". This relies on that suffix being present.
            resourcePlace.hierarchyName!!.substring(
                0,
                resourcePlace.hierarchyName!!.indexOf(
                    " > ${resourcePlace.name}"
                )
            )
        } else String().defaultDisplayOfStringEmpty()
        /**
         * else = "A" ou não tem
         * hierarquia a ser exibida pois não tem um nível acima de
         * si mesmo portanto não exibir nada
         * */
    }

}
