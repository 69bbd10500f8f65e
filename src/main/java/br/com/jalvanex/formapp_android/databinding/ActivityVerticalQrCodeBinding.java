/*
 * Holds the root of the activity_vertical_qr_code layout, a ConstraintLayout with no child views
 * exposed. Inflation goes through bind, which rejects a null root and casts it, so the binding
 * only ever wraps that one view.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.jalvanex.formapp_android.R;

public final class ActivityVerticalQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityVerticalQrCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerticalQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached and no parent layout
    // params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerticalQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vertical_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerticalQrCodeBinding bind(@NonNull View rootView) {
    // Without this check, a null root would survive the cast below and end up stored in rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVerticalQrCodeBinding((ConstraintLayout) rootView);
  }
}
