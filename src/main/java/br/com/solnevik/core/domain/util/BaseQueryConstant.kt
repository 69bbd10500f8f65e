/*
 * Builds raw SQLite queries for the work timeline. One base SELECT gives a count and another gives
 * page rows; both list a user's works that are not canceled and have start and end times.
 * createFiltersQuery appends AND clauses to either base from an optional WorkTimelineFilter and an
 * optional date range. It then adds the ordering, and the public builders wrap the text in a
 * SimpleSQLiteQuery. All values are put straight into the SQL text, and no bind arguments are
 * used.
 */
package br.com.solnevik.core.domain.util

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import br.com.solnevik.core.domain.mapper.enums.WorkTimelineFilterShowWorks
import br.com.solnevik.core.domain.mapper.enums.ext.asEntity
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilter
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilterProject
import java.util.Calendar

object BaseQueryConstant {
    /**
     * Counts every timeline work matching the filters, with no date range.
     */
    fun createCountWorkTimelineQuery(
        userId: Int,
        filters: WorkTimelineFilter?,
    ): SupportSQLiteQuery = SimpleSQLiteQuery(
        createFiltersQuery(
            queryBase = queryCountWorkTimelineFilterBase(userId),
            filters = filters
        ).toString()
    )

    /**
     * Adds a date range on startTime to the same count; startDate and endDate must use the format
     * of the stored startTime values.
     */
    fun createCountWorksAtDateWorkTimelineQuery(
        userId: Int,
        filters: WorkTimelineFilter?,
        startDate: String,
        endDate: String
    ): SupportSQLiteQuery = SimpleSQLiteQuery(
        createFiltersQuery(
            queryBase = queryCountWorkTimelineFilterBase(userId),
            filters = filters,
            startDate = startDate,
            endDate = endDate
        ).toString()
    )

    /**
     * Each clause begins with " AND", because both bases end inside a WHERE clause that already
     * has conditions. A null filter adds only the optional date range and the ordering.
     */
    fun createFiltersQuery(
        queryBase: String,
        filters: WorkTimelineFilter?,
        startDate: String? = null,
        endDate: String? = null
    ) = StringBuilder(queryBase).apply {
        // Today's date is read once per call, as yyyy-MM-dd in the default locale and time zone,
        // and is used by both late filters.
        val nowDate = Calendar.getInstance().toDatabaseCompareDateWithoutHourString()
        filters?.also { filter ->
            when (filter.showWorks) {
                WorkTimelineFilterShowWorks.ALL -> {
                    // no restriction on the end time
                }
                WorkTimelineFilterShowWorks.LATE -> {
                    // Late works are those whose endTime compares below today's date string.
                    append(" AND w.endTime < '$nowDate'")
                }
                WorkTimelineFilterShowWorks.NOT_LATE -> {
                    // Not-late works are those whose endTime compares equal to or above today's
                    // date string, the exact opposite of LATE.
                    append(" AND w.endTime >= '$nowDate'")
                }
            }
            // AllProject adds nothing, NoneProject keeps works with no project joined, and
            // ProjectId keeps one project.
            when (val projectOption = filter.projectOption) {
                WorkTimelineFilterProject.AllProject -> {
                }
                WorkTimelineFilterProject.NoneProject -> {
                    append(" AND p.id IS NULL")
                }
                is WorkTimelineFilterProject.ProjectId -> {
                    append(" AND p.id = ${projectOption.projectId}")
                }
            }

            // An empty status list means no status restriction, which also avoids writing an empty
            // IN ().
            if (filter.workStatus.isNotEmpty()) {
                // Each status is mapped through asEntity, quoted and joined with commas; two
                // statuses give IN ('first', 'second').
                append(" AND w.status IN (${filter.workStatus.map { "'${it.asEntity()}'" }.joinToString(", ")})")
            }
            filter.accountId?.also { filtered ->
                append(" AND a.id = $filtered")
            }
        }
        // The range applies only when both ends are given; it includes startDate and excludes
        // endDate.
        if (startDate != null && endDate != null) {
            append(" AND w.startTime >= '$startDate'")
            append(" AND w.startTime < '$endDate'")
        }
        // The ordering is appended last because every condition must come before ORDER BY; the
        // count query gets it too.
        append(" ORDER BY w.startTime ASC")
    }

    fun createPagingWorkTimelineQuery(
        userId: Int,
        filters: WorkTimelineFilter?,
    ): SupportSQLiteQuery = SimpleSQLiteQuery(
        createFiltersQuery(
            queryBase = queryPagingWorkTimelineFilterBase(userId),
            filters = filters
        ).toString()
    )

    /**
     * Joins each work to its account, resource, members and users, keeping only works that have a
     * member whose user has this remoteId.
     */
    fun queryCountWorkTimelineFilterBase(userId: Int) =
        """SELECT DISTINCT COUNT(w.id) 
                    FROM works w
                        LEFT JOIN accounts a ON a.id = w.account_id  
                        LEFT JOIN customer_place_resource cpr ON cpr.id = w.resourcePlace_id  
                        LEFT JOIN account_members_works amw ON amw.work_id = w.id  
                        LEFT JOIN account_members am ON am.id = amw.accountMember_id  
                        LEFT JOIN users u ON u.id = am.user_id  
                        LEFT JOIN projects p ON p.id = w.project_id 
                    WHERE  
                        w.status IS NOT 'CANCELED' 
                        AND w.endTime IS NOT NULL 
                        AND w.startTime IS NOT NULL
                        AND u.remoteId = $userId"""

    /**
     * Uses the same joins and conditions as the count base. formFillCount counts the work's form
     * fills that are not removed. accountActiveCount counts ACTIVE rows in the whole accounts
     * table, through its own alias, so it is the same on every row.
     */
    fun queryPagingWorkTimelineFilterBase(userId: Int) =
        """SELECT DISTINCT w.id, w.status, w.title, p.name as projectName,  
                    w.form_id, w.startTime, w.endTime, w.fillsGoal,  
                    a.accountPreferences_id, a.company as accountName,  
                    cpr.name as resourceName,  
                    ( 
                       SELECT DISTINCT COUNT(ff.id) from form_fills ff  
                       WHERE ff.work_id = w.id  
                       AND ff.removed = 0 
                    ) as formFillCount,  
                    ( 
                       SELECT COUNT(a.id) from accounts a  
                       WHERE a.status = 'ACTIVE' 
                    ) as accountActiveCount  
                    FROM works w  
                        LEFT JOIN accounts a ON a.id = w.account_id  
                        LEFT JOIN customer_place_resource cpr ON cpr.id = w.resourcePlace_id  
                        LEFT JOIN account_members_works amw ON amw.work_id = w.id  
                        LEFT JOIN account_members am ON am.id = amw.accountMember_id  
                        LEFT JOIN users u ON u.id = am.user_id  
                        LEFT JOIN projects p ON p.id = w.project_id 
                    WHERE  
                        w.status IS NOT 'CANCELED' 
                        AND w.endTime IS NOT NULL 
                        AND w.startTime IS NOT NULL
                        AND u.remoteId = $userId"""
}
