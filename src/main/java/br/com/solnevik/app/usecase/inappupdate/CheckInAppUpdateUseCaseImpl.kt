/*
 * Maps an update priority and two day counts to an update result. High priority always gives an
 * immediate update. Medium and low priority switch to immediate once the version has been out more
 * than 30 days. Otherwise they offer a flexible update only when more than 2 days have passed
 * since the last try. Medium priority alone also offers a flexible update on release day when
 * daysAfterTryUpdate is -1.
 */
package br.com.solnevik.app.usecase.inappupdate

class CheckInAppUpdateUseCaseImpl: CheckInAppUpdateUseCase {
    companion object {
        const val UPDATE_FLEXIBLE_AVAILABLE_MAX_DAYS = 30
        const val UPDATE_FLEXIBLE_WAIT_TIME_AFTER_USER_CANCELED = 2
        const val UPDATE_FLEXIBLE_MEDIUM_PRIORITY_FIRST_TRIGGER = -1
        const val RELEASE_DATE_TODAY = 0
    }

    override fun invoke(params: CheckInAppUpdateUseCase.InAppUpdateUseCaseParams): CheckInAppUpdateResult {

        return when(params.updatePriority) {
            CheckInAppUpdatePriority.HighUpdatePriority -> CheckInAppUpdateResult.ImmediateUpdate

            CheckInAppUpdatePriority.MediumUpdatePriority -> {
                // This check runs first because the pair 0 and -1 would otherwise fall through to
                // NoUpdate, since -1 is not above 2.
                if (isReleaseDateAndNotTriggerFlexibleUpdate(params)) {
                    CheckInAppUpdateResult.FlexibleUpdate
                } else if (params.lastVersionDaysAvailable > UPDATE_FLEXIBLE_AVAILABLE_MAX_DAYS) {
                    CheckInAppUpdateResult.ImmediateUpdate
                } else if(params.daysAfterTryUpdate > UPDATE_FLEXIBLE_WAIT_TIME_AFTER_USER_CANCELED) {
                    CheckInAppUpdateResult.FlexibleUpdate
                } else {
                    CheckInAppUpdateResult.NoUpdate
                }

            }
            CheckInAppUpdatePriority.LowUpdatePriority -> {
                if (params.lastVersionDaysAvailable > UPDATE_FLEXIBLE_AVAILABLE_MAX_DAYS) {
                    CheckInAppUpdateResult.ImmediateUpdate
                } else if(params.daysAfterTryUpdate > UPDATE_FLEXIBLE_WAIT_TIME_AFTER_USER_CANCELED) {
                    CheckInAppUpdateResult.FlexibleUpdate
                } else {
                    CheckInAppUpdateResult.NoUpdate
                }
            }
        }

    }

    fun isReleaseDateAndNotTriggerFlexibleUpdate(params: CheckInAppUpdateUseCase.InAppUpdateUseCaseParams) =
            params.lastVersionDaysAvailable == RELEASE_DATE_TODAY && params.daysAfterTryUpdate == UPDATE_FLEXIBLE_MEDIUM_PRIORITY_FIRST_TRIGGER

}
