package br.com.solnevik.app.ui.component

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout

/**
 * utility class to the help create Checkbox
 */
object FormFillCheckbox{

    @Suppress("ConstPropertyName")
    const val margin = 24

    /**
     * to check if exists value into given option
     * check into FieldValue.value if contains the option name
     * return TRUE if founded otherwise FALSE
     */
    fun hasOptionNameInFieldValue(fieldValue: String?, optionName: String) : Boolean{
        // A null field value never matches any option.
        val value = fieldValue ?: return false
        // Splits on commas and trims each piece, but optionName is not trimmed and case must match
        // exactly. For example, "red, blue" contains "blue" but not "Blue".
        val arra = value.split(",")
        val matches = arra.filter { it.trim() == optionName }
        return matches.isNotEmpty()
    }


    /**
     * to create a Checkbox view
     * set text, id and the function onClick
     */
    fun makeRowCheckbox(context: Context,
                        text: String,
                        id: Int,
                        onClick: (() -> Unit)? = null
    ) : CheckBox{
        return CheckBox(context).also {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // margin is in raw pixels, unlike the 4dp top padding below.
            params.setMargins(0, margin, 0, margin)
            it.layoutParams = params
            it.gravity = Gravity.TOP
            it.setPadding(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt(), 0, 0)
            it.text = text
            it.id = id
            // The checkbox still toggles on click; with onClick null, the listener does nothing
            // more.
            it.setOnClickListener { onClick?.invoke() }
        }
    }

}
