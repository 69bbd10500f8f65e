/*
 * Binds the activity_work_new layout: a CoordinatorLayout root holding a ViewPager and an included
 * tab layout. bind finds the ViewPager by id, finds the include's root and builds a nested
 * TabsSolnevikBinding from it, then casts the root. The root is stored both as rootView and as
 * mainContent, so the two fields refer to the same CoordinatorLayout. The first missing id stops
 * binding with a NullPointerException naming it.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.jalvanex.formapp_android.R;

public final class ActivityWorkNewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager container;

  /**
   * This is a nested binding whose root is the view with id include_tabSolnevik_workCreate. The
   * tab layout's views are reached through it.
   */
  @NonNull
  public final TabsSolnevikBinding includeTabSolnevikWorkCreate;

  @NonNull
  public final CoordinatorLayout mainContent;

  public ActivityWorkNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager container,
      @NonNull TabsSolnevikBinding includeTabSolnevikWorkCreate,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.container = container;
    this.includeTabSolnevikWorkCreate = includeTabSolnevikWorkCreate;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_tabSolnevik_workCreate;
      // Only the presence of the include's root is checked here. Its inner views are left to
      // TabsSolnevikBinding.bind.
      View includeTabSolnevikWorkCreate = ViewBindings.findChildViewById(rootView, id);
      if (includeTabSolnevikWorkCreate == null) {
        break missingId;
      }
      // The nested bind runs before the root cast below, so an error from inside the include
      // surfaces ahead of a wrong root type.
      TabsSolnevikBinding binding_includeTabSolnevikWorkCreate = TabsSolnevikBinding.bind(includeTabSolnevikWorkCreate);

      // mainContent is the root itself. It is taken by cast because the child lookup never matches
      // the root view.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new ActivityWorkNewBinding((CoordinatorLayout) rootView, container,
          binding_includeTabSolnevikWorkCreate, mainContent);
    }
    // For example, with the ViewPager present but the include absent, id equals
    // R.id.include_tabSolnevik_workCreate when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
