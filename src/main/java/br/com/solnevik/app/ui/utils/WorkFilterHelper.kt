/*
 * Clears the account, project or date-range fields of a WorksFilter by setting them to null; each
 * function changes the passed filter in place and returns that same instance.
 */
package br.com.solnevik.app.ui.utils

import br.com.jalvanex.formapp.util.WorksFilter

object WorkFilterHelper {

    fun clearAccountFilter(worksFilter: WorksFilter): WorksFilter {
        worksFilter.accountId = null
        return worksFilter
    }

    fun clearProjectFilter(worksFilter: WorksFilter): WorksFilter {
        worksFilter.remoteProjectId = null
        return worksFilter
    }

    fun cleanDateFilter(worksFilter: WorksFilter): WorksFilter {
        worksFilter.startDate = null
        worksFilter.endDate = null
        return worksFilter
    }
}
