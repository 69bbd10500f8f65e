/*
 * Holds the checkbox and text view of one row in the duplicate dialog's field list, found through
 * view binding.
 */
package br.com.solnevik.app.ui.dialog.duplicate

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.databinding.ItemDuplateFormFillBinding

class DuplicateFormFillViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Binds to the row view passed in, so that view must be inflated from the matching item
     * layout.
     */
    private val binding = ItemDuplateFormFillBinding.bind(itemView)

    val fieldSelected: CheckBox = binding.checkBoxItemDuplicateFormFill

    val fieldValueText: TextView = binding.textViewItemDuplicateFormFill
}
