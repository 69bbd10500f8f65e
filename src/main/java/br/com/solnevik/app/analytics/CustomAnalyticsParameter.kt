package br.com.solnevik.app.analytics

/**
 * Which storage item of the information screen an action refers to, sent as "customParameter".
 */
enum class CustomAnalyticsParameter(val eventParameter: String) {
    AlreadySync("already_sync"),
    BackUpDB("back_up_db"),
    Export("export"),
    MissingSync("missing_sync"),
}
