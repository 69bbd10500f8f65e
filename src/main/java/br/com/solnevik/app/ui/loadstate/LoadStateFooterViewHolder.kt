/*
 * Holds a list footer row's views, binding its layout once when the holder is built and exposing
 * the progress bar so callers can show or hide it.
 */
package br.com.solnevik.app.ui.loadstate

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.databinding.ItemLoadStateFooterBinding

class LoadStateFooterViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    val binding: ItemLoadStateFooterBinding = ItemLoadStateFooterBinding.bind(itemView)
    val progress: ProgressBar = binding.progressBarItemLoadStateFooter
}
