/*
 * Maps a database timeline subset row into WorkTimelineModel, converting its status enum and
 * flattening nullable fields.
 */
@file:JvmName("WorkTimelineModelKt")

package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.database.subsets.WorkTimelineSubset

/**
 * Null start or end times become empty strings, so the model's calendars then depend on how
 * toSolnevikCalendar handles empty input. isManyActiveAccounts holds only for two or more active
 * accounts.
 */
fun WorkTimelineSubset.asModel() =
    WorkTimelineModel(
        id = id,
        status = status.asModel(),
        title = title,
        accountPreferencesId = accountPreferencesId,
        formId = formId,
        formFillCount = formFillCount,
        fillsGoal = fillsGoal,
        startTime = startTime ?: "",
        endTime = endTime ?: "",
        accountName = accountName ?: "",
        resourceName = resourceName ?: "",
        projectName = projectName ?: "",
        isManyActiveAccounts = accountActiveCount > 1
    )
