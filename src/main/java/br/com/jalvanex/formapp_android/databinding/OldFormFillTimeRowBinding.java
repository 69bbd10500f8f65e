/*
 * Holds the views of the time form row. inflate builds the row from its layout and passes it to
 * bind. bind finds the mandatory-color container and the timeLabel and timeValue texts under the
 * root and keeps them with the root in final fields. The caller sets the texts through these
 * fields and adds getRoot() to the form.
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

public final class OldFormFillTimeRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValue;

  public OldFormFillTimeRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMandatoryColor, @NonNull TextView timeLabel,
      @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.containerMandatoryColor = containerMandatoryColor;
    this.timeLabel = timeLabel;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root rather than the parent, and the row is
    // attached below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.old_form_fill_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillTimeRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id changes before each lookup, so if only timeValue is absent the error names timeValue,
      // and if all are absent it names containerMandatoryColor.
      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new OldFormFillTimeRowBinding((LinearLayout) rootView, containerMandatoryColor,
          timeLabel, timeValue);
    }
    // Reached only through a break. The message ends with the missing entry, such as id/timeLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
