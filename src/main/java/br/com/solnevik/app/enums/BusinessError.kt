package br.com.solnevik.app.enums

/**
 * Result of checking a text field: valid, empty when it is required, or longer than allowed.
 */
enum class BusinessError {
    NO_ERROR,
    EMPTY,
    OVERFLOW
}
