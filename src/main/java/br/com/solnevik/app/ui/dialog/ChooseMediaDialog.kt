/*
 * Shows a two-button dialog that lets the user take a photo or pick one from the gallery for the
 * given field view holder. Each tap dismisses the dialog first, then hands the holder to the
 * activity given at construction, which must be a FormFillDetailActivityOld. The camera path first
 * checks camera permissions and, when they are missing, only requests them and stops.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.FieldViewHolder
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld
import br.com.jalvanex.formapp.util.AndroidCheckPermissions
import br.com.jalvanex.formapp_android.databinding.DialogChooseMediaBinding

class ChooseMediaDialog(
    private val mActivity: Activity? = null,
    private val fieldViewHolder: FieldViewHolder? = null
): DialogFragment() {

    private var _binding: DialogChooseMediaBinding? = null

    companion object {
        /**
         * Passed to requestPermissions, so the activity's permission-result callback can tell this
         * request apart from others.
         */
        const val REQUEST_CODE = 169
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = LayoutInflater.from(requireContext())
            _binding = DialogChooseMediaBinding.inflate(inflater)
            builder.apply {
                setView(_binding?.root)
                _binding?.containerGalleryButton?.setOnClickListener { tapSelectGallery() }
                _binding?.containerTakePictureButton?.setOnClickListener { tapTakePicture() }

            }

            return builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    fun tapSelectGallery() {
        // The cast throws unless the constructor was given a FormFillDetailActivityOld.
        dismiss()
        (mActivity as FormFillDetailActivityOld).openGallery(fieldViewHolder)
    }

    fun tapTakePicture() {
        dismiss()
        if (!AndroidCheckPermissions.hasPermissionToUseCamera(mActivity)) {
            // After a request the camera is not opened here, and the dialog is already gone, so
            // the camera opens only from a later tap once permission is granted.
            ActivityCompat.requestPermissions(mActivity!!, AndroidCheckPermissions.makeArrayPermissionsToUseCamera(mActivity), REQUEST_CODE)
            return
        }

        (mActivity as FormFillDetailActivityOld).openCamera(fieldViewHolder)
    }
}
