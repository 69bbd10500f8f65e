/*
 * Binds the fragment_resource_place_view layout to typed fields: a list, an included toolbar, and
 * an included empty-result sub-layout. inflate creates the layout and passes its root to bind.
 * bind finds the children by ID and stops with an exception at the first one absent. Unlike the
 * children, the resourcePlaceView field is not found by lookup but taken from the root itself.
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

public final class FragmentResourcePlaceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptySearchItemsInListBinding containerEmptyResultResourceView;

  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerViewResourcePlacesView;

  /**
   * This is the same object as rootView. bind sets it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout resourcePlaceView;

  public FragmentResourcePlaceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptySearchItemsInListBinding containerEmptyResultResourceView,
      @NonNull ToolbarSolnevikBinding includeToolbar,
      @NonNull RecyclerView recyclerViewResourcePlacesView,
      @NonNull ConstraintLayout resourcePlaceView) {
    this.rootView = rootView;
    this.containerEmptyResultResourceView = containerEmptyResultResourceView;
    this.includeToolbar = includeToolbar;
    this.recyclerViewResourcePlacesView = recyclerViewResourcePlacesView;
    this.resourcePlaceView = resourcePlaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourcePlaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcePlaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. If
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.fragment_resource_place_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcePlaceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the error code with id still set to the ID that failed, so only a full
    // set of lookups reaches the return.
    missingId: {
      id = R.id.container_empty_result_resource_view;
      View containerEmptyResultResourceView = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyResultResourceView == null) {
        break missingId;
      }
      EmptySearchItemsInListBinding binding_containerEmptyResultResourceView = EmptySearchItemsInListBinding.bind(containerEmptyResultResourceView);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      id = R.id.recyclerView_resource_places_view;
      RecyclerView recyclerViewResourcePlacesView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResourcePlacesView == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail, but the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout resourcePlaceView = (ConstraintLayout) rootView;

      return new FragmentResourcePlaceViewBinding((ConstraintLayout) rootView,
          binding_containerEmptyResultResourceView, binding_includeToolbar,
          recyclerViewResourcePlacesView, resourcePlaceView);
    }
    // For example, if the list view is absent, the message ends with the package name, then
    // :id/recyclerView_resource_places_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
