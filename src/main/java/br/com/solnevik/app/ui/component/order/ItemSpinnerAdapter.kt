/*
 * Serves Parts or Service items to an adapter-backed view, inflating one row layout that shows
 * each item's code and name. Rows are recycled through convertView, with an ItemHolder stored in
 * the view tag so later calls reuse the already bound text views.
 */
package br.com.solnevik.app.ui.component.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.entities.Service
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemOrderSpinnerBinding

class ItemSpinnerAdapter<T>(context: Context, private val dataSource: List<T>) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): T = dataSource[position]

    /**
     * Parts and Service return their own id as a Long; any other element type gets 0, so such
     * items all share one id.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = dataSource[position]) {
            is Parts -> item.id.toLong()
            is Service -> item.id.toLong()
            else -> 0
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: ItemHolder

        // A freshly inflated view gets a new holder stored in its tag; a recycled convertView is
        // expected to carry one already, since the cast below assumes it.
        if (convertView == null) {

            view = inflater.inflate(R.layout.item_order_spinner, parent, false)
            holder = ItemHolder(view)
            view.tag = holder

        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }

        when (val item = dataSource[position]) {
            is Parts -> {
                holder.code.text = item.code
                holder.name.text = item.name
            }
            is Service -> {
                holder.code.text = item.code
                holder.name.text = item.name
            }
        }

        return view
    }

    class ItemHolder(view: View) {
        val binding = ItemOrderSpinnerBinding.bind(view)
        val code: TextView = binding.textViewItemOrderSpinnerCode
        val name: TextView = binding.textViewItemOrderSpinnerName
    }
}
