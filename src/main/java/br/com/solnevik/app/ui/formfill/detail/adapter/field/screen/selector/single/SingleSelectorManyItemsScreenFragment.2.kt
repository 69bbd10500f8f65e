package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector.single

/**
 * Top-level constant, so code in this package can use it without a class prefix.
 */
const val OTHER_ID = 0
