/*
 * Shows paged ResourcePlace items in item_resource_place rows with hierarchy name and address, and
 * reports a tap with the item and its position. The view holder binds the layout once and fills
 * it, and RESOURCE_PLACE_COMPARATOR lets the paging adapter skip rows whose shown data did not
 * change.
 */
package br.com.solnevik.app.ui.resource.listplacecustomer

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
 * Paged customers and places to choose where a new work happens: hierarchy name and address.
 */
class ResourcePlaceCustomerAdapter(
    private val onItemClickedAtPosition: (resourcePlace: ResourcePlace, position: Int) -> Unit,
) : PagingDataAdapter<ResourcePlace, ResourcePlaceCustomerAdapter.ResourcePlaceCustomerViewHolder>(
    RESOURCE_PLACE_COMPARATOR
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourcePlaceCustomerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_resource_place, parent, false)
        return ResourcePlaceCustomerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResourcePlaceCustomerViewHolder, position: Int) {
        // A placeholder not yet loaded comes back as null and leaves the row unbound.
        val place = getItem(position) ?: return
        holder.bind(place)
        holder.view.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it follows moves made since binding.
            // For a row already removed it is RecyclerView.NO_POSITION and is passed on unchanged.
            onItemClickedAtPosition(place, holder.bindingAdapterPosition)
        }
    }

    class ResourcePlaceCustomerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Resolved once per holder, so each bind only sets text.
         */
        private val binding: ItemResourcePlaceBinding = ItemResourcePlaceBinding.bind(view)

        fun bind(resourcePlace: ResourcePlace) {
            binding.textViewItemRpName.text = resourcePlace.hierarchyName
            binding.textViewItemRpPlace.text = resourcePlace.hierarchyAddress
        }
    }

    companion object {
        private val RESOURCE_PLACE_COMPARATOR = object : DiffUtil.ItemCallback<ResourcePlace>() {
            override fun areItemsTheSame(oldItem: ResourcePlace, newItem: ResourcePlace): Boolean =
                oldItem.id == newItem.id

            // Compares the id plus the two texts that bind shows.
            override fun areContentsTheSame(oldItem: ResourcePlace, newItem: ResourcePlace): Boolean =
                oldItem.id == newItem.id &&
                    oldItem.hierarchyName == newItem.hierarchyName &&
                    oldItem.hierarchyAddress == newItem.hierarchyAddress
        }
    }
}
