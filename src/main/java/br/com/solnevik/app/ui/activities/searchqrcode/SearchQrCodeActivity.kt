package br.com.solnevik.app.ui.activities.searchqrcode

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.ui.activities.searchqrcode.SearchQrCodeViewModel.SearchQrCodeUiState
import br.com.solnevik.app.ui.activities.userblock.checkUserBlocked
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.resource.viewlistplacecustomer.ResourcePlaceViewActivity
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.domain.data.resource.SearchResourceRepository
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import kotlinx.coroutines.launch

/**
 * Drawer "search QR": reads the QR code stuck on a customer, place or equipment and opens its
 * register. A code that is not one of ours, or one of a register not on this device, is reported
 * and the camera can read again.
 */
class SearchQrCodeActivity : AppCompatActivity() {

    private val viewModel: SearchQrCodeViewModel by viewModels {
        viewModelFactory {
            SearchQrCodeViewModel(SearchResourceRepository(ResourcePlacesLocalRepository()))
        }
    }

    private val scanQrCode: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result ->
            val contents = result.contents
            // Back on the camera screen returns no contents: the search is given up.
            if (contents == null) {
                finish()
            } else {
                viewModel.trySearchResource(contents)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_qr_code)

        setUpObserver()

        // The camera opens once; a recreated screen keeps the result it is waiting for.
        if (savedInstanceState == null) {
            openScanner()
        }
    }

    override fun onResume() {
        super.onResume()
        checkUserBlocked()
    }

    private fun openScanner() {
        val options = ScanOptions()
            .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
            .setPrompt(getString(R.string.search_qr_scanner_prompt))
            .setCaptureActivity(VerticalQrCodeActivity::class.java)
            .setOrientationLocked(true)
            .setBeepEnabled(false)
        scanQrCode.launch(options)
    }

    private fun setUpObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        SearchQrCodeUiState.Reading -> Unit

                        is SearchQrCodeUiState.SuccessSearch ->
                            openResourcePlace(state.resourceId, state.resourceType)

                        SearchQrCodeUiState.ErrorInvalidQrCode ->
                            showErrorAndReadAgain(getString(R.string.search_qr_code_invalid))

                        SearchQrCodeUiState.ErrorEmptySearch ->
                            showErrorAndReadAgain(getString(R.string.search_qr_code_empty_search))
                    }
                }
            }
        }
    }

    private fun openResourcePlace(resourceId: Int, resourceType: ResourcePlaceTypeEnum) {
        val typeKey = when (resourceType) {
            ResourcePlaceTypeEnum.CUSTOMER -> ResourcePlaceViewActivity.BUNDLE_CUSTOMER
            ResourcePlaceTypeEnum.PLACE -> ResourcePlaceViewActivity.BUNDLE_PLACE
            ResourcePlaceTypeEnum.RESOURCE -> ResourcePlaceViewActivity.BUNDLE_EQUIPMENT
        }
        startActivity(
            Intent(this, ResourcePlaceViewActivity::class.java).apply {
                putExtra(typeKey, true)
                putExtra(ResourcePlaceViewActivity.BUNDLE_RESOURCE_ID, resourceId)
            }
        )
        finish()
    }

    /**
     * Confirm reads another code on a fresh screen (the state keeps the last error, so a repeated
     * one would not show again); closing the message leaves the search.
     */
    private fun showErrorAndReadAgain(message: String) {
        if (supportFragmentManager.findFragmentByTag(TAG_ERROR_DIALOG) != null) return
        InformationAlertDialog(
            title = getString(R.string.error),
            message = message,
            positiveButtonAction = {
                startActivity(Intent(this, SearchQrCodeActivity::class.java))
                finish()
            },
            negativeButtonAction = { finish() }
        ).show(supportFragmentManager, TAG_ERROR_DIALOG)
    }

    companion object {
        private const val TAG_ERROR_DIALOG = "searchQrCodeError"
    }
}
