package br.com.solnevik.app.enums

/**
 * Row kinds of the form chooser list; the ordinals are the view types.
 */
enum class TypeItemList {
    HEADER,
    BODY,
    EMPTY,
    DENY
}
