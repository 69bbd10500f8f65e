/*
 * Reads one barcode for a form field and hands the reading back. onCreate registers LiveData
 * observers, sets up the toolbar and code type, asks the view model for the field name shown as
 * title, then launches the ZXing scanner. The scan returns through onActivityResult: a cancelled
 * scan finishes the activity, otherwise the intent's ids and the text go to the view model and the
 * text and format become the activity result. The view model can close the screen or raise an
 * error dialog.
 */
package br.com.solnevik.app.ui.activities.barcode

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityBarcodeScannerBinding
import br.com.solnevik.app.enums.CodeTypeEnum
import br.com.solnevik.app.ui.activities.userblock.checkUserBlocked
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import com.google.zxing.integration.android.IntentIntegrator

class BarcodeScannerFormFillActivity :
    AppCompatActivity(R.layout.activity_barcode_scanner) {

    lateinit var binding: ActivityBarcodeScannerBinding
    /**
     * Raw code type extra, set in configView; it must be set before openLibScreenScanner reads it,
     * or the lateinit access throws.
     */
    lateinit var codeType: String
    val viewModel: BarcodeScannerFormFillViewModel by viewModels()

    companion object {
        // These are the keys of the extras read from the launching intent; BARCODE_FORMAT and
        // BARCODE_TEXT name the extras of the returned result.
        const val WORK_ID: String = "work_id"
        const val FORM_FILL_ID: String = "form_fill_id"
        const val FIELD_ID: String = "field_id"
        const val FIELD_VALUE_ID: String = "field_value_id"
        const val CODE_TYPE: String = "code_type"
        const val BARCODE_FORMAT = "barcode_format"
        const val BARCODE_TEXT = "barcode_text"
        // Passed to setResult as the result code of a successful scan.
        const val REQUEST_BARCODE_SCANNER_CODE = 1037
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        val window: Window = window
        val decorView = window.decorView
        WindowCompat.getInsetsController(window, decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeScannerBinding.inflate(layoutInflater, null, false)
        // Observers and view come before the scanner launch, because configView sets the codeType
        // that openLibScreenScanner needs.
        configObserver()
        configView()
        // Bundle.getInt yields 0 for a missing key; only missing extras give null, which the !!
        // below turns into an exception.
        val fieldId = intent.extras?.getInt(FIELD_ID)

        viewModel.loadFieldName(fieldId = fieldId!!)
        // On recreation the scanner opened before is still on top, so it is not opened again.
        if (savedInstanceState == null) openLibScreenScanner()
    }


    private fun configView() {
        binding.toolbarBarcode.toolbarSolnevik.apply {
            subtitle = getString(R.string.toolbar_barcode_title)
            setContentView(binding.root)
            setSupportActionBar(this)
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // A missing code type, intent or extras all become an empty string.
        codeType = intent?.extras?.getString(CODE_TYPE, "").orEmpty()

        binding.buttonBarcodeScannerTryAgain.setOnClickListener {
            openLibScreenScanner()
        }
    }

    fun configObserver() {
        viewModel.closeScreen.observe(this) {
            finish()
        }
        viewModel.showMessageError.observe(this) {
            // The value is used as a string resource id; a null value throws.
            showError(getString(it!!))
        }
        viewModel.fieldName.observe(this) {
            binding.toolbarBarcode.toolbarSolnevik.title = it
        }
    }

    fun openLibScreenScanner() {
        val mapperFormat = viewModel.getMapperFormat(textReceived = codeType)
        val array = arrayOf(mapperFormat)
        val isCodeSomeCode = CodeTypeEnum.isCodeSomeCode(code = mapperFormat)
        IntentIntegrator(this).apply {
            setDesiredBarcodeFormats()
            setDesiredBarcodeFormats(*array)
            setPrompt("Scan a barcode ${isCodeSomeCode.codeType}")
            setCameraId(0)
            setBeepEnabled(false)
            setBarcodeImageEnabled(true)
            // Starts the scanner activity for a result, so the reading arrives in
            // onActivityResult.
            initiateScan()
        }
    }

    fun showError(message: String) {
        InformationAlertDialog(message = message)
            .show(supportFragmentManager, "showInformationAlertDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This returns null for request codes that are not the scanner's, so other results are
        // ignored here.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        result?.let {
            // Null contents means the scan was cancelled, so the screen closes without setting a
            // result.
            if (result.contents == null) {
                finish()
            } else {
                val request = viewModel.getMapperFormat(textReceived = codeType)
                val show = result.formatName
                val textResult = result.contents
                Log.d("Barcode", "Request: $request, Show: $show, $textResult")

                val workId = intent.extras?.getInt(WORK_ID)
                val formFillId = intent.extras?.getInt(FORM_FILL_ID)
                // Missing keys read as 0; fieldValueId stays nullable and is passed on as it is.
                val fieldId = intent?.extras?.getInt(FIELD_ID)
                val fieldValueId = intent?.extras?.getInt(FIELD_VALUE_ID)

                viewModel.loadFormFillObjects(
                    workId = workId!!,
                    formFillId = formFillId!!,
                    fieldId = fieldId!!,
                    fieldValueId = fieldValueId,
                    barcodeRead = result.contents.toString()
                )

                // The activity is not finished here; it stays open until closeScreen fires or the
                // user goes back.
                Intent().apply {
                    putExtra(BARCODE_TEXT, result.contents)
                    putExtra(BARCODE_FORMAT, result.formatName.toString())
                }.let {
                    setResult(REQUEST_BARCODE_SCANNER_CODE, it)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow behaves like the back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        checkUserBlocked()
    }
}
