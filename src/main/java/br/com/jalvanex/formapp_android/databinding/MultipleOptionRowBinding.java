/*
 * Wraps the multiple_option_row layout, whose root is itself a single CheckBox, behind typed
 * fields. The inflate overloads create the view and pass it to bind, which does no child lookups
 * and only casts the root.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.jalvanex.formapp_android.R;

public final class MultipleOptionRowBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  /**
   * This refers to the same CheckBox as rootView, because both come from one cast of the root.
   */
  @NonNull
  public final CheckBox checkboxFieldValue;

  public MultipleOptionRowBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkboxFieldValue) {
    this.rootView = rootView;
    this.checkboxFieldValue = checkboxFieldValue;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleOptionRowBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a binding with null fields would be
    // built instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // This throws ClassCastException if the root of the layout is not a CheckBox.
    CheckBox checkboxFieldValue = (CheckBox) rootView;

    return new MultipleOptionRowBinding((CheckBox) rootView, checkboxFieldValue);
  }
}
