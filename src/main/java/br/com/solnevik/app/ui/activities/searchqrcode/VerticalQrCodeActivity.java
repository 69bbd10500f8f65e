/*
 * Barcode capture screen with all its behaviour inherited unchanged from CaptureActivity.
 */
package br.com.solnevik.app.ui.activities.searchqrcode;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class VerticalQrCodeActivity extends CaptureActivity {
}
