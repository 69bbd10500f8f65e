/*
 * Gives typed access to the views of the location-field row layout. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up five child views by id in
 * order and hands them, with the root, to the constructor. A missing child makes bind throw with
 * that child's id, so a returned binding holds all six views.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Row layout for a location field.
 */
public final class OldFormFillLocationRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final ProgressBar progressBarRequestLocation;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewFieldName;

  @NonNull
  public final TextView textViewLatLong;

  public OldFormFillLocationRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMandatoryColor,
      @NonNull ProgressBar progressBarRequestLocation, @NonNull TextView textView4,
      @NonNull TextView textViewFieldName, @NonNull TextView textViewLatLong) {
    this.rootView = rootView;
    this.containerMandatoryColor = containerMandatoryColor;
    this.progressBarRequestLocation = progressBarRequestLocation;
    this.textView4 = textView4;
    this.textViewFieldName = textViewFieldName;
    this.textViewLatLong = textViewLatLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called when it
   * is true.
   */
  @NonNull
  public static OldFormFillLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row root itself, while passing
    // parent still gives that root layout parameters built for parent.
    View root = inflater.inflate(R.layout.old_form_fill_location_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillLocationRowBinding bind(@NonNull View rootView) {
    // After a break, id holds the first of the five ids that had no view, and that is the one
    // named in the exception.
    int id;
    missingId: {
      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      // The resource id is progressBar_requestLocation with an underscore, while the field name
      // drops it, so a missing bar is reported under the underscored name, ending in
      // id/progressBar_requestLocation.
      id = R.id.progressBar_requestLocation;
      ProgressBar progressBarRequestLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRequestLocation == null) {
        break missingId;
      }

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

      id = R.id.textViewLatLong;
      TextView textViewLatLong = ViewBindings.findChildViewById(rootView, id);
      if (textViewLatLong == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise a
      // ClassCastException replaces the usual return.
      return new OldFormFillLocationRowBinding((LinearLayout) rootView, containerMandatoryColor,
          progressBarRequestLocation, textView4, textViewFieldName, textViewLatLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
