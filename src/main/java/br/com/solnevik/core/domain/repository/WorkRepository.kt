/*
 * Wraps the work and finish-option DAOs so each suspend call runs on the injected dispatcher.
 * Start and finish read a work by id, stamp it with the current time, set its status and mark it
 * pending sync, then write it back. The timeline is paged ten rows at a time from a query built
 * from the user id and filter. Each row is wrapped as an Item, and a Header holding that day's
 * filtered count is inserted before the first item of each calendar day.
 */
package br.com.solnevik.core.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.sqlite.db.SupportSQLiteQuery

import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.mapper.enums.SyncStatusEnum
import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum
import br.com.solnevik.core.domain.mapper.model.WorkFinishOptionModel
import br.com.solnevik.core.domain.mapper.model.WorkModel
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilter
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilterResult
import br.com.solnevik.core.domain.mapper.model.WorkTimelineModel
import br.com.solnevik.core.domain.mapper.model.asModel
import br.com.solnevik.core.domain.mapper.model.ext.asEntity
import br.com.solnevik.core.domain.mapper.model.ext.asModel
import br.com.solnevik.core.domain.util.BaseQueryConstant
import br.com.solnevik.core.domain.util.addDays
import br.com.solnevik.core.domain.util.isSameDay
import br.com.solnevik.core.domain.util.toDatabaseCompareDateWithoutHourString
import br.com.solnevik.database.dao.WorkFinishOptionsDao
import br.com.solnevik.database.dao.WorksDao
import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.enums.LocalWorkStatusEnum
import br.com.solnevik.database.subsets.WorkTimelineSubset
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar

import java.util.Calendar

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WorkRepository(
    private val providerDatabase: ProviderDatabase,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Resolved on first access, so instanceDB() is not called when the repository is constructed.
     */
    private val workDao by lazy{ providerDatabase.instanceDB().workDao() }

    private val workFinishOptionsDao by lazy { providerDatabase.instanceDB().workFinishOptionDao() }

    /**
     * Returns null when no work has this id; otherwise it returns the result of update. A null
     * withOptionRemoteId is copied as is, so it replaces any finish option already stored.
     */
    suspend fun finishWork(workId: Int, withOptionRemoteId: Int?) = withContext(dispatcher) {
        val workEntityResult = workDao.findByID(workId) ?: return@withContext null

        // One Calendar feeds both timestamps, so the finished time and the updated time are
        // written with the same value.
        val now = Calendar.getInstance()

        workEntityResult.copy(
            localUpdatedStatusToFinishedAt = now.toFormatRoomDB(),
            localUpdatedAt = now.toFormatRoomDB(),
            status = LocalWorkStatusEnum.FINISHED,
            syncStatus = LocalSyncStatusEnum.PENDING,
            workFinishOptionId = withOptionRemoteId
        ).let {
            workDao.update(it)
        }
    }

    suspend fun loadCountWorkTimelineByWorkTimelineFilter(
        remoteUserId: Int,
        workTimelineFilter: WorkTimelineFilter?
    ): Int = withContext(dispatcher) {
        // A null filter is handed to the query builder unchanged; the count covers every timeline
        // row that query matches for the user.
        val sqLiteQuery: SupportSQLiteQuery = BaseQueryConstant.createCountWorkTimelineQuery(remoteUserId, workTimelineFilter)
        workDao.fetchCountByWorkTimelineFilter(sqLiteQuery)
    }

    private suspend fun loadCountWorksAtDateByWorkTimelineFilter(
        remoteUserId: Int,
        startDate: String,
        endDate: String,
        workTimelineFilter: WorkTimelineFilter?
    ): Int = withContext(dispatcher) {
        // Called only from the header generator below, with bounds of one day and the same filter
        // as the paged list, so the count in a header agrees with the items paged under it.
        val sqLiteQuery: SupportSQLiteQuery = BaseQueryConstant.createCountWorksAtDateWorkTimelineQuery(
            userId = remoteUserId,
            filters = workTimelineFilter,
            startDate = startDate,
            endDate = endDate
        )
        workDao.fetchCountWorksAtDateByWorkTimelineFilter(sqLiteQuery)
    }

    fun loadPagingWorkTimelineByWorkTimelineFilter(
        remoteUserId: Int,
        workTimelineFilter: WorkTimelineFilter?
    ): Flow<PagingData<WorkTimelineFilterResult>> {
        // pagingSourceFactory builds a new query and paging source every time it is invoked, as
        // Paging requires after each invalidation.
        val pager: Flow<PagingData<WorkTimelineFilterResult>> = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                workDao.fetchPagingByWorkTimelineFilter(
                    BaseQueryConstant.createPagingWorkTimelineQuery(remoteUserId, workTimelineFilter)
                )
            }
        ).flow.map { pagingData: PagingData<WorkTimelineSubset> ->
            pagingData.map { subset: WorkTimelineSubset -> WorkTimelineFilterResult.Item(subset.asModel()) }
                // A day header is inserted before the first work of each day
                .insertSeparators(generator = { before: WorkTimelineFilterResult.Item?, after: WorkTimelineFilterResult.Item? ->
                    val beforeDate: Calendar? = before?.workTimelineModel?.startTime
                        ?.toSolnevikCalendar()
                    val afterDate: Calendar? = after?.workTimelineModel?.startTime
                        ?.toSolnevikCalendar()
                    val isSameDay = beforeDate != null && afterDate != null && beforeDate.isSameDay(afterDate)

                    if (after == null)
                        null
                    else if (before != null && isSameDay)
                        null
                    else {
                        // Reached when after is the first item of the list or starts on a
                        // different day than before. If either date is missing, isSameDay is
                        // false, so a header is still emitted. The `!!` throws if after has no
                        // parseable start time.
                        val startDate = afterDate?.toDatabaseCompareDateWithoutHourString()!!
                        // Example: an item on some day gives startDate as that day without hours
                        // and endDate as the next day, so the count spans exactly that day.
                        val endDate = afterDate.addDays(1)
                            .toDatabaseCompareDateWithoutHourString()

                        // The count runs a database query inside the suspend generator. Paging
                        // evaluates it once for each day boundary as pages load.
                        WorkTimelineFilterResult.Header(
                            date = after.workTimelineModel?.startTime!!,
                            countWorks = loadCountWorksAtDateByWorkTimelineFilter(
                                remoteUserId = remoteUserId,
                                startDate = startDate,
                                endDate = endDate,
                                workTimelineFilter = workTimelineFilter
                            )
                        )
                    }
                })
        }

        return pager
    }

    /**
     * The `!!` throws NullPointerException when no work has this id, unlike finishWork, which
     * returns null.
     */
    suspend fun loadWorkByID(workID: Int): WorkModel = withContext(dispatcher) {
        workDao.findByID(workID)!!.asModel()
    }

    suspend fun loadWorkFinishOptions(accountPreferencesId: Int): List<WorkFinishOptionModel> = withContext(dispatcher) {
        // Only active options are fetched for this account preferences id, then each is mapped to
        // a model.
        workFinishOptionsDao.fetchAllActiveByAccountPreferencesId(accountPreferencesId)
            .map {
                it.asModel()
            }
    }

    suspend fun loadWorkTimelineCurrentDayByUserId(
        currentDay: String,
        tomorrow: String,
        remoteUserId: Int
    ): List<WorkTimelineModel> = withContext(dispatcher) {
        // currentDay and tomorrow go to the DAO as ready-made strings; this method does not format
        // or check them.
        workDao.fetchByDatePerDayDefaultFilter(currentDay, tomorrow, remoteUserId)
            .map {
                it.asModel()
            }
    }

    /**
     * Unlike finishWork, the change goes entity to model and back to entity. Two separate Calendar
     * instances are created, so the started and updated timestamps can differ by a few
     * milliseconds.
     */
    suspend fun startWork(workID: Int): Unit = withContext(dispatcher) {
        val workEntity: WorkEntity = workDao.findByID(workID)!!

        workEntity.asModel().apply {
            status = WorkStatusEnum.STARTED
            localUpdatedStatusToStartedAt = Calendar.getInstance()
            localUpdatedAt = Calendar.getInstance()
            syncStatus = SyncStatusEnum.PENDING
        }.asEntity().let {
            workDao.update(it)
        }
    }
}
