/*
 * Robolectric checks on the app's dialog fragments, each hosted in a bare AppCompatActivity on a
 * paused main looper that idle() drains after each step. One test shows each dialog, recreates its
 * host and collects the names of dialogs whose recreation threw or that came back under their tag.
 * The other presses back on the loading dialog and checks that it stays open.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.ui.common.OptionsSelectionAdapter
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.SignatureFieldViewHolder
import br.com.jalvanex.formapp.ui.dialog.OldOtherOptionDialog
import br.com.jalvanex.formapp.ui.work.create.WorkNewSelectAccountToCreateWithTemplateDialog
import br.com.solnevik.AppTest
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.ui.component.order.filter.FilterItemsToAddInOrderDialog
import br.com.solnevik.app.ui.dialog.searchlocal.SearchLocalsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

class DialogRecreateTest : AppTest() {

    /**
     * Runs every task queued on the paused main looper, so fragment transactions and dialog show
     * or dismiss take effect before the next step reads state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** An interface whose methods do nothing, for a callback the dialog is built with. */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Each dialog, shown when its screen is recreated (rotation, process restore), neither crashes
     * the app nor comes back: what it was built with (callbacks, an activity) is gone.
     */
    @Test
    fun dialogsCloseWhenTheirScreenIsRecreated() {
        // Each entry builds one dialog from the fresh host activity passed as it. Callbacks are
        // empty lambdas or proxies from nothing(), since only recreation is checked.
        val dialogs: List<(Activity) -> DialogFragment> = listOf(
            { OldOtherOptionDialog(FieldOption(), "", OptionsSelectionAdapter(null, it, arrayListOf(), Field().apply { fieldValue = FieldValue() }, null, null)) },
            { FilterItemsToAddInOrderDialog(1, 1, FieldValueOrderType.PART) {} },
            { AlertSomethingWithButtonOptionDialog("title", "message", {}) },
            { LoadingBlockScreenDialog(msg = "loading") },
            { ChooseDialog("title", "message", nothing()) },
            { WorkFinishOptionModelDialog(arrayListOf()) {} },
            { SearchLocalsDialog(onItemClickListener = {}, onDismissListener = {}) },
            { ChooseMediaDialog(it, nothing()) },
            { OtherOptionDialog {} },
            { SendToEmailDialog("carlos@jacaranda.example", nothing()) },
            { MyDatePickerDialog {} },
            { SignatureDialog(it, SignatureFieldViewHolder(null, it, null, null, null, null), FieldValue()) },
            { WorkFinishOptionDialog(arrayListOf()) {} },
            { PhoneActionDialog("(11) 91234-5678") },
            { WorkNewSelectAccountToCreateWithTemplateDialog().apply { configureDialog(arrayListOf(), nothing()) } },
        )
        // Each dialog gets its own activity, so one failure cannot carry over to the next.
        // mapNotNull keeps only the names of the dialogs that failed.
        val failed = dialogs.mapNotNull { build ->
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            val dialog = build(screen.get())
            dialog.show(screen.get().supportFragmentManager, "dialog")
            idle()
            // runCatching records a crash during recreation, including one thrown while the looper
            // drains, instead of ending the loop.
            val recreated = runCatching { screen.recreate(); idle() }
            // A dialog counts as back only if recreation succeeded and the new activity's fragment
            // manager holds a fragment under the same tag.
            val back = recreated.isSuccess && screen.get().supportFragmentManager.findFragmentByTag("dialog") != null
            dialog.javaClass.simpleName.takeIf { recreated.isFailure || back }
        }
        // Comparing with an empty list makes the failure message name every failing dialog at
        // once.
        assertEquals(emptyList<String>(), failed)
    }

    /** Back on the loading dialog leaves it shown: only the code that showed it closes it. */
    @Test
    fun backLeavesTheLoadingDialogShown() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LoadingBlockScreenDialog(msg = "loading").show(screen.supportFragmentManager, "loading")
        idle()
        // ShadowDialog gives the platform Dialog that the fragment put on screen, so back can be
        // pressed on it directly.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.onBackPressed()
        idle()
        assertTrue(dialog.isShowing)
    }
}
