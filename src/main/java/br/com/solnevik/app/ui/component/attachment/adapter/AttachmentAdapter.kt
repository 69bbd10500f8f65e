/*
 * Binds paged attachments to rows and passes the shared selected index to each holder. A tap
 * updates that index and calls onClickToPreview. Nothing here notifies rows afterwards, so each
 * row keeps the selected look it got at its last bind.
 */
package br.com.solnevik.app.ui.component.attachment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp_android.R

/**
 * Horizontal strip of the photos of a field. The photo at currentItemPositionSelected is drawn as
 * selected; a tap selects a photo and hands it to onClickToPreview.
 */
class AttachmentAdapter(
    private val onClickToPreview: (item: Attachment, position: Int) -> Unit
) : PagingDataAdapter<Attachment, AttachmentViewHolder>(ATTACHMENT_COMPARATOR) {

    /**
     * 0 marks the first photo as selected before any tap.
     */
    var currentItemPositionSelected: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attachment_list_image, parent, false)
        return AttachmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // getItem is null while the item's page isn't loaded, and the row is then left as it was.
        val attachment = getItem(position) ?: return
        holder.bind(attachment, position, currentItemPositionSelected)
        holder.itemView.setOnClickListener {
            // Read at click time because rows can shift after binding; it is NO_POSITION while the
            // row is being removed.
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            currentItemPositionSelected = clickedPosition
            onClickToPreview(attachment, clickedPosition)
        }
    }

    companion object {
        private val ATTACHMENT_COMPARATOR = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean =
                oldItem.id == newItem.id

            // An item with the same id but a new localPath, for example after a download, counts
            // as changed and its row is rebound.
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean =
                oldItem.id == newItem.id &&
                    oldItem.localPath == newItem.localPath &&
                    oldItem.remoteUrl == newItem.remoteUrl &&
                    oldItem.title == newItem.title
        }
    }
}
