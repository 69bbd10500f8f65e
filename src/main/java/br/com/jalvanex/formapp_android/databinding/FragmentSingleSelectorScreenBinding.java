/*
 * Binds the single-selector screen layout: six plain views plus an included empty-search layout
 * and an included toolbar. inflate creates the tree from R.layout.fragment_single_selector_screen.
 * bind then resolves the eight children in a fixed order and stops at the first one not found.
 * Plain views are stored directly while the two included layouts are stored as their own binding
 * objects, so callers use fields on this class for some views and fields on those bindings for
 * others.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * All eight child references are final and non-null once bind returns, so callers need no null
 * checks on them.
 */
public final class FragmentSingleSelectorScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds a binding, not a View, so the included layout's inner views are reached
   * through this object.
   */
  @NonNull
  public final EmptySearchItemsInListBinding containerSingleSelectorEmptySearch;

  @NonNull
  public final ImageButton imageButtonSingleSelectorScreenCleanRadioGroup;

  /**
   * The field is typed as NestedScrollView, so the view under this id must be that class or a
   * subclass. Otherwise the assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * RadioGroup and SearchView here are the android.widget classes from the imports, so the layout
   * must declare those classes or subclasses of them.
   */
  @NonNull
  public final RadioGroup radioGroupSingleSelectorScreen;

  @NonNull
  public final SearchView searchViewSingleSelectorScreen;

  @NonNull
  public final TextView textViewSingleSelectorNumberOfItems;

  @NonNull
  public final TextView textViewSingleSelectorScreenFilledWarning;

  @NonNull
  public final ToolbarSolnevikBinding toolbarSingleSelectorScreen;

  /**
   * Parameter order mirrors the field order and bind's return statement. Reordering one without
   * the others would put views into the wrong fields wherever the types match, as with the two
   * TextViews.
   */
  public FragmentSingleSelectorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptySearchItemsInListBinding containerSingleSelectorEmptySearch,
      @NonNull ImageButton imageButtonSingleSelectorScreenCleanRadioGroup,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup radioGroupSingleSelectorScreen,
      @NonNull SearchView searchViewSingleSelectorScreen,
      @NonNull TextView textViewSingleSelectorNumberOfItems,
      @NonNull TextView textViewSingleSelectorScreenFilledWarning,
      @NonNull ToolbarSolnevikBinding toolbarSingleSelectorScreen) {
    this.rootView = rootView;
    this.containerSingleSelectorEmptySearch = containerSingleSelectorEmptySearch;
    this.imageButtonSingleSelectorScreenCleanRadioGroup = imageButtonSingleSelectorScreenCleanRadioGroup;
    this.nestedScrollView = nestedScrollView;
    this.radioGroupSingleSelectorScreen = radioGroupSingleSelectorScreen;
    this.searchViewSingleSelectorScreen = searchViewSingleSelectorScreen;
    this.textViewSingleSelectorNumberOfItems = textViewSingleSelectorNumberOfItems;
    this.textViewSingleSelectorScreenFilledWarning = textViewSingleSelectorScreenFilledWarning;
    this.toolbarSingleSelectorScreen = toolbarSingleSelectorScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleSelectorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches manually only when asked; passing attachToParent as
   * true needs a non-null parent.
   */
  @NonNull
  public static FragmentSingleSelectorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_selector_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order listed, the empty-search container first and the toolbar last.
   * Example: if the search view id is missing, the first four lookups succeed and id is left at
   * R.id.searchView_singleSelector_Screen. The two TextViews and the toolbar are then skipped, and
   * the exception names that search view id.
   */
  @NonNull
  public static FragmentSingleSelectorScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container_singleSelector_emptySearch;
      View containerSingleSelectorEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSingleSelectorEmptySearch == null) {
        break missingId;
      }
      // The child binding is created before the next lookup, so any exception from its bind
      // surfaces before the image button is searched.
      EmptySearchItemsInListBinding binding_containerSingleSelectorEmptySearch = EmptySearchItemsInListBinding.bind(containerSingleSelectorEmptySearch);

      id = R.id.imageButton_singleSelectorScreen_cleanRadioGroup;
      ImageButton imageButtonSingleSelectorScreenCleanRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSingleSelectorScreenCleanRadioGroup == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioGroup_singleSelector_screen;
      RadioGroup radioGroupSingleSelectorScreen = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSingleSelectorScreen == null) {
        break missingId;
      }

      id = R.id.searchView_singleSelector_Screen;
      SearchView searchViewSingleSelectorScreen = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSingleSelectorScreen == null) {
        break missingId;
      }

      id = R.id.textView_singleSelector_numberOfItems;
      TextView textViewSingleSelectorNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewSingleSelectorNumberOfItems == null) {
        break missingId;
      }

      id = R.id.textView_singleSelectorScreen_filledWarning;
      TextView textViewSingleSelectorScreenFilledWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewSingleSelectorScreenFilledWarning == null) {
        break missingId;
      }

      id = R.id.toolbar_singleSelector_screen;
      View toolbarSingleSelectorScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSingleSelectorScreen == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarSingleSelectorScreen = ToolbarSolnevikBinding.bind(toolbarSingleSelectorScreen);

      // Reached only after all eight lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentSingleSelectorScreenBinding((ConstraintLayout) rootView,
          binding_containerSingleSelectorEmptySearch, imageButtonSingleSelectorScreenCleanRadioGroup,
          nestedScrollView, radioGroupSingleSelectorScreen, searchViewSingleSelectorScreen,
          textViewSingleSelectorNumberOfItems, textViewSingleSelectorScreenFilledWarning,
          binding_toolbarSingleSelectorScreen);
    }
    // Converts the failing int id to its resource name so the message reads as a name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
