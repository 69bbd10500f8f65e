/*
 * Holds typed references to the views of the fragment_form_fill_list layout under a
 * CoordinatorLayout root. The app bar, collapsing toolbar layout, toolbar, RecyclerView and
 * SwipeRefreshLayout are held as plain views. Two content containers are included sub-layouts
 * wrapped in their own binding classes. inflate builds the tree and delegates to bind, which
 * checks seven ids in field order and throws a NullPointerException naming the first one that is
 * absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentFormFillListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found directly by id, unlike the two container fields that follow, which hold binding objects
   * built from their views.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ContentFormFillEmptyListBinding containerFormFillEmptyList;

  @NonNull
  public final ContentFormFillListSearchWithoutResultBinding containerFormFillSearchWithoutResult;

  @NonNull
  public final RecyclerView recyclerViewFormFillList;

  @NonNull
  public final SwipeRefreshLayout refreshFormFillList;

  /**
   * This is the androidx.appcompat Toolbar type, not android.widget.Toolbar, so the view under
   * this id must be the appcompat class.
   */
  @NonNull
  public final Toolbar toolbarFormFillList;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayoutCollapsing;

  public FragmentFormFillListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ContentFormFillEmptyListBinding containerFormFillEmptyList,
      @NonNull ContentFormFillListSearchWithoutResultBinding containerFormFillSearchWithoutResult,
      @NonNull RecyclerView recyclerViewFormFillList,
      @NonNull SwipeRefreshLayout refreshFormFillList, @NonNull Toolbar toolbarFormFillList,
      @NonNull CollapsingToolbarLayout toolbarLayoutCollapsing) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerFormFillEmptyList = containerFormFillEmptyList;
    this.containerFormFillSearchWithoutResult = containerFormFillSearchWithoutResult;
    this.recyclerViewFormFillList = recyclerViewFormFillList;
    this.refreshFormFillList = refreshFormFillList;
    this.toolbarFormFillList = toolbarFormFillList;
    this.toolbarLayoutCollapsing = toolbarLayoutCollapsing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_form_fill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFillListBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the message names app_bar before
      // any later one.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_formFill_emptyList;
      View containerFormFillEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (containerFormFillEmptyList == null) {
        break missingId;
      }
      // Binding the empty-list container checks that sub-layout's own children at once, and it may
      // throw before the search-result container is reached.
      ContentFormFillEmptyListBinding binding_containerFormFillEmptyList = ContentFormFillEmptyListBinding.bind(containerFormFillEmptyList);

      id = R.id.container_formFill_searchWithoutResult;
      View containerFormFillSearchWithoutResult = ViewBindings.findChildViewById(rootView, id);
      if (containerFormFillSearchWithoutResult == null) {
        break missingId;
      }
      ContentFormFillListSearchWithoutResultBinding binding_containerFormFillSearchWithoutResult = ContentFormFillListSearchWithoutResultBinding.bind(containerFormFillSearchWithoutResult);

      id = R.id.recyclerView_formFillList;
      RecyclerView recyclerViewFormFillList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormFillList == null) {
        break missingId;
      }

      id = R.id.refresh_formFillList;
      SwipeRefreshLayout refreshFormFillList = ViewBindings.findChildViewById(rootView, id);
      if (refreshFormFillList == null) {
        break missingId;
      }

      id = R.id.toolbar_formFillList;
      // A framework android.widget.Toolbar under this id would fail the cast at this assignment,
      // because the variable type is the appcompat class.
      Toolbar toolbarFormFillList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFormFillList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_collapsing;
      CollapsingToolbarLayout toolbarLayoutCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutCollapsing == null) {
        break missingId;
      }

      // Every one of the seven values is non-null here. The cast to CoordinatorLayout is the last
      // point where a layout mismatch can fail.
      return new FragmentFormFillListBinding((CoordinatorLayout) rootView, appBar,
          binding_containerFormFillEmptyList, binding_containerFormFillSearchWithoutResult,
          recyclerViewFormFillList, refreshFormFillList, toolbarFormFillList,
          toolbarLayoutCollapsing);
    }
    // Only reached by a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
