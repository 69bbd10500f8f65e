/*
 * Holds the counter cell of the member image list, exposing the TextView where the adapter writes
 * the "+N" number of hidden members.
 */
package br.com.solnevik.app.ui.work.list.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.databinding.ItemWorkUserImageMoreImagesBinding

class WorkUserImageMoreUsersViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = ItemWorkUserImageMoreImagesBinding.bind(itemView)
    val moreThan: TextView = binding.textViewItemWorkMoreUsers
}
