/*
 * Styles a section's mandatory-field banner from one Boolean: SetFormFieldColor picks the
 * background drawable, and the banner is hidden when the flag is true and shown otherwise.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter

import android.view.View
import br.com.jalvanex.formapp.util.SetFormFieldColor

class FormFillDetailSectionAdapterConfigMandatoryHeaderColorLambda(
    private val allFilledAreFilled: Boolean,
    private val holder: FormFillDetailSectionViewHolder
) {
    fun run() {
        val drawableId = SetFormFieldColor.getColorForm(allFilledAreFilled)
        holder.containerMandatoryField.setBackgroundResource(drawableId)

        holder.containerMandatoryField.visibility = if(allFilledAreFilled) View.GONE else View.VISIBLE
    }
}
