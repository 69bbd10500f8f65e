package br.com.jalvanex.formapp.ui.resource

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ResourceActivityScrollListener (private val layoutManager: LinearLayoutManager, private val activity: ResourceActivity): RecyclerView.OnScrollListener(){
    /**
     * Runs on every scroll event, so loadNext can be called many times while the end stays in
     * view.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Load the next page once the last visible item is within 3 of the end
        if(layoutManager.itemCount <= (layoutManager.findLastVisibleItemPosition() + ResourceActivity.lastItems)){
            activity.loadNext()
        }
    }
}
