/*
 * Gives typed access to the views of the number-input row layout. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds three child views by id and gives them,
 * with the root, to the constructor; any missing view makes bind throw with its id instead of
 * returning.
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

/**
 * Row layout for a number input field.
 */
public final class OldFormFillNumberRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  /**
   * Looked up as EditText, so a view of another class under editTextField fails with
   * ClassCastException at the lookup rather than as a missing id.
   */
  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextView label;

  public OldFormFillNumberRowBinding(@NonNull LinearLayout rootView,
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
  public static OldFormFillNumberRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not applied. Adding the row to a
    // parent later gives it that parent's default layout parameters instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillNumberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_form_fill_number_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillNumberRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The last lookup: once label is found, no id can be missing and id is no longer read.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new OldFormFillNumberRowBinding((LinearLayout) rootView, containerMandatoryColor,
          editTextField, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
