/*
 * Holds one row of the search list, binding the item layout once and showing a given name in its
 * text view.
 */
package br.com.solnevik.app.ui.dialog.searchlocal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.databinding.ItemSearchLocalsBinding

class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ItemSearchLocalsBinding = ItemSearchLocalsBinding.bind(itemView)

    fun bind (name: String) {binding.textViewItemSearchLocals.setText(name)}
}
