/*
 * Closed set of outcomes that the update check can return to its callers.
 */
package br.com.solnevik.app.usecase.inappupdate

sealed class CheckInAppUpdateResult {
    object NoUpdate: CheckInAppUpdateResult()
    object FlexibleUpdate: CheckInAppUpdateResult()
    object ImmediateUpdate: CheckInAppUpdateResult()
}
