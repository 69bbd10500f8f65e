/*
 * Opens a ZXing scan for the code type passed in the CODE_TYPE extra and returns the scanned text
 * to the caller under BARCODE_TEXT. onCreate runs configView, which sets codeType, before
 * openLibScreenScanner, because the scan configuration depends on it. The library result arrives
 * in onActivityResult. A read sets a result and finishes, while backing out of the scanner
 * finishes without one.
 */
package br.com.solnevik.app.ui.activities.qrcode

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityBarcodeScannerBinding
import br.com.solnevik.app.enums.CodeTypeEnum
import br.com.solnevik.app.ui.activities.barcode.BarcodeScannerFormFillViewModel
import br.com.solnevik.app.ui.activities.searchqrcode.VerticalQrCodeActivity
import br.com.solnevik.app.ui.activities.userblock.checkUserBlocked
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

class QrCodeScannerActivity : AppCompatActivity(R.layout.activity_barcode_scanner) {

    lateinit var binding: ActivityBarcodeScannerBinding
    /**
     * Set in configView from the launching intent. openLibScreenScanner and onActivityResult both
     * read it, so it must be assigned before either runs.
     */
    lateinit var codeType: String
    /**
     * Obtained through viewModels(), so the same instance survives configuration changes.
     */
    val viewModel: BarcodeScannerFormFillViewModel by viewModels()

    private fun configView() {
        val toolbar: Toolbar = binding.toolbarBarcode.toolbarSolnevik
        toolbar.setSubtitle(getString(R.string.toolbar_barcode_title))
        setContentView(binding.root)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Falls back to an empty string when the intent has no extras or no CODE_TYPE entry.
        codeType = intent?.extras?.getString(CODE_TYPE, "") ?: ""
        binding.buttonBarcodeScannerTryAgain.setOnClickListener { openLibScreenScanner() }
    }

    private fun openLibScreenScanner() {
        val mapperFormat = viewModel.getMapperFormat(codeType)
        val codeSomeCode = CodeTypeEnum.isCodeSomeCode(mapperFormat)
        val integrator = IntentIntegrator(this)

        // Only the exact string "QRCODE" switches to the vertical capture screen. Any other type
        // uses the library's default capture activity.
        if (codeType == "QRCODE")
            integrator.captureActivity = VerticalQrCodeActivity::class.java
        integrator.setDesiredBarcodeFormats()
        integrator.setDesiredBarcodeFormats(mapperFormat)
        integrator.setPrompt("Scan a barcode " + codeSomeCode.codeType)
        integrator.setCameraId(0)
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(true)
        // Starts the capture activity for a result. Its answer is delivered to onActivityResult
        // below.
        integrator.initiateScan()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        //Tirar background abaixo do status da bateria
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        super.onCreate(savedInstanceState)

        binding = ActivityBarcodeScannerBinding.inflate(layoutInflater, null, false)
        configView()
        // The scanner opens on first creation only; on recreation the scanner already open is kept.
        // The try-again button is the only way to reopen it afterwards.
        if (savedInstanceState == null) openLibScreenScanner()
    }

    //click icone voltar da toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Treats the toolbar's up arrow the same as the system back action.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //intercptar resposta da biblioteca
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // parseActivityResult yields null for results that did not come from the integrator's
        // request, so those are left alone here.
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (result != null) {
            if (result.contents == null) { // voltou a tela, nao tem leitura
                // Finishes without calling setResult, so the caller receives the default
                // RESULT_CANCELED and no barcode extra.
                finish()
            } else {
                // Recomputed here only for the debug log line.
                val mapperFormat = viewModel.getMapperFormat(codeType)
                val resultIntent = Intent()
                Log.d(
                    "Barcode", "Request: " + mapperFormat + ", Show: " +
                            result.formatName + ", "
                            + result.contents
                )
                resultIntent.putExtra(BARCODE_TEXT, result.contents)
                // The result code sent back is REQUEST_BARCODE_SCANNER_CODE (1037), not RESULT_OK,
                // so callers must compare against this constant.
                setResult(REQUEST_BARCODE_SCANNER_CODE, resultIntent)
                finish()
            }
        }
    }

    /**
     * Keys and codes shared with callers. CODE_TYPE names the input extra, BARCODE_TEXT names the
     * output extra, and REQUEST_BARCODE_SCANNER_CODE is the result code on success.
     */
    companion object {
        const val REQUEST_BARCODE_SCANNER_CODE = 1037
        const val BARCODE_TEXT: String = "barcode_text"
        const val CODE_TYPE: String = "code_type"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the scanner screen.
        checkUserBlocked()
    }
}
