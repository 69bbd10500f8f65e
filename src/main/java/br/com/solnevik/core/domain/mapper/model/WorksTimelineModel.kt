/*
 * Groups the works shown for one date and compares that date's year and day with a "today"
 * snapshot taken when the model is built.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.util.isSameDay
import java.util.Calendar

data class WorksTimelineModel(
    val currentDate: Calendar,
    val works: List<WorkTimelineModel>,
) {
    private val today = Calendar.getInstance()

    val isCurrentYear
        get() = currentDate[Calendar.YEAR] == today.get(Calendar.YEAR)

    val isToday
        get() = currentDate.isSameDay(today)

    val countWorksAtDay
        get() = works.size

}
