/*
 * View helpers: selecting a spinner entry by its text, a spinner adapter with custom item and
 * drop-down layouts, a debounced click listener, and a smooth scroll that snaps the target item to
 * a chosen edge of a RecyclerView.
 */
package br.com.solnevik.app.ui.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.R

fun Spinner.autoSelectSpinner(nameToSelect: String) {
    val list = adapter
    val quantity = list?.count ?: 0
    (0 until quantity).forEach { index ->
        val item = getItemAtPosition(index)
        if (item == nameToSelect) {
            setSelection(index)
        }
    }
}
fun Spinner.setCustomAdapterLayout(context: Context, items: List<String>) {
    this.adapter = object : ArrayAdapter<String>(context, R.layout.custom_spinner_item, items) {
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // A recycled convertView is reused; otherwise the drop-down layout is inflated, and
            // the !! lookup throws if that layout lacks customSpinnerDropDownText.
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.custom_spinner_dropdown_item, parent, false)


            view.findViewById<TextView>(R.id.customSpinnerDropDownText)!!.text = getItem(position)

            return view
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.custom_spinner_item, parent, false)


            view.findViewById<TextView>(R.id.customSpinnerItemText)!!.text = getItem(position)

            return view
        }
    }
}

fun View.setOnSingleClickListener(l: (view: View) -> Unit) {
    setOnClickListener(OnSingleClickListener(l))
}
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        // The same snap mode is used on both axes, so SNAP_TO_START lines the item's leading edge
        // up with the list's in either orientation.
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    // Without a layout manager nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}
