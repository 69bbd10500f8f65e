/*
 * Holds a selectable form row. It binds the row's view once when built and exposes the form-name
 * TextView that the adapter fills on each bind.
 */
package br.com.solnevik.app.ui.work.create.selectform.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.databinding.ItemWorkCreateSelectFormBodyBinding

class WorkNewSelectFormBodyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemWorkCreateSelectFormBodyBinding.bind(itemView)
    val formName: TextView = binding.textViewItemBodyWorkCreateSelectFormFormName
}
