/*
 * Runs a one-shot barcode scan for a caller and hands back what was read. onCreate reads the
 * wanted type from the CODE_TYPE extra, maps it to a ZXing format name through getMapperFormat,
 * and starts the IntentIntegrator scan. The scanner's answer arrives in onActivityResult, which
 * returns the text and format in an Intent and closes the activity.
 */
package br.com.jalvanex.formapp.ui.barcode

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityBarcodeScannerBinding
import br.com.solnevik.app.enums.CodeTypeEnum
import com.google.zxing.integration.android.IntentIntegrator

class BarcodeScannerActivityOld : AppCompatActivity(R.layout.activity_barcode_scanner) {

    lateinit var binding: ActivityBarcodeScannerBinding

    /**
     * Raw type string from the CODE_TYPE extra, empty when none was sent; lateinit, so onCreate
     * must set it before onActivityResult reads it for logging.
     */
    lateinit var codeType: String

    companion object {
        /**
         * Also passed as the result code to setResult after a successful scan.
         */
        const val REQUEST_BARCODE_SCANNER_CODE = 1037
        const val CODE_TYPE = "code_type"
        const val BARCODE_TEXT = "barcode_text"
        const val BARCODE_FORMAT = "barcode_format"
    }

    /**
     * Upper-cases the input and compares it with each CodeTypeEnum constant's toString() to get
     * the ZXing format name; any unmatched input, an empty string included, yields an empty
     * string.
     */
    fun getMapperFormat(it: String): String {

        // Mapping that work with zxing lib
        return when (it.uppercase()) {
            CodeTypeEnum.UPCA.toString() -> "UPC_A"
            CodeTypeEnum.UPCE.toString() -> "UPC_E"
            CodeTypeEnum.EAN8.toString() -> "EAN_8"
            CodeTypeEnum.EAN13.toString() -> "EAN_13"
            CodeTypeEnum.RSS14.toString() -> "RSS_14"
            CodeTypeEnum.CODE39.toString() -> "CODE_39"
            CodeTypeEnum.CODE93.toString() -> "CODE_93"
            CodeTypeEnum.CODE128.toString() -> "CODE_128"
            CodeTypeEnum.ITF.toString() -> "ITF"
            CodeTypeEnum.QRCODE.toString() -> "QR_CODE"
            CodeTypeEnum.DATAMATRIX.toString() -> "DATA_MATRIX"
            CodeTypeEnum.PDF417.toString() -> "PDF_417"
            else -> ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null when the request code isn't the one IntentIntegrator uses, so unrelated results
        // only reach finish().
        val result =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan read nothing, as when the user backs out; no result is
            // set, so the caller gets the default cancelled result.
            if (result.contents == null) {
                Log.d("Barcode", "Deu ruim")
            } else {
                Log.d(
                    "Barcode",
                    "Request: ${getMapperFormat(codeType)}, Show: ${result.formatName}, ${result.contents}"
                )
                val dataIntent = Intent().apply {
                    putExtra(BARCODE_TEXT, result.contents)
                    putExtra(BARCODE_FORMAT, result.formatName.toString())
                }
                setResult(REQUEST_BARCODE_SCANNER_CODE, dataIntent)
            }
        }
        // Runs in every branch, so the activity always closes once the scanner returns.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        //configuring app to dark icons
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        super.onCreate(savedInstanceState)

        binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.rootView)


        setSupportActionBar(binding.toolbarBarcode.toolbarSolnevik)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Falls back to an empty string when the intent, its extras or the key is missing.
        val codeExtra = intent?.extras?.getString(CODE_TYPE, "") ?: ""

        codeType = codeExtra
        val formatForScanner = getMapperFormat(codeType)
        val simpleName = CodeTypeEnum.isCodeSomeCode(formatForScanner)

        val scanner = IntentIntegrator(this)
        scanner.setDesiredBarcodeFormats()
        scanner.setDesiredBarcodeFormats(formatForScanner)
        scanner.setPrompt("Scan a barcode ${simpleName.codeType}")
        scanner.setCameraId(0)
        scanner.setBeepEnabled(false)
        scanner.setBarcodeImageEnabled(true)
        // Only on first creation, so a recreated activity does not launch a second scan.
        if (savedInstanceState == null) scanner.initiateScan()
    }
}
