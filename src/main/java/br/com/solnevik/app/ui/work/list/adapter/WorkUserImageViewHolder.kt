/*
 * Holds a single member photo cell, exposing the ImageView into which the adapter loads the
 * circular photo with Glide.
 */
package br.com.solnevik.app.ui.work.list.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.databinding.ItemWorkUserImageBinding

class WorkUserImageViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = ItemWorkUserImageBinding.bind(itemView)
    val userImage: ImageView = binding.imageViewItemWorkUserImage

}
