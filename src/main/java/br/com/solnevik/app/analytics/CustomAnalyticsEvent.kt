package br.com.solnevik.app.analytics

/**
 * Screens reported to Firebase Analytics; eventName is the logged event name.
 */
enum class CustomAnalyticsEvent(val eventName: String) {
    AppInformation("app_information"),
    FormFillNewScreen("form_fill_new_screen"),
    FormFillOldScreen("form_fill_old_screen"),
}
