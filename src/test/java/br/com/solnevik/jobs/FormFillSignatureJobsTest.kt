/*
 * Drives the work-70 fill screen through its customer signature. One test fills the mandatory
 * fields and signs, checks that the closing section shows the signature image, then checks what
 * was sent: the signature field holds exactly one attachment id, and that attachment's row on the
 * stub server has source "touch" and a file_url. The other test opens the closing section of a
 * blank fill and expects the add-signature button to be disabled, with the mandatory-field warning
 * shown. Both rely on the `contact` the Work70FillTest base supplies.
 */
package br.com.solnevik.jobs

import android.view.View
import android.widget.TextView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.jobs.FillScreen.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormFillSignatureJobsTest : Work70FillTest() {

    @Test
    fun aSignatureDrawnOnThePadIsSavedAndSent() {
        val fill = FillScreen.openNew(FillScreen.WORK_70)
        FillScreen.fillMandatory(fill, contact)
        FillScreen.sign(fill)
        // back on the fill, the field shows the signature
        FillScreen.openSection(fill, "Encerramento")
        AppDriver.report(fill, "j16-fill")
        // The image view is looked up inside the field's own row, so the signature must show on
        // that row and not elsewhere on the screen.
        assertTrue(row(fill, "Assinatura do cliente").findViewById<View>(R.id.imageView_item_formFillDetail_signature)!!.isShown)
        val sent = FillScreen.send(fill, contact)
        // the pad's picture went up as the field's attachment
        val ids = FillScreen.fieldValues(sent).first { it.getString("name") == "Assinatura do cliente" }.getJSONArray("attachment_ids")
        assertEquals(sent.toString(), 1, ids.length())
        // Matches the sent attachment id against the stub server's attachments table to read how
        // the file was captured.
        val attachment = AppDriver.stubRows("attachments").first { it.getLong("id") == ids.getLong(0) }
        assertEquals("touch", attachment.getString("attachment_source"))
        assertTrue(attachment.toString(), attachment.has("file_url"))
    }

    @Test
    fun aFillWithBlankMandatoryFieldsCantBeSigned() {
        val screen = FillScreen.toggleSection(FillScreen.openNew(FillScreen.WORK_70), "Encerramento")
        // Tapping the field while mandatory fields are still blank must open the signature
        // container in its refused state.
        row(screen, "Assinatura do cliente").performClick()
        AppDriver.follow(screen)
        AppDriver.report(screen, "j16-unsignable")
        assertFalse(AppDriver.view<View>(screen, R.id.button_containerSignature_addSignature).isEnabled)
        assertEquals(screen.getString(R.string.has_mandatory_field_not_filled),
            AppDriver.view<TextView>(screen, R.id.textView_containerSignature_warningDenyAddSignature).text.toString())
    }
}
