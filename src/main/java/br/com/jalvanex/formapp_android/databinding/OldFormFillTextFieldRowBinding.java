/*
 * Holds the views of the single-line text field row. inflate builds the row from its layout and
 * calls bind. bind finds the mandatory-color container, editTextField and label under the root and
 * stores them in final fields next to the root. The caller fills label, reads or writes
 * editTextField and adds getRoot() to the form. A missing child makes bind throw.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class OldFormFillTextFieldRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextView label;

  public OldFormFillTextFieldRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMandatoryColor, @NonNull EditText editTextField,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.containerMandatoryColor = containerMandatoryColor;
    this.editTextField = editTextField;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillTextFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is not attached to a parent, so the caller must add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillTextFieldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row root rather than the parent, and the row is
    // attached just after. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.old_form_fill_text_field_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillTextFieldRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id tracks the current lookup, in the order container, editTextField, label, so after a
      // break it holds the missing view's id.
      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.editTextField;
      EditText editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new OldFormFillTextFieldRowBinding((LinearLayout) rootView, containerMandatoryColor,
          editTextField, label);
    }
    // Reached only through a break. The message names the failed id as package:id/entry, such as
    // one ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
