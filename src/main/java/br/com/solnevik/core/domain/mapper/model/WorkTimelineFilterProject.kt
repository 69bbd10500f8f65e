/*
 * The project choice for a timeline filter: every project, no project, or one project by id.
 */
package br.com.solnevik.core.domain.mapper.model

sealed class WorkTimelineFilterProject {
    data object AllProject : WorkTimelineFilterProject()
    data object NoneProject : WorkTimelineFilterProject()
    data class ProjectId(val projectId: Int) : WorkTimelineFilterProject() {}
}
