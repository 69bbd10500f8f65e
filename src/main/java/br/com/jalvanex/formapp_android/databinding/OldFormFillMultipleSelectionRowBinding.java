/*
 * Gives typed access to the views of the multiple-selection row layout. inflate builds the tree
 * and passes its root to bind, which looks up three child views by id in order and gives them,
 * with the root, to the constructor. If a lookup returns null, bind throws naming that id, so a
 * returned binding holds all four views.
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

/**
 * Row layout for a multiple selection field (checkboxes).
 */
public final class OldFormFillMultipleSelectionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkboxesContainer;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final TextView textViewFieldName;

  /**
   * Stores the root and the three views without checking them; only bind verifies they are
   * non-null.
   */
  public OldFormFillMultipleSelectionRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkboxesContainer,
      @NonNull LinearLayout containerMandatoryColor, @NonNull TextView textViewFieldName) {
    this.rootView = rootView;
    this.checkboxesContainer = checkboxesContainer;
    this.containerMandatoryColor = containerMandatoryColor;
    this.textViewFieldName = textViewFieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillMultipleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillMultipleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root that bind expects. parent only
    // supplies layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.old_form_fill_multiple_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillMultipleSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkboxesContainer is checked first, so if it and textViewFieldName are both missing, the
      // exception names only checkboxesContainer.
      id = R.id.checkboxesContainer;
      LinearLayout checkboxesContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxesContainer == null) {
        break missingId;
      }

      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.textViewFieldName;
      TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldName == null) {
        break missingId;
      }

      return new OldFormFillMultipleSelectionRowBinding((LinearLayout) rootView,
          checkboxesContainer, containerMandatoryColor, textViewFieldName);
    }
    // The numeric id is turned into its resource name for the message, so the failing view can be
    // read by name, such as one ending in id/checkboxesContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
