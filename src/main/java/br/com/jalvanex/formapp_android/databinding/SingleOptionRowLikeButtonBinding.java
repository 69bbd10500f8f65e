/*
 * Wraps a layout whose root is itself a ToggleableRadioButton, so the binding holds one view under
 * two names. inflate builds the view from single_option_row_like_button and hands it to bind,
 * which only casts it; there are no child lookups and no missing-id report.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.jalvanex.formapp.util.ToggleableRadioButton;
import br.com.jalvanex.formapp_android.R;

public final class SingleOptionRowLikeButtonBinding implements ViewBinding {
  @NonNull
  public final ToggleableRadioButton rootView;

  @NonNull
  public final ToggleableRadioButton radioButtonFieldValue;

  public SingleOptionRowLikeButtonBinding(@NonNull ToggleableRadioButton rootView,
      @NonNull ToggleableRadioButton radioButtonFieldValue) {
    this.rootView = rootView;
    this.radioButtonFieldValue = radioButtonFieldValue;
  }

  @Override
  @NonNull
  public ToggleableRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleOptionRowLikeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleOptionRowLikeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_option_row_like_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleOptionRowLikeButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, since Java callers can still pass null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same object; a root that is not a ToggleableRadioButton fails here with
    // ClassCastException.
    ToggleableRadioButton radioButtonFieldValue = (ToggleableRadioButton) rootView;

    return new SingleOptionRowLikeButtonBinding((ToggleableRadioButton) rootView,
        radioButtonFieldValue);
  }
}
