/*
 * Binds the toolbar_solnevik layout: a ConstraintLayout root containing one Toolbar. inflate or an
 * outside caller passes a root view to bind, which looks up the Toolbar by id and fails with the
 * resource name if it is absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Binding for the toolbar layout. TabsSolnevikBinding binds it through an included view, which
 * becomes the root here.
 */
public final class ToolbarSolnevikBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarSolnevik;

  public ToolbarSolnevikBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarSolnevik) {
    this.rootView = rootView;
    this.toolbarSolnevik = toolbarSolnevik;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSolnevikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSolnevikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets its layout params apply but returns the inflated
    // ConstraintLayout itself.
    View root = inflater.inflate(R.layout.toolbar_solnevik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSolnevikBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // When reached from TabsSolnevikBinding, rootView is the included view, so the Toolbar is
      // searched under it, not the whole tab layout.
      id = R.id.toolbar_solnevik;
      Toolbar toolbarSolnevik = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSolnevik == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the Toolbar
      // was found.
      return new ToolbarSolnevikBinding((ConstraintLayout) rootView, toolbarSolnevik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
