/*
 * Lists paged ResourcePlace registers in item_resource_place rows and reports each tap with the
 * register and its adapter position. onCreateViewHolder inflates the row, the holder resolves the
 * binding once and fills it in bind, and RESOURCE_PLACE_COMPARATOR tells the paging adapter which
 * rows changed.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemResourcePlaceBinding

/**
 * Paged registers (customers, places or equipments) to browse: hierarchy name and address. A tap
 * hands the register and its position to clickListener.
 */
class ResourcePlacesViewAdapter(
    private val clickListener: (resourcePlace: ResourcePlace, position: Int) -> Unit
) : PagingDataAdapter<ResourcePlace, ResourcePlacesViewAdapter.ResourcePlacesViewViewHolder>(
    RESOURCE_PLACE_COMPARATOR
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourcePlacesViewViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_resource_place, parent, false)
        return ResourcePlacesViewViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResourcePlacesViewViewHolder, position: Int) {
        // A null item is a placeholder not yet loaded, and the row is left as it is.
        val resourcePlace = getItem(position) ?: return
        holder.bind(resourcePlace)
        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped, not when it is bound, so it reflects
            // later moves. After the row is removed it is RecyclerView.NO_POSITION.
            clickListener(resourcePlace, holder.bindingAdapterPosition)
        }
    }

    class ResourcePlacesViewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemResourcePlaceBinding = ItemResourcePlaceBinding.bind(view)

        fun bind(resourcePlace: ResourcePlace) {
            // hierarchyName is shown when present, otherwise name, which may also be null.
            binding.textViewItemRpName.text = resourcePlace.hierarchyName ?: resourcePlace.name
            binding.textViewItemRpPlace.text = resourcePlace.hierarchyAddress
            // Visibility is set on every bind in both directions, so a recycled row that hid a
            // blank address shows the next address again.
            binding.textViewItemRpPlace.visibility =
                if (resourcePlace.hierarchyAddress.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private val RESOURCE_PLACE_COMPARATOR = object : DiffUtil.ItemCallback<ResourcePlace>() {
            override fun areItemsTheSame(oldItem: ResourcePlace, newItem: ResourcePlace): Boolean =
                oldItem.id == newItem.id

            // Only id, hierarchyName and hierarchyAddress are compared.
            override fun areContentsTheSame(oldItem: ResourcePlace, newItem: ResourcePlace): Boolean =
                oldItem.id == newItem.id &&
                    oldItem.hierarchyName == newItem.hierarchyName &&
                    oldItem.hierarchyAddress == newItem.hierarchyAddress
        }
    }
}
