/*
 * Holds one timeline work entry and turns its start and end strings into calendars once, at
 * construction. It then derives a lateness flag and a same-day flag from them. A "today" snapshot,
 * also taken at construction, is what lateness is measured against. Either calendar may be null,
 * and both flags then come out false.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum
import br.com.solnevik.toSolnevikCalendar
import java.util.Calendar

data class WorkTimelineModel(
    val id: Int,
    val status: WorkStatusEnum,
    val title: String,
    val accountPreferencesId: Int,
    val formId: Int,
    val formFillCount: Int,
    val fillsGoal: Int,
    val startTime: String,
    val endTime: String,
    val accountName: String,
    val resourceName: String,
    val projectName: String,
    val isManyActiveAccounts: Boolean
) {

    /**
     * Captured once, so a model kept alive past midnight still compares against the day it was
     * built.
     */
    private val today = Calendar.getInstance()
    val startTimeCalendar = startTime.toSolnevikCalendar()
    val endTimeCalendar = endTime.toSolnevikCalendar()

    // A work that has not been finished is late once its end day lies before today.
    val isEndTimeLate: Boolean
        get() {
            endTimeCalendar?.let {
                if (status == WorkStatusEnum.NOT_STARTED || status == WorkStatusEnum.STARTED) {
                    // Day of year only counts within the same year. An end on day 40 of this year
                    // with today on day 41 is late, and any end in an earlier year is late
                    // whatever its day.
                    return (it[Calendar.DAY_OF_YEAR] < today[Calendar.DAY_OF_YEAR] &&
                            it[Calendar.YEAR] == today[Calendar.YEAR])
                            || it[Calendar.YEAR] < today[Calendar.YEAR]
                }
            }
            return false
        }

    val isSameStartEndTime: Boolean
        get() = startTimeCalendar != null &&
                endTimeCalendar != null &&
                startTimeCalendar[Calendar.DAY_OF_YEAR] == endTimeCalendar[Calendar.DAY_OF_YEAR] &&
                startTimeCalendar[Calendar.YEAR] == endTimeCalendar[Calendar.YEAR]

}
