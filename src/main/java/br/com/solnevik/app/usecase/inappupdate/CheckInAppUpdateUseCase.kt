/*
 * Contract for the update check: the caller passes a priority and two day counts and gets back one
 * result.
 */
package br.com.solnevik.app.usecase.inappupdate

interface CheckInAppUpdateUseCase {
    operator fun invoke(params: InAppUpdateUseCaseParams): CheckInAppUpdateResult
    data class InAppUpdateUseCaseParams(
            val updatePriority: CheckInAppUpdatePriority,
            val lastVersionDaysAvailable: Int,
            val daysAfterTryUpdate: Int
    )
}
