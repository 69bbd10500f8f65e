/*
 * Handles the confirmation dialog for clearing already-synced data. A positive answer asks the
 * fragment's view model to clean that data and then logs an analytics tap event, while a negative
 * answer does nothing; the tag is ignored in both cases.
 */
package br.com.solnevik.app.ui.information

import br.com.jalvanex.formapp.util.ConfirmationDialogDelegate
import br.com.solnevik.app.analytics.CustomAnalyticsAction
import br.com.solnevik.app.analytics.CustomAnalyticsEvent
import br.com.solnevik.app.analytics.CustomAnalyticsParameter
import br.com.solnevik.app.analytics.ReportLogEvent

class CleanAlreadySyncDelegate(
    private val fragment: AppInformationFragment,
) : ConfirmationDialogDelegate {
    override fun clickedOnPositive(tag: String?) {
        viewModel.cleanAlreadySyncData(requireContext())
        ReportLogEvent.reportAnalyticLogEvent(
            requireContext(),
            CustomAnalyticsEvent.AppInformation,
            CustomAnalyticsAction.TapClean,
            CustomAnalyticsParameter.AlreadySync.eventParameter,
        )
    }

    override fun clickedOnNegative(tag: String?) = Unit

    /**
     * Read through the fragment on each access instead of being stored.
     */
    private val viewModel
        get() = fragment.viewModel

    private fun requireContext() =
        fragment.requireContext()
}
