/*
 * inflate builds activity_barcode_scanner and hands the root to bind. bind finds the retry button
 * and the toolbar view and wraps the toolbar in its own ToolbarSolnevikBinding. A missing view
 * stops bind with a NullPointerException that names that view's resource.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of activity_barcode_scanner. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ActivityBarcodeScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBarcodeScannerTryAgain;

  /**
   * Holds the toolbar's own binding, not the raw view, so the toolbar's inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarSolnevikBinding toolbarBarcode;

  public ActivityBarcodeScannerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonBarcodeScannerTryAgain, @NonNull ToolbarSolnevikBinding toolbarBarcode) {
    this.rootView = rootView;
    this.buttonBarcodeScannerTryAgain = buttonBarcodeScannerTryAgain;
    this.toolbarBarcode = toolbarBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, while the parent still supplies the
    // layout params. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.button_barcodeScanner_tryAgain;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and gives null when rootView is not a ViewGroup.
      MaterialButton buttonBarcodeScannerTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcodeScannerTryAgain == null) {
        break missingId;
      }

      id = R.id.toolbar_barcode;
      View toolbarBarcode = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBarcode == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarBarcode = ToolbarSolnevikBinding.bind(toolbarBarcode);

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityBarcodeScannerBinding((ConstraintLayout) rootView, buttonBarcodeScannerTryAgain, binding_toolbarBarcode);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // id/toolbar_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
