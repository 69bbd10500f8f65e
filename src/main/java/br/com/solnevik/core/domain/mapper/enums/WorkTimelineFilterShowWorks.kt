package br.com.solnevik.core.domain.mapper.enums

/**
 * Timeline filter on the end time: every work, only late works (ended before today), or only works
 * not late.
 */
enum class WorkTimelineFilterShowWorks {
    ALL,
    LATE,
    NOT_LATE;

    companion object
}
