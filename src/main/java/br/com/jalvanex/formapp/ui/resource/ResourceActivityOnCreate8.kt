package br.com.jalvanex.formapp.ui.resource

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ResourceActivityOnCreate8 (private val ll: LinearLayoutManager, activity1: ResourceActivity): RecyclerView.OnScrollListener(){
    private var activity: ResourceActivity = activity1
    /**
     * Runs on every scroll event, so loadNext can be called many times while the end stays in
     * view.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Load the next page once the last visible item is within 3 of the end
        if(ll.itemCount <= (ll.findLastVisibleItemPosition() + 3)){
            activity.loadNext()
        }
    }
}
