/*
 * Binds the tabs_solnevik layout, an AppBarLayout root with a TabLayout and an included toolbar.
 * bind resolves the TabLayout, then the included view, and hands that view to
 * ToolbarSolnevikBinding.bind, storing the nested binding so callers reach the toolbar through
 * toolbarTabsSolnevik.toolbarSolnevik. The root is exposed twice, as rootView and appbar, both the
 * same object.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabsSolnevikBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tabsSolnevik;

  @NonNull
  public final ToolbarSolnevikBinding toolbarTabsSolnevik;

  public TabsSolnevikBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TabLayout tabsSolnevik, @NonNull ToolbarSolnevikBinding toolbarTabsSolnevik) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tabsSolnevik = tabsSolnevik;
    this.toolbarTabsSolnevik = toolbarTabsSolnevik;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsSolnevikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsSolnevikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabs_solnevik, parent, false);
    // parent must be non-null here; with attachToParent true and no parent, addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsSolnevikBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The root is cast rather than looked up, so appbar is the root itself; a root of another
      // type throws ClassCastException before any id is checked.
      AppBarLayout appbar2 = (AppBarLayout) rootView;

      id = R.id.tabs_solnevik;
      TabLayout tabsSolnevik = ViewBindings.findChildViewById(rootView, id);
      if (tabsSolnevik == null) {
        break missingId;
      }

      id = R.id.toolbar_tabs_solnevik;
      // Kept as a plain View because only the nested binding needs its type;
      // ToolbarSolnevikBinding.bind casts it to ConstraintLayout.
      View toolbarTabsSolnevik = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTabsSolnevik == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if toolbar_solnevik is missing
      // inside the included view; that failure is not reported through this method's id.
      ToolbarSolnevikBinding binding_toolbarTabsSolnevik = ToolbarSolnevikBinding.bind(toolbarTabsSolnevik);

      return new TabsSolnevikBinding((AppBarLayout) rootView, appbar2, tabsSolnevik,
          binding_toolbarTabsSolnevik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
