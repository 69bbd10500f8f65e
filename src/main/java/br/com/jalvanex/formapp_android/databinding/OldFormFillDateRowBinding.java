/*
 * Wraps a date row layout, holding typed references to its root LinearLayout and three
 * descendants. The inflate methods inflate the layout and pass its root to bind, which finds
 * containerMandatoryColor, dateLabel and editTextDateValue in that order and builds the binding
 * only when all three exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class OldFormFillDateRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final TextView dateLabel;

  /**
   * Typed as TextView, so callers get only TextView methods on it unless they cast.
   */
  @NonNull
  public final TextView editTextDateValue;

  public OldFormFillDateRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMandatoryColor, @NonNull TextView dateLabel,
      @NonNull TextView editTextDateValue) {
    this.rootView = rootView;
    this.containerMandatoryColor = containerMandatoryColor;
    this.dateLabel = dateLabel;
    this.editTextDateValue = editTextDateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillDateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens below, so the binding's root is the row
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.old_form_fill_date_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillDateRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.editTextDateValue;
      TextView editTextDateValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateValue == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a different root type throws
      // ClassCastException here even after all lookups have passed.
      return new OldFormFillDateRowBinding((LinearLayout) rootView, containerMandatoryColor,
          dateLabel, editTextDateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
