/*
 * Binds the start-app layout, exposing no child views: the binding holds only the root
 * ConstraintLayout built by inflate or passed to bind.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.jalvanex.formapp_android.R;

public final class FragmentStartAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentStartAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually only when asked, and a non-null parent is required in that
    // case.
    View root = inflater.inflate(R.layout.fragment_start_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups are made, so the only checks are the null test and the cast; a non-null root
   * of another type fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentStartAppBinding bind(@NonNull View rootView) {
    // With no labeled lookup block there is no id to report, so the message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentStartAppBinding((ConstraintLayout) rootView);
  }
}
