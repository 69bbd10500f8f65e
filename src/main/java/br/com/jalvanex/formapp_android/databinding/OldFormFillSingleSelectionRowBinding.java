/*
 * Holds the views of the single-selection form row. inflate builds the row from its layout and
 * passes it to bind, which finds the mandatory-color container, the radio group and the field-name
 * text under the root. bind stores them and the root in final fields. The caller reads those
 * fields to fill the row and adds getRoot() to the form. If a child is missing, bind throws and
 * returns no holder.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class OldFormFillSingleSelectionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final RadioGroup radioGroupSingleSelection;

  @NonNull
  public final TextView textViewFieldName;

  public OldFormFillSingleSelectionRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMandatoryColor,
      @NonNull RadioGroup radioGroupSingleSelection, @NonNull TextView textViewFieldName) {
    this.rootView = rootView;
    this.containerMandatoryColor = containerMandatoryColor;
    this.radioGroupSingleSelection = radioGroupSingleSelection;
    this.textViewFieldName = textViewFieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillSingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is not attached to anything, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillSingleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root rather than the parent, and the
    // row is added by hand below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.old_form_fill_single_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillSingleSelectionRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.radioGroupSingleSelection;
      RadioGroup radioGroupSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSingleSelection == null) {
        break missingId;
      }

      id = R.id.textViewFieldName;
      TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example a view from
      // another layout.
      return new OldFormFillSingleSelectionRowBinding((LinearLayout) rootView,
          containerMandatoryColor, radioGroupSingleSelection, textViewFieldName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/radioGroupSingleSelection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
