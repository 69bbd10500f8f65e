/*
 * Binds the fragment_resource_list layout to typed fields: a list, its refresh wrapper, a search
 * view, a toolbar, and three included sub-layouts for button, empty-list and no-search-result
 * content. inflate builds the layout and hands its root to bind. bind can also be called on a root
 * that is already inflated. bind resolves each child in a fixed order and stops with an exception
 * at the first ID it cannot find. It never returns a partly filled object.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentResourceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the next two hold the binding objects of included sub-layouts, not the views
   * themselves. Their inner views are reached through these objects.
   */
  @NonNull
  public final ButtonsCancelSubmitBinding containerButtonsReadyResource;

  @NonNull
  public final ResourceListEmptyBinding containerResourceEmptyList;

  @NonNull
  public final EmptySearchItemsInListBinding containerResourceListNoResultInSearch;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final RecyclerView recyclerViewResource;

  @NonNull
  public final SwipeRefreshLayout refreshResourceList;

  @NonNull
  public final SearchView searchViewResourceList;

  @NonNull
  public final ToolbarSolnevikBinding toolbarResourceList;

  @NonNull
  public final FrameLayout view;

  /**
   * Assigns the fields without validating them. Use bind to get an instance whose lookups have
   * been checked.
   */
  public FragmentResourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsCancelSubmitBinding containerButtonsReadyResource,
      @NonNull ResourceListEmptyBinding containerResourceEmptyList,
      @NonNull EmptySearchItemsInListBinding containerResourceListNoResultInSearch,
      @NonNull LinearLayout linearLayout10, @NonNull RecyclerView recyclerViewResource,
      @NonNull SwipeRefreshLayout refreshResourceList, @NonNull SearchView searchViewResourceList,
      @NonNull ToolbarSolnevikBinding toolbarResourceList, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.containerButtonsReadyResource = containerButtonsReadyResource;
    this.containerResourceEmptyList = containerResourceEmptyList;
    this.containerResourceListNoResultInSearch = containerResourceListNoResultInSearch;
    this.linearLayout10 = linearLayout10;
    this.recyclerViewResource = recyclerViewResource;
    this.refreshResourceList = refreshResourceList;
    this.searchViewResourceList = searchViewResourceList;
    this.toolbarResourceList = toolbarResourceList;
    this.view = view;
  }

  /**
   * Returns the rootView passed to bind, which is the top ConstraintLayout of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root gets no container layout
   * params and stays unattached.
   */
  @NonNull
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params, and attachToRoot stays
    // false so it returns the layout root instead of parent. The manual addView then attaches that
    // root, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from any check leaves the failing ID in id for the
    // message built after this block.
    missingId: {
      // Lookups run top to bottom, and the first absent view stops the run. If both the button
      // container and the toolbar are absent, the error names only the button container, because
      // it is checked first.
      id = R.id.container_buttons_readyResource;
      View containerButtonsReadyResource = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonsReadyResource == null) {
        break missingId;
      }
      ButtonsCancelSubmitBinding binding_containerButtonsReadyResource = ButtonsCancelSubmitBinding.bind(containerButtonsReadyResource);

      id = R.id.container_resource_empty_list;
      View containerResourceEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (containerResourceEmptyList == null) {
        break missingId;
      }
      ResourceListEmptyBinding binding_containerResourceEmptyList = ResourceListEmptyBinding.bind(containerResourceEmptyList);

      // If this lookup fails, the two sub-layout bindings already built above are simply dropped
      // when control breaks out.
      id = R.id.container_resourceList_noResultInSearch;
      View containerResourceListNoResultInSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerResourceListNoResultInSearch == null) {
        break missingId;
      }
      EmptySearchItemsInListBinding binding_containerResourceListNoResultInSearch = EmptySearchItemsInListBinding.bind(containerResourceListNoResultInSearch);

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.recyclerView_resource;
      RecyclerView recyclerViewResource = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResource == null) {
        break missingId;
      }

      id = R.id.refresh_resourceList;
      SwipeRefreshLayout refreshResourceList = ViewBindings.findChildViewById(rootView, id);
      if (refreshResourceList == null) {
        break missingId;
      }

      id = R.id.searchView_resource_list;
      SearchView searchViewResourceList = ViewBindings.findChildViewById(rootView, id);
      if (searchViewResourceList == null) {
        break missingId;
      }

      id = R.id.toolbar_resourceList;
      View toolbarResourceList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarResourceList == null) {
        break missingId;
      }
      // The toolbar is another included layout, so it is found as a plain View and then wrapped by
      // its own binding class's bind.
      ToolbarSolnevikBinding binding_toolbarResourceList = ToolbarSolnevikBinding.bind(toolbarResourceList);

      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. A different root type fails
      // here with ClassCastException, even though every child was found.
      return new FragmentResourceListBinding((ConstraintLayout) rootView,
          binding_containerButtonsReadyResource, binding_containerResourceEmptyList,
          binding_containerResourceListNoResultInSearch, linearLayout10, recyclerViewResource,
          refreshResourceList, searchViewResourceList, binding_toolbarResourceList, view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // reports a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
