/*
 * Binds the activity_work_list layout, whose DrawerLayout root holds a bottom navigation bar, a
 * navigation view and an included toolbar. bind resolves the two navigation views by id, takes the
 * toolbar include as a plain view and turns it into a nested ToolbarSolnevikBinding, then builds
 * this binding. The root is exposed twice, as rootView and as drawerLayout, and both fields hold
 * the same object. A missing id ends in a NullPointerException naming it.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityWorkListBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * This is the same object as rootView. bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * This is a nested binding, not a view. Its root is the view found under R.id.toolbar_activity.
   */
  @NonNull
  public final ToolbarSolnevikBinding toolbarActivity;

  public ActivityWorkListBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull ToolbarSolnevikBinding toolbarActivity) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbarActivity = toolbarActivity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      // The drawer is the root itself, and the child lookup never returns the root, so it is taken
      // by cast. The cast runs after the bottomNavView lookup and before the nav_view lookup, so a
      // root of another type throws ClassCastException before the remaining ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar_activity;
      // The included toolbar is found as a plain View and then passed to
      // ToolbarSolnevikBinding.bind, which handles its own children.
      View toolbarActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActivity == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception thrown by the nested bind leaves this
      // method unchanged.
      ToolbarSolnevikBinding binding_toolbarActivity = ToolbarSolnevikBinding.bind(toolbarActivity);

      return new ActivityWorkListBinding((DrawerLayout) rootView, bottomNavView, drawerLayout,
          navView, binding_toolbarActivity);
    }
    // For example, if nav_view is absent, bottomNavView has already been found and id still holds
    // R.id.nav_view, so the message names nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
