/*
 * Holds two integer references, one for text and one for color, plus an enabled flag.
 */
package br.com.solnevik.app.model.helper

data class HelperButtonWorkDetail(val textReferenceStringId: Int, val colorReferenceColorId: Int, val isEnable: Boolean)
