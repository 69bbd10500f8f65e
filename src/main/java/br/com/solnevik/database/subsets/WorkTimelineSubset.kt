/*
 * Holds one row of a Room query as a read-only value, each property filled from the result column
 * named in its annotation, combining work fields with account, resource and project names and
 * counts.
 */
package br.com.solnevik.database.subsets

import androidx.room.ColumnInfo
import br.com.solnevik.database.enums.LocalWorkStatusEnum

/**
 * Only the String? fields can take NULL from the query result.
 */
data class WorkTimelineSubset(
    @ColumnInfo(name = "id") val id:Int,
    @ColumnInfo(name="status", defaultValue = "NOT_STARTED") val status:LocalWorkStatusEnum,
    @ColumnInfo(name="title", defaultValue = "") val title:String,
    @ColumnInfo(name="accountPreferences_id") val accountPreferencesId:Int,
    @ColumnInfo(name="form_id") val formId:Int,
    @ColumnInfo(name="fillsGoal") val fillsGoal:Int,
    @ColumnInfo(name="formFillCount") val formFillCount:Int,
    @ColumnInfo(name="startTime") val startTime: String?,
    @ColumnInfo(name="endTime") val endTime: String?,
    @ColumnInfo(name="accountName") val accountName: String?,
    @ColumnInfo(name="resourceName") val resourceName: String?,
    @ColumnInfo(name="accountActiveCount") val accountActiveCount:Int,
    @ColumnInfo(name="projectName") val projectName: String?,
)
