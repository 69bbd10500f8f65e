/*
 * Holds the timeline filter settings: an optional account, a project choice, which works to show
 * and a list of work statuses. The class is Serializable so the filter can be passed as a whole.
 * clear resets each field to the same default the constructor uses. equals and hashCode cover the
 * same four fields, so separate instances with equal settings match.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum
import br.com.solnevik.core.domain.mapper.enums.WorkTimelineFilterShowWorks
import java.io.Serializable

data class WorkTimelineFilter(
    var accountId: Int? = null,
    var projectOption: WorkTimelineFilterProject = WorkTimelineFilterProject.AllProject,
    var showWorks: WorkTimelineFilterShowWorks = WorkTimelineFilterShowWorks.ALL,
    var workStatus: List<WorkStatusEnum> = emptyList()
) : Serializable {

    fun clear() {
        workStatus = emptyList()
        showWorks = WorkTimelineFilterShowWorks.ALL
        projectOption = WorkTimelineFilterProject.AllProject
        accountId = null
    }

    override fun toString(): String {
        return "showWorks = $showWorks" +
                " workStatus = $workStatus" +
                " accountId = $accountId" +
                " projectOption = $projectOption"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkTimelineFilter) return false

        if (accountId != other.accountId) return false
        if (projectOption != other.projectOption) return false
        if (showWorks != other.showWorks) return false
        // List equality depends on order, so statuses [A, B] and [B, A] make two filters unequal.
        if (workStatus != other.workStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // A null accountId contributes 0. With accountId 3, the result starts at 3, and then each
        // later field is folded in as 31 * result + hash.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + projectOption.hashCode()
        result = 31 * result + showWorks.hashCode()
        result = 31 * result + workStatus.hashCode()
        return result
    }
}
