/*
 * Gives typed access to the activity_ticket layout: a ConstraintLayout root holding one
 * FragmentContainerView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds the container by id and builds the binding, or throws a NullPointerException naming the id
 * when the container is absent. The binding only stores references and adds no behavior beyond
 * getRoot.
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

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView activityTicketNavHostFragment;

  public ActivityTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView activityTicketNavHostFragment) {
    this.rootView = rootView;
    this.activityTicketNavHostFragment = activityTicketNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_ticket_nav_host_fragment;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when no match exists or when the root is not a ViewGroup.
      FragmentContainerView activityTicketNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityTicketNavHostFragment == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the container has been found.
      return new ActivityTicketBinding((ConstraintLayout) rootView, activityTicketNavHostFragment);
    }
    // getResourceName gives the full name, e.g.
    // "br.com.jalvanex.formapp_android:id/activity_ticket_nav_host_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
