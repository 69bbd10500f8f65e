package br.com.solnevik.remote.enums

/**
 * State of an export request as the server reports it in the status field.
 */
enum class ExportStatus(val status: String) {
    PENDING("pending"),
    PROCESSING("processing"),
    AVAILABLE("available")
}
