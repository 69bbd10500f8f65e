/*
 * Shows resource places in a RecyclerView, keeping them in a mutable list that addResource appends
 * to and clear empties, each followed by a full refresh. Each row is inflated from the item layout
 * and filled by the view holder with the place's hierarchy name and address. A tap reports the
 * place and its bound position through the callback given to the constructor.
 */
package br.com.solnevik.app.ui.resource.listplacecustomer

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemResourcePlaceBinding

class OLDResourcePlaceCustomerAdapter(
    private val onItemClickedAtPosition: (resourcePlace: ResourcePlace, position: Int) -> Unit,
) : RecyclerView.Adapter<OLDResourcePlaceCustomerAdapter.ResourcePlaceCustomerViewHolder>() {

    /**
     * Public and mutable, so changing it directly skips the refresh that addResource and clear
     * trigger.
     */
    var resourcePlaces: MutableList<ResourcePlace> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourcePlaceCustomerViewHolder {
        val view: View? = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_resource_place,
                parent,
                false
            )
        return ResourcePlaceCustomerViewHolder(view!!)
    }

    override fun getItemCount(): Int = this.resourcePlaces.size

    override fun onBindViewHolder(holder: ResourcePlaceCustomerViewHolder, position: Int) {
        val place = this.resourcePlaces[position]
        holder.bind(place)
        holder.view.setOnClickListener {
            // The position is the one captured at bind time; it stays current as long as changes
            // go through addResource or clear, which rebind every row.
            onItemClickedAtPosition(place, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addResource(list: List<ResourcePlace>?){
        // Appends rather than replaces, so successive batches accumulate; a null list throws here.
        this.resourcePlaces.addAll(list!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear(){
        this.resourcePlaces.clear()
        notifyDataSetChanged()
    }

    class ResourcePlaceCustomerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemResourcePlaceBinding = ItemResourcePlaceBinding.bind(view)

        fun bind(resourcePlace: ResourcePlace){
            binding.textViewItemRpName.text = resourcePlace.hierarchyName
            binding.textViewItemRpPlace.text = resourcePlace.hierarchyAddress
        }
    }

}
