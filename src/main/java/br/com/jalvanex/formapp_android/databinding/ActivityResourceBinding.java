/*
 * Binds activity_resource, which holds a SearchView, a SwipeRefreshLayout, a RecyclerView, a
 * TextView, a LinearLayout, a Toolbar and an included button row. inflate builds the tree and
 * calls bind. bind looks up seven ids in a fixed order and turns the include into its own
 * ButtonsCancelSubmitBinding. It returns only when every lookup succeeds.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Holds typed references to the views of activity_resource. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ActivityResourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding built from the view found under container_buttons_readyResource, rather than that view
   * itself.
   */
  @NonNull
  public final ButtonsCancelSubmitBinding containerButtonsReadyResource;

  @NonNull
  public final TextView createResourceLabel;

  @NonNull
  public final LinearLayout noTodoResourceInfo;

  @NonNull
  public final RecyclerView recyclerViewResource;

  @NonNull
  public final SwipeRefreshLayout refreshResource;

  /**
   * Typed as the framework android.widget.SearchView. If the layout uses another SearchView class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchViewResource;

  @NonNull
  public final Toolbar toolbar;

  public ActivityResourceBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonsCancelSubmitBinding containerButtonsReadyResource, @NonNull TextView createResourceLabel, @NonNull LinearLayout noTodoResourceInfo, @NonNull RecyclerView recyclerViewResource, @NonNull SwipeRefreshLayout refreshResource, @NonNull SearchView searchViewResource, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerButtonsReadyResource = containerButtonsReadyResource;
    this.createResourceLabel = createResourceLabel;
    this.noTodoResourceInfo = noTodoResourceInfo;
    this.recyclerViewResource = recyclerViewResource;
    this.refreshResource = refreshResource;
    this.searchViewResource = searchViewResource;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is this layout's root. A non-null parent still
    // gives the root layout params, and attaching by hand below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Ids are tried in this order, so when several are missing the exception names the first.
      // For example, with both createResourceLabel and toolbar absent, the message reports
      // createResourceLabel.
      id = R.id.container_buttons_readyResource;
      View containerButtonsReadyResource = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonsReadyResource == null) {
        break missingId;
      }
      // Binding the include happens before the other lookups, so any exception from this call
      // escapes bind ahead of the remaining checks.
      ButtonsCancelSubmitBinding binding_containerButtonsReadyResource = ButtonsCancelSubmitBinding.bind(containerButtonsReadyResource);

      id = R.id.createResourceLabel;
      TextView createResourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (createResourceLabel == null) {
        break missingId;
      }

      id = R.id.no_todo_resource_info;
      LinearLayout noTodoResourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (noTodoResourceInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView_resource;
      // findChildViewById is generic, so the cast to RecyclerView happens on assignment. A view
      // with this id but another class throws ClassCastException instead of reaching the
      // missing-id path.
      RecyclerView recyclerViewResource = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResource == null) {
        break missingId;
      }

      id = R.id.refresh_resource;
      SwipeRefreshLayout refreshResource = ViewBindings.findChildViewById(rootView, id);
      if (refreshResource == null) {
        break missingId;
      }

      id = R.id.searchView_resource;
      SearchView searchViewResource = ViewBindings.findChildViewById(rootView, id);
      if (searchViewResource == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityResourceBinding((ConstraintLayout) rootView, binding_containerButtonsReadyResource, createResourceLabel, noTodoResourceInfo, recyclerViewResource, refreshResource, searchViewResource, toolbar);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
