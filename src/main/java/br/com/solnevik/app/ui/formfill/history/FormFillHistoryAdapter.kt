/*
 * Binds paged form fill history entries received from the server into cards. Each bind fills in
 * the title, document number, creation time, a summary of extra field values and a validity color
 * from the received item. A tap passes the item's remote id and the tapped view to the callback;
 * items without an id do nothing on tap. The diff callback treats two entries as the same only
 * when both id and uuid match.
 */
package br.com.solnevik.app.ui.formfill.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.util.SetFormFieldColor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillHistoryBinding
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.usecase.formfill.history.MoreFieldsToShowNetwork
import br.com.solnevik.remote.entity.formfill.receiver.NetworkHistoryFormFillReceiver

/**
 * Paged form fills from the server history of a customer, place or equipment. A tap hands the
 * remote form fill id to onClickHistory.
 */
class FormFillHistoryAdapter(
    private val onClickHistory: (historyId: Int, view: View) -> Unit
) : PagingDataAdapter<NetworkHistoryFormFillReceiver, FormFillHistoryAdapter.FormFillHistoryViewHolder>(
    HISTORY_COMPARATOR
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormFillHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_form_fill_history, parent, false)
        return FormFillHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: FormFillHistoryViewHolder, position: Int) {
        // Null for placeholders, which are left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Declared inner so the holder can reach the adapter's onClickHistory.
     */
    inner class FormFillHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemFormFillHistoryBinding.bind(itemView)

        fun bind(item: NetworkHistoryFormFillReceiver) = with(binding) {
            val resources = root.resources
            textViewItemFormFillTitle.text = item.title.defaultDisplayOfStringEmpty()
            // Example: the label, a space, then the number, or the empty-value display when the
            // number is null.
            textViewItemFormFillDocumentNumber.text = String.format(
                "%s %s",
                resources.getString(R.string.document_number),
                item.documentNumber?.toString().defaultDisplayOfStringEmpty()
            )
            // The device creation time is preferred; the server creation time is used only when it
            // is null.
            textViewItemFormFillCreatedAt.text =
                FormatterToShow.getFormattedDateAndHourTextToString(item.deviceCreatedAt ?: item.createdAt)
            textViewItemFormFillMoreFieldsToShow.text = MoreFieldsToShowNetwork.getMoreFieldsToShow(
                item.fieldValues,
                resources.getString(R.string.form_fill_history_more_fields_to_show_empty)
            )
            containerItemFormFillMandatoryColor.setBackgroundResource(
                SetFormFieldColor.getColorForm(item.isValid)
            )

            // The listener is set on every bind, so a recycled card always reports the id of the
            // item it now shows.
            root.setOnClickListener { view ->
                item.id?.let { onClickHistory(it, view) }
            }
        }
    }

    companion object {
        private val HISTORY_COMPARATOR = object : DiffUtil.ItemCallback<NetworkHistoryFormFillReceiver>() {
            // Both id and uuid must match, so entries that share only one of them still count as
            // different items.
            override fun areItemsTheSame(
                oldItem: NetworkHistoryFormFillReceiver,
                newItem: NetworkHistoryFormFillReceiver
            ): Boolean = oldItem.id == newItem.id && oldItem.uuid == newItem.uuid

            // Content comparison relies on the received type's equals.
            override fun areContentsTheSame(
                oldItem: NetworkHistoryFormFillReceiver,
                newItem: NetworkHistoryFormFillReceiver
            ): Boolean = oldItem == newItem
        }
    }
}
