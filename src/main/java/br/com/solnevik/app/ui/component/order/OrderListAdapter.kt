/*
 * Lists order items in a RecyclerView in one of two row layouts, chosen for the whole list by
 * showPriceInRow: a full row with unit and line price, or a brief row with code, name and
 * quantity. getItemViewType, onCreateViewHolder and onBindViewHolder all key off that same flag,
 * so the cast in onBindViewHolder matches the holder that was created. Preview mode caps the row
 * count and blocks clicks; outside it, clicks reach delegate only when canEdit is true.
 */
package br.com.solnevik.app.ui.component.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemOrderBriefBinding
import br.com.jalvanex.formapp_android.databinding.ItemOrderFullBinding
import br.com.solnevik.app.model.ItemOrderFormFillModel
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import java.text.NumberFormat
import java.util.Locale

class OrderListAdapter(
    private val list: List<ItemOrderFormFillModel>,
    private val showPriceInRow: Boolean,
    private val canEdit: Boolean,
    private val isPreview: Boolean = false,
    val delegate: ((ItemOrderFormFillModel) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val SIZE_PREVIEW = 3
    }

    override fun getItemCount(): Int {
        // The cap applies only above SIZE_PREVIEW: a 5-item preview shows 3 rows, while a 2-item
        // preview shows both.
        if (list.size > SIZE_PREVIEW && isPreview) {
            return SIZE_PREVIEW
        }

        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type is the same for every position, so one list never mixes the two layouts.
        if (showPriceInRow) {
            return 1
        }

        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model = list[position]

        if (holder.itemViewType == 1) {
            holder as OrderFullViewHolder

            holder.code.text = model.code.defaultDisplayOfStringEmpty()
            holder.itemName.text = model.name.defaultDisplayOfStringEmpty()
            holder.quantity.text = model.quantity.toString()

            // A null price shows the empty-string default display for both unit and line price
            // instead of a formatted zero.
            if (model.price != null) {
                holder.unitPrice.text =
                    NumberFormat.getCurrencyInstance(Locale.getDefault()).format(model.price)
            } else {
                holder.unitPrice.text = "".defaultDisplayOfStringEmpty()
            }

            if(model.price != null){
                // The line total is price times quantity, e.g. 2.50 times 4 gives 10.00, formatted
                // as currency in the device's default locale.
                val value = model.price!!.multiply(model.quantity)
                holder.subPrice.text = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(value)
            } else {
                holder.subPrice.text = "".defaultDisplayOfStringEmpty()
            }

        } else {
            holder as OrderBriefViewHolder

            holder.code.text = model.code.defaultDisplayOfStringEmpty()
            holder.itemName.text = model.name.defaultDisplayOfStringEmpty()
            holder.quantity.text = model.quantity.toString()
        }

        // The listener is set on every bind, but canEdit and isPreview are checked at click time,
        // so a read-only or preview list never calls delegate.
        holder.itemView.setOnClickListener {
            if (canEdit && !isPreview) {
                delegate?.invoke(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (showPriceInRow) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_order_full, parent, false)
            OrderFullViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_order_brief, parent, false)
            OrderBriefViewHolder(itemView)
        }
    }

    class OrderFullViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemOrderFullBinding.bind(view)

        val code = binding.textViewItemOrderCod
        val itemName = binding.textViewItemOrderItemName
        val quantity = binding.textViewItemOrderQuantity
        val unitPrice = binding.textViewItemOrderPrice
        val subPrice = binding.textViewItemOrderSubPrice
    }

    class OrderBriefViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemOrderBriefBinding.bind(view)

        val code = binding.textViewItemOrderCod
        val itemName = binding.textViewItemOrderItemName
        val quantity = binding.textViewItemOrderQuantity
    }
}
