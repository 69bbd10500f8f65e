/*
 * Builds a MaterialButton labelled with the given text that spans its parent's width and wraps its
 * height, styled by a theme attribute chosen from isOutLined.
 */
package br.com.solnevik.app.ui.component

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.material.R
import com.google.android.material.button.MaterialButton

object FormFillButton{

    fun makeRowButton(context: Context,
                      text: String,
                      isOutLined: Boolean) : MaterialButton{

        val defStyle = if (isOutLined) R.attr.materialButtonStyle else R.attr.materialButtonOutlinedStyle
        return MaterialButton(context, null,  defStyle).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // this. is needed because inside apply the bare name text means the parameter.
            this.text = text
        }
    }
}
