/*
 * Pages a mixed list typed Any into one spinner-style row layout, deciding per item at bind time
 * whether it is a Parts, a Service or something else. Clicks pass the bound object back as Any, so
 * the caller must test its type. Diffing keys Parts and Service rows by type plus id, and all
 * other items by reference.
 */
package br.com.solnevik.app.ui.component.order.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.entities.Service
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemOrderSpinnerBinding

/**
 * Paged parts or services that can still be added to an order: code and name. A tap hands the
 * Parts or Service to onItemClick.
 */
class ItemFilterAdapter(
    private val onItemClick: (Any) -> Unit
) : PagingDataAdapter<Any, ItemFilterAdapter.ItemFilterViewHolder>(ITEM_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_spinner, parent, false)
        return ItemFilterViewHolder(ItemOrderSpinnerBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ItemFilterViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Parts and Service are matched separately so that the smart cast in each branch reaches
        // code and name.
        when (item) {
            is Parts -> {
                holder.binding.textViewItemOrderSpinnerCode.text = item.code
                holder.binding.textViewItemOrderSpinnerName.text = item.name
            }
            is Service -> {
                holder.binding.textViewItemOrderSpinnerCode.text = item.code
                holder.binding.textViewItemOrderSpinnerName.text = item.name
            }
            else -> {
                // Cleared so that a recycled row doesn't keep the previous item's code.
                holder.binding.textViewItemOrderSpinnerCode.text = null
                holder.binding.textViewItemOrderSpinnerName.text = item.toString()
            }
        }
        // Set again on every bind, so a recycled view reports its current item.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    /**
     * Keeps the binding so that bind reaches the two text views without looking them up.
     */
    class ItemFilterViewHolder(val binding: ItemOrderSpinnerBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                // A Parts and a Service that both have id 5 miss both branches and, being
                // different objects, count as different rows.
                oldItem is Parts && newItem is Parts -> oldItem.id == newItem.id
                oldItem is Service && newItem is Service -> oldItem.id == newItem.id
                else -> oldItem === newItem
            }

            // When the id is the same but the name has changed, the row is rebound in place
            // instead of being moved.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is Parts && newItem is Parts ->
                    oldItem.id == newItem.id && oldItem.code == newItem.code && oldItem.name == newItem.name
                oldItem is Service && newItem is Service ->
                    oldItem.id == newItem.id && oldItem.code == newItem.code && oldItem.name == newItem.name
                else -> oldItem === newItem
            }
        }
    }
}
