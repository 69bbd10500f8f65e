/*
 * Fetches a resource place by uuid from the activity's local repository.
 */
package br.com.jalvanex.formapp.ui.resource

import br.com.jalvanex.formapp.entities.ResourcePlace

fun ResourceActivity.findResourceByUuid(uuid: String): ResourcePlace? {
    return resourcePlacesLocalRepository.findByUuid(uuid)
}
