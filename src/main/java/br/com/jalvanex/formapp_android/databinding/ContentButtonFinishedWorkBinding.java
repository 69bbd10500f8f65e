/*
 * Binds a LinearLayout layout holding two MaterialButtons and exposes both as final fields. The
 * buttons are resolved in bind, export first and then reactivate. The first one not found stops
 * construction with a NullPointerException carrying its resource name. Both inflate overloads end
 * in bind, so they share that failure.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ContentButtonFinishedWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkExport;

  @NonNull
  public final MaterialButton buttonWorkReactivate;

  /**
   * Takes the buttons in the order export, reactivate; both are MaterialButton, so swapped
   * arguments compile but point each field at the other button.
   */
  public ContentButtonFinishedWorkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonWorkExport, @NonNull MaterialButton buttonWorkReactivate) {
    this.rootView = rootView;
    this.buttonWorkExport = buttonWorkExport;
    this.buttonWorkReactivate = buttonWorkReactivate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentButtonFinishedWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentButtonFinishedWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout parameters; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_button_finished_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentButtonFinishedWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The same id is used by the started-work binding, but each lookup searches only under the
      // root passed to this bind.
      id = R.id.button_work_export;
      MaterialButton buttonWorkExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkExport == null) {
        break missingId;
      }

      id = R.id.button_work_reactivate;
      MaterialButton buttonWorkReactivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkReactivate == null) {
        break missingId;
      }

      // The cast follows both lookups, so a root that is not a LinearLayout surfaces as
      // ClassCastException only when both buttons exist.
      return new ContentButtonFinishedWorkBinding((LinearLayout) rootView, buttonWorkExport,
          buttonWorkReactivate);
    }
    // If export is found but reactivate is not, id here is R.id.button_work_reactivate and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
