/*
 * Holds the views of the selected option row. inflate builds the row from option_row_selected and
 * calls bind, which finds the single CheckBox under the LinearLayout root. The caller sets the
 * option name and check state through checkBoxOptionName and adds getRoot() to a list.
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

public final class OptionRowSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxOptionName;

  public OptionRowSelectedBinding(@NonNull LinearLayout rootView,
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
  public static OptionRowSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is left unattached, so the caller must add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionRowSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row itself, not the parent. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.option_row_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionRowSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With one lookup, any break names checkBoxOptionName.
      id = R.id.checkBoxOptionName;
      CheckBox checkBoxOptionName = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptionName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new OptionRowSelectedBinding((LinearLayout) rootView, checkBoxOptionName);
    }
    // Reached only through a break. The message ends with id/checkBoxOptionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
