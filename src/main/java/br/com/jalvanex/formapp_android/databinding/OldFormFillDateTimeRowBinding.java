/*
 * Wraps a date-and-time row layout: the inflate methods inflate old_form_fill_date_time_row
 * detached and hand its root to bind, which looks up containerMandatoryColor, datetimeLabel and
 * datetimeValue in that order. The binding is built only when all three are found; the first
 * missing one stops the lookups and is named in a NullPointerException. No state is kept beyond
 * the four final view references.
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

public final class OldFormFillDateTimeRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final TextView datetimeLabel;

  @NonNull
  public final TextView datetimeValue;

  public OldFormFillDateTimeRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMandatoryColor, @NonNull TextView datetimeLabel,
      @NonNull TextView datetimeValue) {
    this.rootView = rootView;
    this.containerMandatoryColor = containerMandatoryColor;
    this.datetimeLabel = datetimeLabel;
    this.datetimeValue = datetimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillDateTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without container layout params and is not
    // attached; the caller adds getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillDateTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_form_fill_date_time_row, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillDateTimeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.datetimeLabel;
      TextView datetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLabel == null) {
        break missingId;
      }

      id = R.id.datetimeValue;
      TextView datetimeValue = ViewBindings.findChildViewById(rootView, id);
      if (datetimeValue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new OldFormFillDateTimeRowBinding((LinearLayout) rootView, containerMandatoryColor,
          datetimeLabel, datetimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
