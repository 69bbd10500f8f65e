/*
 * Shared base for the form-fill row holders. It lets each holder colour its mandatory marker from
 * the field and its current value.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.util.SetFormFieldColor
import br.com.solnevik.app.usecase.fieldvalue.FieldValueChecksUtils

abstract class FFDRowBase(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The background is chosen from two flags: whether the field is mandatory, and whether
     * FieldValueChecksUtils finds it still unfilled.
     */
    protected fun checkFillValidation(viewMandatory: FrameLayout, field: Field, value: FieldValue?) {
        val hasFilled = FieldValueChecksUtils.checkFieldValueHasFilled(field, value)
        viewMandatory.setBackgroundResource(
            SetFormFieldColor.getColor(field.isMandatory, !hasFilled)
        )
    }
}
