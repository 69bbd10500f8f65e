/*
 * Shows a barcode field's label and scanned value, or a blank text when there is no value, and
 * colours a side strip by whether a mandatory field is filled. Tapping the scanner icon, or any
 * interaction with the row, asks the host FormFillDetailActivityOld to open its barcode scanner
 * for this holder. bind looks up the views that displayUi and fillInColorOfTheValidation use, so
 * it has to run first.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp_android.R;

public class BarcodeFieldViewHolder extends FieldViewHolderBaseImpl {

    private static final String TAG = BarcodeFieldViewHolder.class.getSimpleName();

    TextView barcodeFieldLabel;
    TextView barcodeFieldText;
    TextView barcodeFieldBlankText;
    /**
     * Strip whose background shows the validation colour.
     */
    private View containerMandatory;

    public BarcodeFieldViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    @Override
    public void bind(final View view) {
        barcodeFieldLabel = view.findViewById(R.id.barcodeFieldLabel);
        barcodeFieldText = view.findViewById(R.id.barcodeFieldText);
        barcodeFieldBlankText = view.findViewById(R.id.barcodeFieldBlankText);
        containerMandatory = view.findViewById(R.id.containerMandatoryColor);
        ImageView scannerReadImageIcon = view.findViewById(R.id.scannerReadImageIcon);

        scannerReadImageIcon.setOnClickListener(it -> onScannerReadImageClick());
    }

    @Override
    public void displayUi() {
        barcodeFieldLabel.setText(getField().getName());

        FieldValue fieldValue = getField().getFieldValue();
        // An empty value hides the value text and shows the blank text.
        if (fieldValue.getValue() == null || fieldValue.getValue().length() == 0) {
            barcodeFieldText.setVisibility(View.GONE);
            barcodeFieldBlankText.setVisibility(View.VISIBLE);
        } else {
            barcodeFieldText.setText(getField().getFieldValue().getValue());
            barcodeFieldText.setVisibility(View.VISIBLE);
            barcodeFieldBlankText.setVisibility(View.GONE);
        }

        fillInColorOfTheValidation();
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        // Returns the field's value as it is, since this holder has no editable input to read
        // from.
        return field.getFieldValue();
    }

    public void fillInColorOfTheValidation() {
        // A null value and an empty value both count as unfilled; SetFormFieldColor picks the
        // colour from mandatory and unfilled.
        boolean isFilled = true;
        String value = getField().getFieldValue().getValue();
        if (value == null || value.isEmpty()) {
            isFilled = false;
        }
        int color = SetFormFieldColor.getColor(getField().isMandatory(), !isFilled);
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public boolean userHasModifiedTheField() {
        // Relies on the modified flag of the field value rather than comparing any shown text.
        return getField().getFieldValue().isModified();
    }

    @Override
    public void userInteracted() {
        userRequestedScan();
    }

    @Override
    public void requestFocus() {
        // do nothing
    }

    void onScannerReadImageClick() {
        userRequestedScan();
    }

    /**
     * The context must be a FormFillDetailActivityOld, or the cast throws ClassCastException.
     */
    private void userRequestedScan() {
        ((FormFillDetailActivityOld) getContext()).openBarcodeScanner(this);
    }

    /**
     * Behaves the same as the first constructor; the int argument is not used.
     */
    public BarcodeFieldViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter, int ignored) {
        super(context, view, field, formFill, fieldsAdapter);
    }
}
