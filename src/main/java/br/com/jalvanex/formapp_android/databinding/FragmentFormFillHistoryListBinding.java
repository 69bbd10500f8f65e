/*
 * Holds typed references to the views of the fragment_form_fill_history_list layout. Three
 * containers and a toolbar are included sub-layouts, each wrapped in its own binding class. A
 * RecyclerView and a SwipeRefreshLayout are held directly as views. inflate builds the tree and
 * calls bind, which checks the six ids in field order and builds the binding only when every one
 * is found.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentFormFillHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptySearchItemsInListBinding containerEmptyResult;

  @NonNull
  public final ErrorTryAgainBinding containerError;

  @NonNull
  public final NoInternetTryAgainBinding containerNoInternet;

  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerViewFormFillHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHistory;

  public FragmentFormFillHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptySearchItemsInListBinding containerEmptyResult,
      @NonNull ErrorTryAgainBinding containerError,
      @NonNull NoInternetTryAgainBinding containerNoInternet,
      @NonNull ToolbarSolnevikBinding includeToolbar,
      @NonNull RecyclerView recyclerViewFormFillHistory,
      @NonNull SwipeRefreshLayout swipeRefreshHistory) {
    this.rootView = rootView;
    this.containerEmptyResult = containerEmptyResult;
    this.containerError = containerError;
    this.containerNoInternet = containerNoInternet;
    this.includeToolbar = includeToolbar;
    this.recyclerViewFormFillHistory = recyclerViewFormFillHistory;
    this.swipeRefreshHistory = swipeRefreshHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFillHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no layout parameters from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFillHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below, never by the inflater, so the parent only supplies
    // layout parameters here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form_fill_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFillHistoryListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container_empty_result;
      View containerEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyResult == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its container is found. If a sub-layout lacks one of its
      // own children, it throws from there before container_error or any later id is checked.
      EmptySearchItemsInListBinding binding_containerEmptyResult = EmptySearchItemsInListBinding.bind(containerEmptyResult);

      id = R.id.container_error;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      ErrorTryAgainBinding binding_containerError = ErrorTryAgainBinding.bind(containerError);

      id = R.id.container_no_internet;
      View containerNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (containerNoInternet == null) {
        break missingId;
      }
      NoInternetTryAgainBinding binding_containerNoInternet = NoInternetTryAgainBinding.bind(containerNoInternet);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      id = R.id.recyclerView_form_fill_history;
      RecyclerView recyclerViewFormFillHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormFillHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_history;
      // If this id belongs to a view of another type, the assignment fails with a
      // ClassCastException rather than taking the null branch.
      SwipeRefreshLayout swipeRefreshHistory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHistory == null) {
        break missingId;
      }

      // All six lookups succeeded, so every constructor argument is non-null, as its annotations
      // require.
      return new FragmentFormFillHistoryListBinding((ConstraintLayout) rootView,
          binding_containerEmptyResult, binding_containerError, binding_containerNoInternet,
          binding_includeToolbar, recyclerViewFormFillHistory, swipeRefreshHistory);
    }
    // id still holds the value from the last assignment before the break, so the message names
    // exactly the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
