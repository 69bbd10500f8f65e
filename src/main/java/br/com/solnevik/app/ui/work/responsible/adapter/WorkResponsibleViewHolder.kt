/*
 * Keeps the item layout's photo, name-and-email text and add/remove icon. Each one is looked up
 * once through view binding when the holder is created, so the adapter reuses them on every bind.
 */
package br.com.solnevik.app.ui.work.responsible.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.databinding.ItemWorkResponsibleBinding

class WorkResponsibleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding: ItemWorkResponsibleBinding = ItemWorkResponsibleBinding.bind(itemView)

    val photo: ImageView = binding.imageViewItemWorkResponsiblePhoto
    val userNameAndEmail: TextView = binding.textViewItemWorkResponsibleUserCompleteNameAndEmail
    val addRemoveItem: ImageView = binding.imageViewWorkResponsibleAddRemove
}
