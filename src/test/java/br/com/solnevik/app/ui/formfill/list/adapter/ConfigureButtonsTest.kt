/*
 * Inflates a form-fill row in a bare activity and checks that configureButtons, given a null
 * account, hides the export and duplicate buttons.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillBinding
import br.com.solnevik.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ConfigureButtonsTest : AppTest() {

    /** A fill row whose work has no account binds with the export and duplicate buttons hidden. */
    @Test
    fun rowWithoutAccountHidesTheButtons() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The app theme is set before the row is inflated from this activity, so the layout
        // resolves against that theme.
        activity.setTheme(R.style.SolnevikTheme)
        val holder = FormFillViewHolder(ItemFormFillBinding.inflate(LayoutInflater.from(activity)).root)
        configureButtons(holder, null)
        assertEquals(View.GONE, holder.buttonExport.visibility)
        assertEquals(View.GONE, holder.buttonDuplicate.visibility)
    }
}
