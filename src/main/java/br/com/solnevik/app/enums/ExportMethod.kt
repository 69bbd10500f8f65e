package br.com.solnevik.app.enums

/**
 * How an export is delivered; method is the send_method string of the export request.
 */
enum class ExportMethod(val method: String) {
    DOWNLOAD("download"),
    EMAIL("email")
}
