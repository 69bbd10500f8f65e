/*
 * Holds a one-view option row whose root is the ToggleableRadioButton itself. inflate builds the
 * row from single_option_row and passes it to bind. bind needs no child lookups: it casts the root
 * and stores it in both fields. The caller fills radioButtonFieldValue and adds getRoot() to a
 * group.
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

public final class SingleOptionRowBinding implements ViewBinding {
  @NonNull
  public final ToggleableRadioButton rootView;

  @NonNull
  public final ToggleableRadioButton radioButtonFieldValue;

  public SingleOptionRowBinding(@NonNull ToggleableRadioButton rootView,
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
  public static SingleOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The button is not attached, so the caller must add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the button rather than the parent. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.single_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleOptionRowBinding bind(@NonNull View rootView) {
    // Lacking child lookups that would fail first, a null root is reported directly as an NPE with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ToggleableRadioButton.
    ToggleableRadioButton radioButtonFieldValue = (ToggleableRadioButton) rootView;

    return new SingleOptionRowBinding((ToggleableRadioButton) rootView,
        radioButtonFieldValue);
  }
}
