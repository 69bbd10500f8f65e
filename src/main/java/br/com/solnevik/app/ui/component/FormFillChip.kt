/*
 * Builds a display-only Material chip for a label. The chip wraps its content, takes no focus or
 * clicks, and cuts overflowing text with a trailing ellipsis.
 */
package br.com.solnevik.app.ui.component

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.material.chip.Chip

object FormFillChip{
    fun makeRowChip(context: Context,
                    text: String) : Chip{
        return Chip(context, null).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            isFocusable = false
            isClickable = false
            isFocusableInTouchMode = false
            ellipsize = TextUtils.TruncateAt.END
            this.text = text
        }
    }
}
