/*
 * Wraps a click listener so that a click is forwarded only if at least 200 ms have passed since
 * the last forwarded click.
 */
package br.com.solnevik.app.ui.utils

import android.view.View

class OnSingleClickListener(val onClickListener: View.OnClickListener) :
    View.OnClickListener {
    companion object {
        private const val DELAY_MILLIS = 200L
        /**
         * This lives in the companion, so all instances share it: an accepted click on one view
         * blocks clicks on every other wrapped view for 200 ms.
         */
        private var previousClickTimeMillis: Long = 0L
    }

    constructor(listener: (View) -> Unit) : this(View.OnClickListener { listener(it) })

    override fun onClick(v: View) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        val clickInterval = currentTimeMillis - previousClickTimeMillis

        if (clickInterval >= DELAY_MILLIS) {
            previousClickTimeMillis = currentTimeMillis
            //safe click
            onClickListener.onClick(v)
        }
    }
}
