/*
 * Lets the user draw a signature with a finger and returns it to the caller as a saved image file.
 * onCreate inflates the view binding, registers the toolbar menu and installs the toolbar as the
 * action bar. The menu's save item stores the pad's bitmap in the folder used for files waiting to
 * sync, puts the returned path in the result intent and finishes. Undo clears the pad, and the up
 * arrow closes the screen without setting a result.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.signature

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.WindowCompat

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityGestureScreenBinding
import br.com.solnevik.app.enums.AttachmentType
import br.com.solnevik.app.util.storage.ManagerFilesInApp
import br.com.solnevik.app.util.storage.ProviderFileName
import br.com.solnevik.app.util.storage.StorageFolder

class GestureScreenActivity : AppCompatActivity(R.layout.activity_gesture_screen) {
    companion object {
        /**
         * Extra key for the saved file path in the result intent; callers must read this same key.
         */
        const val STATE_HANDLER_KEY = "URI"
    }

    /**
     * Assigned in onCreate before configMenu and configView run, and both of them read it.
     */
    lateinit var binding : ActivityGestureScreenBinding

    private fun configView() {

        binding.toolbarGestureFragment.apply {
            title = getString(R.string.signature)
            subtitle = getString(R.string.signature_use_finger)
        }

        setContentView(binding.root)
        setSupportActionBar(binding.toolbarGestureFragment)
        // Enabling home-as-up makes the toolbar arrow send android.R.id.home, which the menu
        // provider below handles.
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun configMenu() {
        val menuHost: MenuHost = this
        menuHost.addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_gesture, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
            }

            // Returning true consumes the selection; false leaves unknown items to other handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        // No result is set on this path, so the caller gets the default
                        // RESULT_CANCELED.
                        finish()
                        true
                    }
                    R.id.menu_gesture_save -> {
                        saveSignature()
                        true
                    }
                    R.id.menu_gesture_undo -> {
                        // Wipes every stroke on the pad, not just the last one.
                        binding.signaturePad.clear()
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Dark status bar icons on the light background
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        super.onCreate(savedInstanceState)
        // The binding must exist before configMenu and configView run, because both dereference
        // it.
        binding = ActivityGestureScreenBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        configMenu()
        configView()
    }

    fun saveSignature() {
        // With an empty pad nothing is saved and the screen stays open.
        if (!binding.signaturePad.isEmpty) {

            var b = binding.signaturePad.signatureBitmap!!
            val matrix = Matrix()
            matrix.postRotate(0f)
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true)

            val fileUri: String? =
                ManagerFilesInApp.saveBitmap(
                    this,
                    StorageFolder.FOLDER_NEED_SYNC,
                    ProviderFileName.createImageNameInFormFill(AttachmentType.SIGNATURE),
                    b
                )

            val resultIntent = Intent()
            // Whatever saveBitmap returned, including null, is passed to the caller unchanged.
            resultIntent.putExtra(STATE_HANDLER_KEY, fileUri)
            // The result must be set before finish so that it reaches the caller.
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }
}
