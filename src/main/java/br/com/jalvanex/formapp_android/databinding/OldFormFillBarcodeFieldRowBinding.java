/*
 * Binds the old_form_fill_barcode_field_row layout, a LinearLayout row showing a field label, a
 * scanned text, a blank-state text, a mandatory-marker container and a scanner icon. The inflate
 * overloads build the row and hand it to bind. bind looks up all five children by id in a fixed
 * order, and the first one missing makes it throw with that id's resource name, so a binding is
 * only returned when every field is non-null.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class OldFormFillBarcodeFieldRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This text is separate from barcodeFieldText, so the layout has distinct views for the empty
   * state and the read value.
   */
  @NonNull
  public final TextView barcodeFieldBlankText;

  @NonNull
  public final TextView barcodeFieldLabel;

  @NonNull
  public final TextView barcodeFieldText;

  /**
   * This container is a child found by id, not the root. A row layout whose root carries this id
   * would fail the lookup.
   */
  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final ImageView scannerReadImageIcon;

  public OldFormFillBarcodeFieldRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeFieldBlankText, @NonNull TextView barcodeFieldLabel,
      @NonNull TextView barcodeFieldText, @NonNull LinearLayout containerMandatoryColor,
      @NonNull ImageView scannerReadImageIcon) {
    this.rootView = rootView;
    this.barcodeFieldBlankText = barcodeFieldBlankText;
    this.barcodeFieldLabel = barcodeFieldLabel;
    this.barcodeFieldText = barcodeFieldText;
    this.containerMandatoryColor = containerMandatoryColor;
    this.scannerReadImageIcon = scannerReadImageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillBarcodeFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillBarcodeFieldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it happens below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.old_form_fill_barcode_field_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillBarcodeFieldRowBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Lookups run in the order blank text, label, text, mandatory container, icon, and id always
    // holds the one being searched when a break happens.
    missingId: {
      id = R.id.barcodeFieldBlankText;
      TextView barcodeFieldBlankText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFieldBlankText == null) {
        break missingId;
      }

      id = R.id.barcodeFieldLabel;
      TextView barcodeFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFieldLabel == null) {
        break missingId;
      }

      id = R.id.barcodeFieldText;
      TextView barcodeFieldText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeFieldText == null) {
        break missingId;
      }

      id = R.id.containerMandatoryColor;
      // The lookup returns the view typed as the local variable, so a view with this id that is
      // not a LinearLayout fails with ClassCastException instead of reaching the null check.
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.scannerReadImageIcon;
      ImageView scannerReadImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (scannerReadImageIcon == null) {
        break missingId;
      }

      return new OldFormFillBarcodeFieldRowBinding((LinearLayout) rootView, barcodeFieldBlankText,
          barcodeFieldLabel, barcodeFieldText, containerMandatoryColor, scannerReadImageIcon);
    }
    // For example, if only scannerReadImageIcon is absent, the first four lookups succeed, id ends
    // as R.id.scannerReadImageIcon, and the message names that icon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
