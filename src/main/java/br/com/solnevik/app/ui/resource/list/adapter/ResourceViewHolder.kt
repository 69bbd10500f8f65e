/*
 * Holds one resource row, binding its layout once and exposing the name and place-address text
 * views for an adapter to fill.
 */
package br.com.solnevik.app.ui.resource.list.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.databinding.ItemResourceBinding

class ResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: ItemResourceBinding = ItemResourceBinding.bind(itemView)

    val name: TextView = binding.textViewResourceItemName

    val placeAddress: TextView = binding.textViewResourceItemPlaceAddress

}
