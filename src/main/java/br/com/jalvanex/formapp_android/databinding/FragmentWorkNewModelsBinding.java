/*
 * Binds the fragment_work_new_models layout, whose root is a FrameLayout, to three typed fields:
 * an info block, a list and a swipe-refresh container. inflate passes the inflated root to bind,
 * which looks each id up in turn and either builds the object or throws a NullPointerException
 * naming the first id it cannot find.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentWorkNewModelsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a layout whose root is not a FrameLayout fails there with
   * a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout noConnectionInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  public FragmentWorkNewModelsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noConnectionInfo, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.noConnectionInfo = noConnectionInfo;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkNewModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentWorkNewModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_work_new_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkNewModelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order no_connection_info, recyclerView, refresh; if only refresh is
    // absent, id holds R.id.refresh at the break.
    missingId: {
      id = R.id.no_connection_info;
      LinearLayout noConnectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentWorkNewModelsBinding((FrameLayout) rootView, noConnectionInfo,
          recyclerView, refresh);
    }
    // The numeric id is turned into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
