/*
 * Extension functions on WorkDetailFragment that wire the contact, instruction and responsible
 * sections of the work detail screen through their view bindings. Links in text views are made
 * tappable. Phone taps open PhoneActionDialog unless the empty placeholder is shown. Copy-email
 * icons put the address on the clipboard and show a toast. Navigation and change-responsible taps
 * go to WorkDetailViewModel with the workId given at setup. These functions only attach listeners,
 * and each listener reads the view's text at the moment it is tapped.
 */
package br.com.solnevik.app.ui.work.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.Toast
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailContactBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailInstructionBinding
import br.com.jalvanex.formapp_android.databinding.ContentWorkDetailResponsibleBinding
import br.com.solnevik.app.ui.dialog.PhoneActionDialog
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.util.AndroidUtils

/**
 * Set Up view
 */
fun WorkDetailFragment.setUpContact(content: ContentWorkDetailContactBinding) {
    // LinkMovementMethod makes clickable spans in the text respond to taps; without it, linkified
    // phone numbers or emails would show but stay inert.
    content.textViewWorkDetailContactPhone.movementMethod = LinkMovementMethod.getInstance()
    content.textViewWorkDetailContactEmail.movementMethod = LinkMovementMethod.getInstance()

    /**
     * Set Click Listeners
     */
    content.textViewWorkDetailContactPhone.setOnClickListener {
        // The phone is compared with the placeholder that defaultDisplayOfStringEmpty returns for
        // an empty string, so the dialog never opens when no phone is shown.
        if (content.textViewWorkDetailContactPhone.text.toString() != String().defaultDisplayOfStringEmpty()) {
            // The displayed phone text becomes the dialog title, and the dialog is shown with an
            // empty tag on the child fragment manager.
            PhoneActionDialog(title = content.textViewWorkDetailContactPhone.text.toString()).show(childFragmentManager, "")
        }
    }

    content.imageViewWorkDetailContactCopyEmail.setOnClickListener {
        // This local shadows the binding parameter; the right-hand side still reads the binding,
        // but after this line content means the email text.
        val content = content.textViewWorkDetailContactEmail.text
        // The same string serves as both the clip label and the toast message.
        val nameFeedBackClip = getString(R.string.feedback_clip_email)
        val clipboard: ClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(nameFeedBackClip, content)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), nameFeedBackClip, Toast.LENGTH_LONG).show()
    }
}

fun WorkDetailFragment.setUpInstruction(
    content: ContentWorkDetailInstructionBinding,
    viewModel: WorkDetailViewModel,
    workId: Int
) {
    content.includeWorkDetailDescription.textViewWorkDetailWorkInstructionOfResponsible.movementMethod =
        LinkMovementMethod.getInstance()

    content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlacePhone.movementMethod =
        LinkMovementMethod.getInstance()
    content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlaceEmail.movementMethod =
        LinkMovementMethod.getInstance()
    content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlaceMoreInformation.movementMethod =
        LinkMovementMethod.getInstance()

    // This mirrors the contact copy-email logic, but it copies the place email from the included
    // place layout.
    content.includeContentWorkDetailPlace.imageViewWorkDetailCopyEmail.setOnClickListener {
        val content = content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlaceEmail.text
        val nameFeedBackClip = getString(R.string.feedback_clip_email)
        val clipboard: ClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(nameFeedBackClip, content)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), nameFeedBackClip, Toast.LENGTH_LONG).show()
    }

    content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlacePhone.setOnClickListener {
        // The same placeholder check as the contact phone keeps the dialog closed when the place
        // phone is empty.
        if (content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlacePhone.text.toString() != String().defaultDisplayOfStringEmpty()) {
            PhoneActionDialog(title = content.includeContentWorkDetailPlace.textViewWorkDetailWorkPlacePhone.text.toString()).show(childFragmentManager, "")
        }
    }

    content.includeContentWorkDetailPlace.buttonWorkDetailPlaceNavigate.setOnClickListener {
        // workId is the value captured when setUpInstruction ran, not one re-read at tap time.
        viewModel.openMap(workId = workId)
    }
}

fun WorkDetailFragment.setUpResponsible(
    content: ContentWorkDetailResponsibleBinding,
    viewModel: WorkDetailViewModel,
    workId: Int
) {
    content.buttonWorkDetailEditResponsible.setOnClickListener {
        // Connectivity is sampled at tap time, so the ViewModel sees the state current when the
        // button is pressed.
        viewModel.tapChangeWorkResponsible(
            isOnline = AndroidUtils.checkIsOnline(requireContext()),
            workId = workId
        )
    }
}
