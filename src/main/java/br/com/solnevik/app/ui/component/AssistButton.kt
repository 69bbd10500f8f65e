/*
 * Turns one MaterialButton into a status pill for a given state. Each visible state sets text,
 * icon and a solid background tint from resources, then shows the button, while GONE only hides
 * it. No state is stored here, so the button keeps whatever the last call set.
 */
package br.com.solnevik.app.ui.component

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import br.com.jalvanex.formapp_android.R
import com.google.android.material.button.MaterialButton

/**
 * The small status pill of the work header that tells a form fill was just saved or discarded.
 */
object AssistButton {

    enum class DummySavingState {
        GONE,
        SAVING,
        DONE,
        DISCARDING,
        DELETED,
    }

    /**
     * SAVING and DISCARDING show the work in progress, DONE and DELETED the result, GONE hides it.
     */
    fun configAssistButton(button: MaterialButton, state: DummySavingState) {
        val context = button.context
        when (state) {
            DummySavingState.GONE -> {
                button.visibility = View.GONE
                // Returns before the shared VISIBLE line, and leaves the text, icon and tint from
                // the previous state.
                return
            }

            DummySavingState.SAVING -> {
                button.text = context.getString(R.string.view_dummy_saving)
                // SAVING and DISCARDING share this running icon, so only their text and tint tell
                // them apart.
                button.setIconResource(R.drawable.ic_sync_running_24dp)
                // valueOf gives the same color in every press and focus state.
                button.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.assist_blue))
            }

            DummySavingState.DONE -> {
                button.text = context.getString(R.string.view_dummy_saved)
                button.setIconResource(R.drawable.ic_done_white_24dp)
                button.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.assist_green))
            }

            DummySavingState.DISCARDING -> {
                button.text = context.getString(R.string.discard)
                button.setIconResource(R.drawable.ic_sync_running_24dp)
                button.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.assist_red_light))
            }

            DummySavingState.DELETED -> {
                button.text = context.getString(R.string.view_dummy_deleted)
                button.setIconResource(R.drawable.ic_delete)
                button.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.assist_red))
            }
        }
        // Every state but GONE reaches this line; without it, a button hidden by an earlier call
        // would stay hidden.
        button.visibility = View.VISIBLE
    }
}
