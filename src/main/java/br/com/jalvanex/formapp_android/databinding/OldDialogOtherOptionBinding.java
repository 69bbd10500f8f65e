/*
 * Binds the old_dialog_other_option layout, a LinearLayout that holds a single EditText for typing
 * a value. The inflate overloads create the tree and pass it to bind, which requires that one
 * child and throws with its resource name when it is absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class OldDialogOtherOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the input field, found by id below the root. A layout without it makes bind throw
   * rather than return a partial binding.
   */
  @NonNull
  public final EditText editTextOtherOptionValue;

  public OldDialogOtherOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextOtherOptionValue) {
    this.rootView = rootView;
    this.editTextOtherOptionValue = editTextOtherOptionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldDialogOtherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldDialogOtherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; it is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.old_dialog_other_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldDialogOtherOptionBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // The labeled block lets one shared throw handle a missing view: a break skips the return and
    // falls through to the resource-name lookup.
    missingId: {
      id = R.id.editTextOtherOptionValue;
      EditText editTextOtherOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtherOptionValue == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-LinearLayout root throws
      // ClassCastException only once that child exists.
      return new OldDialogOtherOptionBinding((LinearLayout) rootView, editTextOtherOptionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
