/*
 * Gives typed access to the single text input of the dialog_other_option layout, rooted in a
 * ConstraintLayout. Both inflate methods delegate to bind, which either returns the holder or
 * throws naming the absent id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogOtherOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout textInputDialogOtherOption;

  public DialogOtherOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout textInputDialogOtherOption) {
    this.rootView = rootView;
    this.textInputDialogOtherOption = textInputDialogOtherOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_other_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherOptionBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    missingId: {
      id = R.id.textInput_dialog_otherOption;
      // The holder keeps the TextInputLayout wrapper, not the inner text field it contains.
      TextInputLayout textInputDialogOtherOption = ViewBindings.findChildViewById(rootView, id);
      if (textInputDialogOtherOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogOtherOptionBinding((ConstraintLayout) rootView,
          textInputDialogOtherOption);
    }
    // Reached only when the single lookup above returned null, so the message always names
    // textInput_dialog_otherOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
