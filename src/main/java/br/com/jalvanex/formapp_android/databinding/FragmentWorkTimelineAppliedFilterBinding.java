/*
 * Binds the fragment_work_timeline_applied_filter layout, a ConstraintLayout holding two included
 * layouts: an applied-filters content block and a loading screen. Each include is wrapped in its
 * own binding, so callers reach the children through those bindings. bind finds both includes in
 * order and throws a NullPointerException naming the first one absent.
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

public final class FragmentWorkTimelineAppliedFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding of the layout included at include_applied_filters, built in bind from the view
   * found under that id.
   */
  @NonNull
  public final ContentWorkTimelineAppliedFilterBinding includeAppliedFilters;

  /**
   * The binding of the layout included at include_loading; bind builds it only after the
   * applied-filters include has been found and bound.
   */
  @NonNull
  public final LoadingScreenBinding includeLoading;

  public FragmentWorkTimelineAppliedFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentWorkTimelineAppliedFilterBinding includeAppliedFilters,
      @NonNull LoadingScreenBinding includeLoading) {
    this.rootView = rootView;
    this.includeAppliedFilters = includeAppliedFilters;
    this.includeLoading = includeLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTimelineAppliedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly on it.
   */
  @NonNull
  public static FragmentWorkTimelineAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, which is the view bind
    // casts and searches.
    View root = inflater.inflate(R.layout.fragment_work_timeline_applied_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTimelineAppliedFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If include_applied_filters is absent, id holds its value at the break and include_loading is
    // never looked up.
    missingId: {
      id = R.id.include_applied_filters;
      View includeAppliedFilters = ViewBindings.findChildViewById(rootView, id);
      if (includeAppliedFilters == null) {
        break missingId;
      }
      ContentWorkTimelineAppliedFilterBinding binding_includeAppliedFilters = ContentWorkTimelineAppliedFilterBinding.bind(includeAppliedFilters);

      id = R.id.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      LoadingScreenBinding binding_includeLoading = LoadingScreenBinding.bind(includeLoading);

      // Reached only after both includes were found and bound; the root must be a ConstraintLayout
      // or this cast throws.
      return new FragmentWorkTimelineAppliedFilterBinding((ConstraintLayout) rootView,
          binding_includeAppliedFilters, binding_includeLoading);
    }
    // The id at the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
