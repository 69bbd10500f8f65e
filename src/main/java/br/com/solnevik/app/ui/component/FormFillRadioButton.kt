/*
 * Builds a RadioButton with the given label and id, sized to its content, with vertical margins
 * and a small top padding under a top gravity.
 */
package br.com.solnevik.app.ui.component

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout

object FormFillRadioButton{

    /**
     * setMargins takes this value as raw pixels, not dp.
     */
    @Suppress("ConstPropertyName")
    const val margin = 24
    
    /**
     * create and configure a radioButton view
     */
    fun makeRowRadioButton(context: Context,
                           text: String,
                           id: Int
    ) : RadioButton{
        return RadioButton(context).also {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, margin, 0, margin)
            it.layoutParams = params
            it.gravity = Gravity.TOP
            // Converts 4dp to pixels for the current screen, so it is 12px at density 3.
            it.setPadding(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt(), 0, 0)
            it.text = text
            it.id = id
        }
    }
}
