/*
 * Holds the views of the text-area form row. inflate builds the row from its layout and hands it
 * to bind. bind looks up Label, the mandatory-color container and editTextArea under the root and
 * keeps them with the root in final fields. The caller fills the label, reads the input through
 * editTextArea and adds getRoot() to the form.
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

public final class OldFormFillTextAreaRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView Label;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final EditText editTextArea;

  public OldFormFillTextAreaRowBinding(@NonNull LinearLayout rootView, @NonNull TextView Label,
      @NonNull LinearLayout containerMandatoryColor, @NonNull EditText editTextArea) {
    this.rootView = rootView;
    this.Label = Label;
    this.containerMandatoryColor = containerMandatoryColor;
    this.editTextArea = editTextArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillTextAreaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is not attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillTextAreaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root instead of the parent, and attaching
    // happens below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.old_form_fill_text_area_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillTextAreaRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order Label, container, editTextArea, and id is updated before each
      // one. If none is present, the error therefore names Label.
      id = R.id.Label;
      TextView Label = ViewBindings.findChildViewById(rootView, id);
      if (Label == null) {
        break missingId;
      }

      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.editTextArea;
      EditText editTextArea = ViewBindings.findChildViewById(rootView, id);
      if (editTextArea == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new OldFormFillTextAreaRowBinding((LinearLayout) rootView, Label,
          containerMandatoryColor, editTextArea);
    }
    // Reached only through a break. The message ends with the entry of the id that failed, such as
    // id/editTextArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
