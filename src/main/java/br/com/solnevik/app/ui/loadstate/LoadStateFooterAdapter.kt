/*
 * Shows a footer row with a progress bar beneath a paged list while the next page loads.
 */
package br.com.solnevik.app.ui.loadstate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

import br.com.jalvanex.formapp_android.R

/**
 * Footer shown below a paged list: a progress bar while the next page loads.
 */
class LoadStateFooterAdapter : LoadStateAdapter<LoadStateFooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateFooterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_load_state_footer, parent, false)
        return LoadStateFooterViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoadStateFooterViewHolder, loadState: LoadState) {
        // LoadStateAdapter adds the footer row only for Loading or Error by default, so on Error
        // the row appears with the progress bar hidden.
        holder.progress.isVisible = loadState is LoadState.Loading
    }
}
