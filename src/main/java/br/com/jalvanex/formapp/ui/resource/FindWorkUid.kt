/*
 * Fetches a work's UID by its id from the given works repository; the lookup may yield null.
 */
package br.com.jalvanex.formapp.ui.resource

import br.com.jalvanex.formapp.factory.database.ormlite.UID
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository

fun findWorkUid(workId: Int, worksLocalRepository: WorksLocalRepository): UID<Int>? {
    return worksLocalRepository.findOne(workId)
}
