/*
 * Wraps the activity_start_app layout, whose ConstraintLayout root has no child views bound. Both
 * inflate overloads route to bind, which only checks for null and casts the root, so no id lookup
 * happens and no missing-view error can arise.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.jalvanex.formapp_android.R;

public final class ActivityStartAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityStartAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_app, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartAppBinding bind(@NonNull View rootView) {
    // There is no lookup here that would fail on a null root. A null would pass through the cast
    // and be stored, so it is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ActivityStartAppBinding((ConstraintLayout) rootView);
  }
}
