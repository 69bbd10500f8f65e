/*
 * Holds the views of the unselected option row. It has the same shape as the selected row's holder
 * but inflates option_row_unselected. bind finds the one CheckBox under the LinearLayout root. The
 * caller fills checkBoxOptionName and adds getRoot() to its list.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class OptionRowUnselectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxOptionName;

  public OptionRowUnselectedBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxOptionName) {
    this.rootView = rootView;
    this.checkBoxOptionName = checkBoxOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionRowUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is not attached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionRowUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root rather than the parent, and the row is
    // attached below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.option_row_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionRowUnselectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Only one child is required, so a break can only mean checkBoxOptionName is absent.
      id = R.id.checkBoxOptionName;
      CheckBox checkBoxOptionName = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptionName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new OptionRowUnselectedBinding((LinearLayout) rootView, checkBoxOptionName);
    }
    // Reached only through a break. The message ends with id/checkBoxOptionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
