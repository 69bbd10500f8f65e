/*
 * Binds the dialog_add_note layout, a LinearLayout root with one EditText child, to final fields
 * so callers reach the views without their own id lookups. Both inflate variants read the layout
 * and pass its root to bind, and bind can also wrap a view that was inflated elsewhere. bind
 * either returns a complete instance or throws a NullPointerException that names the missing id.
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

public final class DialogAddNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editTextOtherOptionValue;

  public DialogAddNoteBinding(@NonNull LinearLayout rootView,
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
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when not attaching, so the root gets layout params
    // built for that parent. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.editTextOtherOptionValue;
      EditText editTextOtherOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtherOptionValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new DialogAddNoteBinding((LinearLayout) rootView, editTextOtherOptionValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
