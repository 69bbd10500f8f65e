/*
 * Gives typed access to the single comment EditText of the dialog_work_finish_comments layout,
 * whose root is a ConstraintLayout. inflate builds the view tree and passes its root to bind. bind
 * either returns a holder with both views or throws naming the missing id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class DialogWorkFinishCommentsBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final EditText editTextDialogWorkFinishComments;

  public DialogWorkFinishCommentsBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull EditText editTextDialogWorkFinishComments) {
    this.rootView = rootView;
    this.editTextDialogWorkFinishComments = editTextDialogWorkFinishComments;
  }

  @NonNull
  public static DialogWorkFinishCommentsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // With only one required child, any break here means editText_dialog_workFinishComments was
    // not found under the root.
    missingId: {
      id = R.id.editText_dialog_workFinishComments;
      EditText editTextDialogWorkFinishComments = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogWorkFinishComments == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root throws ClassCastException
      // rather than the missing-view error.
      return new DialogWorkFinishCommentsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          editTextDialogWorkFinishComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogWorkFinishCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkFinishCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the manual addView below keeps the returned root
    // the inflated view.
    View root = inflater.inflate(R.layout.dialog_work_finish_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
}
