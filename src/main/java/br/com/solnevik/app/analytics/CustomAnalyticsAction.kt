package br.com.solnevik.app.analytics

/**
 * What the user did on the reported screen, sent as "actionInScreen".
 */
enum class CustomAnalyticsAction(val action: String) {
    OpenNewFormFillScreen("open_new_form_fill_screen"),
    OpenOldFormFillScreen("open_old_form_fill_screen"),
    TapBackUp("tap_back_up"),
    TapClean("tap_clean"),
    TapHelpBalloon("tap_help_balloon"),
}
