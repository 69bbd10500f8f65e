/*
 * Maps a work status to the drawable and string resource IDs a screen uses to show the status as
 * an icon and a label. There are two overload pairs, one for WorkStatus and one for
 * WorkStatusEnum, and both give the same mapping for each status. Each `when` is used as an
 * expression and has no else branch, so a new value in either type stops compilation until its
 * icon and its label are chosen here.
 */
package br.com.solnevik.app.ui.utils

import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum

object WorkStatusToShow {

    /**
     * Returns a resource ID rather than a Drawable, so the caller must resolve it against a
     * Context.
     */
    fun showIconStatusFromWorkToResourceId(workStatus: WorkStatus): Int {
        return when (workStatus) {
            WorkStatus.NOT_STARTED -> R.drawable.ic_baseline_event_24
            WorkStatus.STARTED -> R.drawable.ic_baseline_timelapse_24
            WorkStatus.FINISHED -> R.drawable.ic_baseline_task_alt_24
            WorkStatus.REVIEWED -> R.drawable.ic_baseline_verified_24
            WorkStatus.CANCELED -> R.drawable.ic_baseline_delete_24
        }
    }

    fun showStatusFromWorkToResourceStringId(workStatus: WorkStatus): Int {
        return when (workStatus) {
            WorkStatus.NOT_STARTED -> R.string.work_status_to_do
            WorkStatus.STARTED -> R.string.work_status_doing
            WorkStatus.FINISHED -> R.string.work_status_done
            WorkStatus.REVIEWED -> R.string.work_status_reviewed
            WorkStatus.CANCELED -> R.string.work_status_canceled
        }
    }

    /**
     * Mirrors the WorkStatus overload entry for entry. Edit the two together so both types show
     * the same icon and label for the same status.
     */
    fun showIconStatusFromWorkToResourceId(workStatus: WorkStatusEnum): Int {
        return when (workStatus) {
            WorkStatusEnum.NOT_STARTED -> R.drawable.ic_baseline_event_24
            WorkStatusEnum.STARTED -> R.drawable.ic_baseline_timelapse_24
            WorkStatusEnum.FINISHED -> R.drawable.ic_baseline_task_alt_24
            WorkStatusEnum.REVIEWED -> R.drawable.ic_baseline_verified_24
            WorkStatusEnum.CANCELED -> R.drawable.ic_baseline_delete_24
        }
    }

    fun showStatusFromWorkToResourceStringId(workStatus: WorkStatusEnum): Int {
        return when (workStatus) {
            WorkStatusEnum.NOT_STARTED -> R.string.work_status_to_do
            WorkStatusEnum.STARTED -> R.string.work_status_doing
            WorkStatusEnum.FINISHED -> R.string.work_status_done
            WorkStatusEnum.REVIEWED -> R.string.work_status_reviewed
            WorkStatusEnum.CANCELED -> R.string.work_status_canceled
        }
    }
}
