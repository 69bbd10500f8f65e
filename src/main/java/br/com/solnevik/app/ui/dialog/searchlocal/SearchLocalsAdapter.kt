/*
 * Shows paged places in a plain RecyclerView.Adapter by routing all paging through an
 * AsyncPagingDataDiffer. The owner submits PagingData and reads load states through this adapter.
 * The differ computes list changes and reports them back here, and binding reads items from the
 * differ. Each row shows a place's trimmed hierarchy name and hands the place to onItemClick when
 * tapped.
 */
package br.com.solnevik.app.ui.dialog.searchlocal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp_android.R

import kotlinx.coroutines.flow.Flow

/**
 * Paged places and customers to pick as the parent of a new register. The pages live in
 * [differ], whose itemCount the dialog reads.
 */
class SearchLocalsAdapter(
    private val onItemClick: (ResourcePlace) -> Unit
) : RecyclerView.Adapter<SearchViewHolder>() {

    /**
     * AdapterListUpdateCallback(this) turns each computed diff into notifyItem calls on this
     * adapter, so rows change without a full refresh.
     */
    val differ = AsyncPagingDataDiffer(
        diffCallback = PLACE_COMPARATOR,
        updateCallback = AdapterListUpdateCallback(this)
    )

    val loadStateFlow: Flow<CombinedLoadStates> get() = differ.loadStateFlow

    /**
     * Suspends while the differ collects this PagingData; submitting a new one replaces it.
     */
    suspend fun submitData(pagingData: PagingData<ResourcePlace>) {
        differ.submitData(pagingData)
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        differ.addLoadStateListener(listener)
    }

    override fun getItemCount(): Int = differ.itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_locals, parent, false)
        return SearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // Null while the item is a placeholder that hasn't loaded yet; the holder is then left
        // unbound.
        val place = differ.getItem(position) ?: return
        // Example: a hierarchy name of "  A > B " shows as "A > B". With no hierarchy name the
        // plain name shows, and with neither an empty string shows.
        holder.bind(place.hierarchyName?.trim() ?: place.name ?: "")
        holder.itemView.setOnClickListener { onItemClick(place) }
    }

    companion object {
        private val PLACE_COMPARATOR = object : DiffUtil.ItemCallback<ResourcePlace>() {
            override fun areItemsTheSame(oldItem: ResourcePlace, newItem: ResourcePlace): Boolean =
                oldItem.id == newItem.id

            // Only id and hierarchy name are compared, so a change to the plain name alone doesn't
            // redraw the row.
            override fun areContentsTheSame(oldItem: ResourcePlace, newItem: ResourcePlace): Boolean =
                oldItem.id == newItem.id && oldItem.hierarchyName == newItem.hierarchyName
        }
    }
}
