/*
 * Gives typed access to the views of the fragment_work_timeline layout: the root ConstraintLayout,
 * the included loading screen wrapped in its own LoadingScreenBinding, and the timeline
 * RecyclerView. Both inflate overloads end in bind, which can also be called on a view tree that
 * already exists. bind resolves every child once and hands them to the constructor, so later reads
 * are plain field accesses instead of repeated view searches.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentWorkTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingScreenBinding includeLoading;

  @NonNull
  public final RecyclerView recyclerViewWorkTimeline;

  public FragmentWorkTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingScreenBinding includeLoading,
      @NonNull RecyclerView recyclerViewWorkTimeline) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.recyclerViewWorkTimeline = recyclerViewWorkTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. parent is still passed so the root gets layout
   * params suited to that parent, and attaching is done afterwards by addView, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static FragmentWorkTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTimelineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View include_loading = ViewBindings.findChildViewById(rootView, R.id.include_loading);
      if (include_loading == null) {
        id = R.id.include_loading;
        break missingId;
      }
      // The include is stored as its nested binding, so its children are reached through
      // includeLoading rather than from this class.
      LoadingScreenBinding binding_includeLoading = LoadingScreenBinding.bind(include_loading);

      RecyclerView recyclerViewWorkTimeline = ViewBindings.findChildViewById(rootView, R.id.recyclerView_workTimeline);
      if (recyclerViewWorkTimeline == null) {
        id = R.id.recyclerView_workTimeline;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException, not in the missing-view error below.
      return new FragmentWorkTimelineBinding((ConstraintLayout) rootView, binding_includeLoading,
          recyclerViewWorkTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
