/*
 * String display helpers: null or empty text shows as "-", and fromHtml uses legacy mode on
 * Android N and later, the single-argument form before.
 */
package br.com.solnevik.app.ui.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

const val DEFAULT_DISPLAY_STRING = "-"
fun String?.defaultDisplayOfStringEmpty(): String {
    return if (this.isNullOrEmpty()) DEFAULT_DISPLAY_STRING else this
}
fun String.fromHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else Html.fromHtml(this)
}
