package br.com.solnevik.app.ui.formfill.detail.adapter

import android.view.MotionEvent
import android.view.View

/**
 * Touch listener for the field list that delegates to FormFillDetailSectionAdapter for this
 * holder.
 */
class FormFillDetailSectionAdapterFieldsTouchListener(
    val holder: FormFillDetailSectionViewHolder,
    val adapter: FormFillDetailSectionAdapter
) : View.OnTouchListener {

    // Forwards the touch to the adapter's field list handler; the event is never consumed here
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        FormFillDetailSectionAdapter.onFieldsTouch(holder, adapter, view, motionEvent)
        // Returning false lets the view's own onTouchEvent still run after the adapter handler.
        return false
    }
}
