/*
 * Closed set of priority levels that choose which rules the update check applies.
 */
package br.com.solnevik.app.usecase.inappupdate

sealed class CheckInAppUpdatePriority {
    object LowUpdatePriority: CheckInAppUpdatePriority()
    object MediumUpdatePriority: CheckInAppUpdatePriority()
    object HighUpdatePriority: CheckInAppUpdatePriority()
}
