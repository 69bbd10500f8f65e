/*
 * Gives typed references to the views of the multi-selector screen layout. Two included
 * sub-layouts, the empty-search view and the toolbar, are exposed through their own binding
 * objects. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, then hand the root to bind. bind looks up each required child in a fixed order and
 * either returns a fully filled holder or throws naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentMultiSelectorScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding for the included empty-search view rather than the raw view. Its children are
   * therefore reached through that nested object.
   */
  @NonNull
  public final EmptySearchItemsInListBinding containerMultiSelectorEmptySearch;

  @NonNull
  public final LinearLayout containerMultiSelectorOptions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SearchView searchViewMultiSelectorScreen;

  @NonNull
  public final TextView textViewMultiSelectorNumberOfItems;

  @NonNull
  public final TextView textViewMultiSelectorScreenFilledWarning;

  /**
   * Also a nested binding, built from the included toolbar view rather than holding the view
   * directly.
   */
  @NonNull
  public final ToolbarSolnevikBinding toolbarMultiSelectorScreen;

  public FragmentMultiSelectorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptySearchItemsInListBinding containerMultiSelectorEmptySearch,
      @NonNull LinearLayout containerMultiSelectorOptions,
      @NonNull NestedScrollView nestedScrollView, @NonNull SearchView searchViewMultiSelectorScreen,
      @NonNull TextView textViewMultiSelectorNumberOfItems,
      @NonNull TextView textViewMultiSelectorScreenFilledWarning,
      @NonNull ToolbarSolnevikBinding toolbarMultiSelectorScreen) {
    this.rootView = rootView;
    this.containerMultiSelectorEmptySearch = containerMultiSelectorEmptySearch;
    this.containerMultiSelectorOptions = containerMultiSelectorOptions;
    this.nestedScrollView = nestedScrollView;
    this.searchViewMultiSelectorScreen = searchViewMultiSelectorScreen;
    this.textViewMultiSelectorNumberOfItems = textViewMultiSelectorNumberOfItems;
    this.textViewMultiSelectorScreenFilledWarning = textViewMultiSelectorScreenFilledWarning;
    this.toolbarMultiSelectorScreen = toolbarMultiSelectorScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSelectorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSelectorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root itself, which bind requires; parent
    // only supplies layout parameters. Attaching happens next by hand, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_multi_selector_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSelectorScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was
    // missing. Only the return inside leaves the block any other way.
    missingId: {
      id = R.id.container_multiSelector_emptySearch;
      // The included view is looked up as a plain View, and it is wrapped in its binding only
      // after the null check passes.
      View containerMultiSelectorEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerMultiSelectorEmptySearch == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own view lookups happen before
      // the later IDs here are checked.
      EmptySearchItemsInListBinding binding_containerMultiSelectorEmptySearch = EmptySearchItemsInListBinding.bind(containerMultiSelectorEmptySearch);

      id = R.id.container_multiSelector_options;
      LinearLayout containerMultiSelectorOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerMultiSelectorOptions == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.searchView_multiSelector_Screen;
      SearchView searchViewMultiSelectorScreen = ViewBindings.findChildViewById(rootView, id);
      if (searchViewMultiSelectorScreen == null) {
        break missingId;
      }

      id = R.id.textView_multiSelector_numberOfItems;
      TextView textViewMultiSelectorNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewMultiSelectorNumberOfItems == null) {
        break missingId;
      }

      id = R.id.textView_multiSelectorScreen_filledWarning;
      TextView textViewMultiSelectorScreenFilledWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewMultiSelectorScreenFilledWarning == null) {
        break missingId;
      }

      id = R.id.toolbar_multiSelector_screen;
      View toolbarMultiSelectorScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMultiSelectorScreen == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarMultiSelectorScreen = ToolbarSolnevikBinding.bind(toolbarMultiSelectorScreen);

      // The cast throws ClassCastException if the root passed to bind is some other view type.
      return new FragmentMultiSelectorScreenBinding((ConstraintLayout) rootView,
          binding_containerMultiSelectorEmptySearch, containerMultiSelectorOptions, nestedScrollView,
          searchViewMultiSelectorScreen, textViewMultiSelectorNumberOfItems,
          textViewMultiSelectorScreenFilledWarning, binding_toolbarMultiSelectorScreen);
    }
    // Reached only after a break. For example, if the search view is absent, id is still
    // R.id.searchView_multiSelector_Screen, and the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
