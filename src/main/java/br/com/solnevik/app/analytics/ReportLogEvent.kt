/*
 * Sends a Firebase Analytics event named after the screen. It carries the screen and action as
 * parameters, and the custom parameter only when one is given.
 */
package br.com.solnevik.app.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

object ReportLogEvent {

    fun reportAnalyticLogEvent(
        context: Context,
        eventName: CustomAnalyticsEvent,
        action: CustomAnalyticsAction,
        customParameter: String? = null
    ) {
        // Branching leaves out a null custom parameter rather than sending it.
        if (customParameter != null) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName.eventName) {
                param("screen", eventName.eventName)
                param("actionInScreen", action.action)
                param("customParameter", customParameter)
            }
        } else {
            FirebaseAnalytics.getInstance(context).logEvent(eventName.eventName) {
                param("screen", eventName.eventName)
                param("actionInScreen", action.action)
            }
        }
    }
}
