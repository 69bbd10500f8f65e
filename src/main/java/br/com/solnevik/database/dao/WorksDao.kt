/*
 * Room data-access interface for the works table. It covers single-row writes, lookups by local
 * id, sync UUID or remote id, a batch picker for outgoing sync and timeline reads. Timeline data
 * comes either from caller-built SQL through the raw-query methods or from a fixed per-day query
 * for one user. The raw-query methods' observed-table lists make Room refresh paging and counts
 * when any listed table changes. Sync code can read pending works with fetchToSync and gauge what
 * is left with countWithSyncStatus.
 */
package br.com.solnevik.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.database.entities.AccountMemberWorkEntity
import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity
import br.com.solnevik.database.entities.FormFillEntity
import br.com.solnevik.database.entities.ProjectEntity
import br.com.solnevik.database.entities.UserEntity
import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.subsets.WorkTimelineSubset

@Dao
interface WorksDao {
    /**
     * Returns the SQLite row id of the inserted row; with REPLACE, a row clashing on a unique key
     * is deleted and the new one is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(
        work: WorkEntity
    ): Long

    /**
     * Matches the row by primary key; REPLACE only decides what happens if the new values clash
     * with another row's unique key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(
        entity: WorkEntity
    )

    @Query("SELECT * FROM works WHERE syncUUID = :uuid")
    suspend fun fetchByUUID(
        uuid: String
    ): WorkEntity?

    @Query("SELECT * FROM works WHERE remoteId = :remoteID")
    suspend fun fetchByRemoteID(
        remoteID: Int
    ): WorkEntity?

    @Query("SELECT * FROM works WHERE id = :id")
    suspend fun findByID(
        id:Int
    ): WorkEntity?

    @Query("SELECT * FROM works")
    suspend fun fetchAll():List<WorkEntity>

    // Works with the given sync status whose resource place (and every ancestor place) is already synced
    @Query("""
        SELECT w.* FROM works w
        WHERE w.syncStatus = :workSyncStatus
        AND (
            w.resourcePlace_id IS NULL
            OR NOT EXISTS (
                WITH RECURSIVE
                    Hierarquia AS (
                        SELECT *
                        FROM customer_place_resource
                        WHERE customer_place_resource.id = w.resourcePlace_id
                        UNION ALL
                        SELECT c.*
                        FROM customer_place_resource c
                            JOIN Hierarquia p ON c.id = p.parent_id
                    )
                SELECT *
                FROM Hierarquia
                WHERE 
                    EXISTS (
                    SELECT 1
                    FROM Hierarquia
                    WHERE syncStatus != :cprSyncStatus
                )
            )
        )
            LIMIT :limit OFFSET 0;
    """)
    /**
     * The recursive CTE starts at the work's resource place and follows parent_id upward,
     * collecting the whole ancestor chain. If any link has a status other than cprSyncStatus, the
     * subquery yields rows and NOT EXISTS drops the work: a work on place A (DONE) whose parent B
     * is PENDING stays out until B is DONE. Works with no place pass directly. OFFSET is fixed at
     * 0 and there is no ORDER BY, so each call returns up to limit rows from the start, in
     * SQLite's order.
     */
    suspend fun fetchToSync(
        limit: Int,
        workSyncStatus: LocalSyncStatusEnum = LocalSyncStatusEnum.PENDING,
        cprSyncStatus: LocalSyncStatusEnum = LocalSyncStatusEnum.DONE
    ): List<WorkEntity>

    /**
     * The query must select columns that map onto WorkTimelineSubset. observedEntities tells Room
     * which tables invalidate the PagingSource, so a table joined in the SQL but absent from this
     * list would not trigger a refresh.
     */
    @RawQuery(observedEntities = [
        WorkEntity::class,
        AccountEntity::class,
        AccountMemberEntity::class,
        AccountMemberWorkEntity::class,
        CustomerPlaceAndResourceEntity::class,
        FormFillEntity::class,
        ProjectEntity::class,
        UserEntity::class
    ])
    @Transaction
    fun fetchPagingByWorkTimelineFilter(query: SupportSQLiteQuery): PagingSource<Int, WorkTimelineSubset>

    @RawQuery(observedEntities = [
        WorkEntity::class,
        AccountEntity::class,
        AccountMemberEntity::class,
        AccountMemberWorkEntity::class,
        CustomerPlaceAndResourceEntity::class,
        FormFillEntity::class,
        ProjectEntity::class,
        UserEntity::class
    ])
    /**
     * The raw query must yield a single integer column, which is read as the count.
     */
    @Transaction
    suspend fun fetchCountByWorkTimelineFilter(query: SupportSQLiteQuery): Int

    @RawQuery(observedEntities = [
        WorkEntity::class,
        AccountEntity::class,
        AccountMemberEntity::class,
        AccountMemberWorkEntity::class,
        CustomerPlaceAndResourceEntity::class,
        FormFillEntity::class,
        ProjectEntity::class,
        UserEntity::class
    ])
    /**
     * Same single-integer contract as above; which date is applied depends entirely on the SQL
     * passed in.
     */
    @Transaction
    suspend fun fetchCountWorksAtDateByWorkTimelineFilter(query: SupportSQLiteQuery): Int

    /**
     * Returns one user's works that are not CANCELED and have an endTime, starting in the
     * half-open range [currentDay, tomorrow). The range is compared as text, so both strings must
     * use the stored startTime format. The filter on u.remoteId drops rows where the LEFT JOIN
     * chain found no user, so only works linked through account_members_works to that user appear.
     * DISTINCT folds the duplicates produced when a work reaches the user more than once.
     */
    @Transaction
    @Query("""
        SELECT DISTINCT w.id, w.status, w.title, w.form_id, w.startTime, w.endTime, w.fillsGoal,
            a.accountPreferences_id, a.company as accountName, cpr.name as resourceName, (
                SELECT DISTINCT COUNT(ff.id) from form_fills ff
                WHERE ff.work_id = w.id
                    AND ff.removed = 0) as formFillCount, (
                SELECT COUNT(a.id) from accounts a
                WHERE a.status = 'ACTIVE') as accountActiveCount
        FROM works w
                LEFT JOIN accounts a ON a.id = w.account_id
                LEFT JOIN customer_place_resource cpr ON cpr.id = w.resourcePlace_id
                LEFT JOIN account_members_works amw ON amw.work_id = w.id
                LEFT JOIN account_members am ON am.id = amw.accountMember_id
                LEFT JOIN users u ON u.id = am.user_id
        WHERE 
            w.status IS NOT 'CANCELED'
            AND w.endTime IS NOT NULL
            AND w.startTime >= :currentDay
            AND w.startTime < :tomorrow
            AND u.remoteId = :remoteUserId
        ORDER BY w.startTime ASC
    """)
    /**
     * formFillCount counts the work's fills with removed = 0. accountActiveCount reuses the alias
     * a but is its own subquery, so it is the number of ACTIVE accounts in the whole table, the
     * same in every row.
     */
    suspend fun fetchByDatePerDayDefaultFilter(
        currentDay: String,
        tomorrow: String,
        remoteUserId: Int
    ): List<WorkTimelineSubset>

    /**
     * Counts works in one sync state, for example PENDING to see how many are still eligible for
     * fetchToSync.
     */
    @Query("SELECT COUNT(*) FROM works WHERE syncStatus = :syncStatus")
    suspend fun countWithSyncStatus(
        syncStatus: LocalSyncStatusEnum
    ): Int
}
