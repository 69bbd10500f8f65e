/*
 * Fallback row for field types that have no dedicated row. It shows the field name and the
 * mandatory marker.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.view.View

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowUnsupportedBinding

class FFDRowUnsupportedViewHolder(
    itemView: View
) : FFDRowBase(itemView), FFDRowBaseInterface {

    private val binding = ItemFormFillDetailRowUnsupportedBinding.bind(itemView)
    private val title = binding.textViewItemFormFillDetailTitle
    private val viewMandatory = binding.viewFormFillDetailRowMandatory

    /**
     * The value is used only in the shared fill check; nothing of it is displayed.
     */
    override fun bind(field: Field, value: FieldValue?, i: Int) {
        title.text = field.name
        checkFillValidation(viewMandatory, field, value)
    }

}
