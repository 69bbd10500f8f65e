/*
 * The rows of a filtered timeline: a date header with its work count, or a single work entry.
 */
package br.com.solnevik.core.domain.mapper.model

sealed class WorkTimelineFilterResult {
    data class Header(val date: String, val countWorks: Int) : WorkTimelineFilterResult()
    data class Item(val workTimelineModel: WorkTimelineModel) : WorkTimelineFilterResult()
}
