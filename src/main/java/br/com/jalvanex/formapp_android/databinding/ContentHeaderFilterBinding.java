/*
 * Gives typed access to the content_header_filter layout: a ConstraintLayout root, a date text
 * view and an included sub-layout exposed through its own CountWorksComponentBinding. bind finds
 * both views by id and turns the included view into a nested binding, so callers reach its
 * children through includeCount.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentHeaderFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDate;

  /**
   * A nested binding rather than a view, built by bind from the view with id include_count.
   */
  @NonNull
  public final CountWorksComponentBinding includeCount;

  public ContentHeaderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentDate, @NonNull CountWorksComponentBinding includeCount) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.includeCount = includeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_header_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeaderFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currentDate;
      TextView currentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.include_count;
      // Fetched first as a plain View, so only its presence is checked here; the views inside it
      // are left to CountWorksComponentBinding.bind.
      View includeCount = ViewBindings.findChildViewById(rootView, id);
      if (includeCount == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      CountWorksComponentBinding binding_includeCount = CountWorksComponentBinding.bind(includeCount);

      return new ContentHeaderFilterBinding((ConstraintLayout) rootView, currentDate,
          binding_includeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
