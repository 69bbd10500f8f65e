/*
 * Binds the activity_resouce_place layout, which holds an included toolbar and a FrameLayout.
 * inflate creates the view tree and passes it to bind. bind wraps the toolbar include in its own
 * ToolbarSolnevikBinding, then finds the frame, and throws on the first id it cannot find.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Holds typed references to the views of activity_resouce_place. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ActivityResoucePlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding built for the include, not the raw view found under include_toolbar.
   */
  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final FrameLayout viewResourcePlace;

  public ActivityResoucePlaceBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarSolnevikBinding includeToolbar, @NonNull FrameLayout viewResourcePlace) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.viewResourcePlace = viewResourcePlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResoucePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResoucePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so inflate returns the layout's own root. A true flag with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_resouce_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResoucePlaceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before viewResourcePlace is looked up. An exception raised inside this call therefore
      // escapes before the frame is checked, and a missing frame discards the binding built here.
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      id = R.id.viewResourcePlace;
      FrameLayout viewResourcePlace = ViewBindings.findChildViewById(rootView, id);
      if (viewResourcePlace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityResoucePlaceBinding((ConstraintLayout) rootView, binding_includeToolbar, viewResourcePlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
