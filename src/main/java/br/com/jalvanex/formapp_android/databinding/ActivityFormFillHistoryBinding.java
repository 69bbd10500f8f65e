/*
 * Holds a typed reference to the single fragment container inside a ConstraintLayout root. inflate
 * builds the layout and passes the root to bind, or bind is called directly on an existing view.
 * bind either returns the binding or throws a NullPointerException naming the missing container
 * id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ActivityFormFillHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The FragmentContainerView found under its id; it is the only required child.
   */
  @NonNull
  public final FragmentContainerView activityFormFillHistoryNavHostFragment;

  public ActivityFormFillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView activityFormFillHistoryNavHostFragment) {
    this.rootView = rootView;
    this.activityFormFillHistoryNavHostFragment = activityFormFillHistoryNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormFillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent but
    // returns the root itself. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_form_fill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing container throws only after the root has been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFormFillHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.activity_form_fill_history_nav_host_fragment;
      FragmentContainerView activityFormFillHistoryNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityFormFillHistoryNavHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityFormFillHistoryBinding((ConstraintLayout) rootView,
          activityFormFillHistoryNavHostFragment);
    }
    // With a single lookup, id can only be the container's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
