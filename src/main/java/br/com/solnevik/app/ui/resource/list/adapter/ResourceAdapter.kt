/*
 * Binds paged ResourcePlace items to item_resource rows, showing a name and, when there is one, a
 * place line, and reports taps to clickListener. PagingDataAdapter feeds the items and uses
 * RESOURCE_COMPARATOR to decide which rows to rebind.
 */
package br.com.solnevik.app.ui.resource.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp_android.R

/**
 * Paged equipments that can be linked to a form fill: the equipment name and the place it is in.
 */
class ResourceAdapter(
    private val clickListener: (ResourcePlace) -> Unit,
) : PagingDataAdapter<ResourcePlace, ResourceViewHolder>(RESOURCE_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_resource, parent, false)
        return ResourceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {
        // getItem gives null for a placeholder not yet loaded, and then the row is not bound.
        val resource = getItem(position) ?: return
        holder.name.text = resource.name ?: resource.hierarchyName

        // The parent's hierarchy name wins over the item's own address. With neither, place is
        // null and the line is hidden; visibility is set both ways because rows are recycled.
        val place = resource.parent?.hierarchyName ?: resource.hierarchyAddress
        holder.placeAddress.text = place
        holder.placeAddress.visibility = if (place.isNullOrBlank()) View.GONE else View.VISIBLE

        holder.itemView.setOnClickListener { clickListener(resource) }
    }

    companion object {
        private val RESOURCE_COMPARATOR = object : DiffUtil.ItemCallback<ResourcePlace>() {
            override fun areItemsTheSame(oldItem: ResourcePlace, newItem: ResourcePlace): Boolean =
                oldItem.id == newItem.id

            // Only the fields shown in the row are compared, so a change in any other field does
            // not rebind it.
            override fun areContentsTheSame(oldItem: ResourcePlace, newItem: ResourcePlace): Boolean =
                oldItem.id == newItem.id &&
                    oldItem.name == newItem.name &&
                    oldItem.hierarchyName == newItem.hierarchyName &&
                    oldItem.parent?.hierarchyName == newItem.parent?.hierarchyName &&
                    oldItem.hierarchyAddress == newItem.hierarchyAddress
        }
    }
}
