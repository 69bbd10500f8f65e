/*
 * Binds the old_form_fill_big_selection_row layout, a LinearLayout row holding a mandatory-marker
 * container and three text views for a field name, a selection and one more text. The inflate
 * overloads create the row and pass it to bind. bind finds the four children by id in order,
 * throwing on the first missing one, so every returned field is non-null.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class OldFormFillBigSelectionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a child of the row found by id, not the row itself, which is rootView.
   */
  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewFieldName;

  @NonNull
  public final TextView textViewSelection;

  public OldFormFillBigSelectionRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMandatoryColor, @NonNull TextView textView4,
      @NonNull TextView textViewFieldName, @NonNull TextView textViewSelection) {
    this.rootView = rootView;
    this.containerMandatoryColor = containerMandatoryColor;
    this.textView4 = textView4;
    this.textViewFieldName = textViewFieldName;
    this.textViewSelection = textViewSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillBigSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillBigSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the row is added
    // here, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.old_form_fill_big_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillBigSelectionRowBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Each step assigns id before searching, so the shared throw after the block can report which
    // view was missing.
    missingId: {
      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      // The lookup order is the container, then textView4, textViewFieldName and
      // textViewSelection. With several views absent, only the first in this order is reported.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewFieldName;
      TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldName == null) {
        break missingId;
      }

      id = R.id.textViewSelection;
      TextView textViewSelection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelection == null) {
        break missingId;
      }

      return new OldFormFillBigSelectionRowBinding((LinearLayout) rootView, containerMandatoryColor,
          textView4, textViewFieldName, textViewSelection);
    }
    // For example, if textView4 is missing, id is R.id.textView4 at the break. The message names
    // it, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
