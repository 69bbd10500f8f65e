/*
 * Pages a per-day work timeline for one remote user, with each page holding one WorksTimelineModel
 * for a single day. The integer day key is turned back into a Calendar. The repository is then
 * queried between that day and the next, passed as date-only strings, on the IO dispatcher. Keys
 * move one day at a time in both directions.
 */
package br.com.solnevik.core.domain.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import br.com.solnevik.core.domain.mapper.model.WorksTimelineModel
import br.com.solnevik.core.domain.repository.WorkRepository
import br.com.solnevik.core.domain.util.addDays
import br.com.solnevik.core.domain.util.getCalendarDayBetweenEarliestDate
import br.com.solnevik.core.domain.util.getUniqueIntDay
import br.com.solnevik.core.domain.util.toDatabaseCompareDateWithoutHourString

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkTimelinePagingSource(
    private val workRepository: WorkRepository,
    private val firstDayToLoad: Calendar,
    private val remoteUserId: Int,
) : PagingSource<Int, WorksTimelineModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WorksTimelineModel> {
        return withContext(Dispatchers.IO) {
            // With no key, paging starts from the day given by firstDayToLoad.
            val position: Int = params.key ?: firstDayToLoad.getUniqueIntDay()

            val calendarToReferenceQuery =
                getCalendarDayBetweenEarliestDate(position)

            val calendarEndOfDay = calendarToReferenceQuery.addDays(1)

            // Keys are never null, so paging never ends in either direction; key 500 gives prevKey
            // 499 and nextKey 501.
            val nextKey = position + 1
            val prevKey = position - 1

            val firstPeriodQuery: String =
                calendarToReferenceQuery.toDatabaseCompareDateWithoutHourString()
            val secondPeriodQueryString: String =
                calendarEndOfDay.toDatabaseCompareDateWithoutHourString()

            val worksTimelineList = workRepository.loadWorkTimelineCurrentDayByUserId(
                currentDay = firstPeriodQuery,
                tomorrow = secondPeriodQueryString,
                remoteUserId = remoteUserId
            )


            // Every day yields exactly one page item, even when the repository returns no works
            // for it.
            val worksTimelineModel = WorksTimelineModel(
                currentDate = calendarToReferenceQuery,
                works = worksTimelineList
            )

            LoadResult.Page(
                data = listOf(worksTimelineModel),
                prevKey = prevKey,
                nextKey = nextKey,
            )
        }
    }

    /**
     * Uses the same rule as the form-fill source: the anchor page's prevKey plus one, otherwise
     * its nextKey minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, WorksTimelineModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
