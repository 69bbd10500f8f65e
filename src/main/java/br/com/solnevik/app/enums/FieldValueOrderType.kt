package br.com.solnevik.app.enums

/**
 * Which list an order field edits: parts or services.
 */
enum class FieldValueOrderType {
    PART,
    SERVICE
}
