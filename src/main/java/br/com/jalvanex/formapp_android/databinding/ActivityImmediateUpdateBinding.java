/*
 * Wraps the inflated activity_immediate_update layout so callers reach its root and its single
 * button without casting. Both inflate methods build the view tree and pass it to bind. bind looks
 * up the button by id and either returns a binding or throws, so no instance it returns lacks the
 * button.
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

import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of activity_immediate_update. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ActivityImmediateUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUpdate;

  public ActivityImmediateUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonUpdate) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmediateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmediateUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root itself rather than
    // the parent. A non-null parent still supplies the root's layout params. Attaching is then
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_immediate_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmediateUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.buttonUpdate;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      return new ActivityImmediateUpdateBinding((ConstraintLayout) rootView, buttonUpdate);
    }
    // Example: with no buttonUpdate in the tree, id still holds R.id.buttonUpdate, so the message
    // ends with its resource name in the form package:id/buttonUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
