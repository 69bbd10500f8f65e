package br.com.solnevik.app.enums

/**
 * What a screen part shows: loading, content, an error, or one of the two empty states.
 */
enum class UiStatus {
    LOADING,
    DONE,
    ERROR,
    EMPTY_LIST,
    EMPTY_SEARCH
}
