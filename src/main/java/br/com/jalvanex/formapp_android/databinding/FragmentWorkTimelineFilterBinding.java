/*
 * Gives typed access to the fragment_work_timeline_filter layout, whose two required children are
 * included layouts: the filter content and the loading screen. Each is held as its own nested
 * binding beside the root ConstraintLayout. The inflate overloads create the view tree and pass it
 * to bind, which looks up the includes in field order, wraps each one and builds the instance. A
 * missing include stops bind with a NullPointerException naming that ID.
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

public final class FragmentWorkTimelineFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentWorkTimelineFilterBinding includeFilter;

  @NonNull
  public final LoadingScreenBinding includeLoading;

  public FragmentWorkTimelineFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentWorkTimelineFilterBinding includeFilter,
      @NonNull LoadingScreenBinding includeLoading) {
    this.rootView = rootView;
    this.includeFilter = includeFilter;
    this.includeLoading = includeLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTimelineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTimelineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its ConstraintLayout cast; adding it to parent is a separate step afterwards.
    View root = inflater.inflate(R.layout.fragment_work_timeline_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTimelineFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View include_filter = ViewBindings.findChildViewById(rootView, R.id.include_filter);
      if (include_filter == null) {
        id = R.id.include_filter;
        break missingId;
      }
      // The filter include is wrapped before include_loading is searched, so if both are missing
      // only include_filter is named in the error.
      ContentWorkTimelineFilterBinding binding_includeFilter = ContentWorkTimelineFilterBinding.bind(include_filter);

      View include_loading = ViewBindings.findChildViewById(rootView, R.id.include_loading);
      if (include_loading == null) {
        id = R.id.include_loading;
        break missingId;
      }
      LoadingScreenBinding binding_includeLoading = LoadingScreenBinding.bind(include_loading);

      return new FragmentWorkTimelineFilterBinding((ConstraintLayout) rootView, binding_includeFilter,
          binding_includeLoading);
    }
    // getResourceName returns the full package:type/entry name, so a missing include yields a
    // message ending in id/include_filter or id/include_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
