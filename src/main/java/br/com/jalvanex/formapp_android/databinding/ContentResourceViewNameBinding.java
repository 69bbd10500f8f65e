/*
 * Binds the content_resource_view_name layout: a ConstraintLayout root with a divider and two
 * TextViews, which bind looks up in that order. Both inflate overloads create the view without
 * attaching it during inflation, add it to the parent when asked, and then pass it to bind. bind
 * either returns a holder with all three children or throws a NullPointerException naming the
 * first missing ID.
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

public final class ContentResourceViewNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView textViewName;

  public ContentResourceViewNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull TextView nameTextView, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.nameTextView = nameTextView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResourceViewNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResourceViewNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attaching is left to the next step.
    View root = inflater.inflate(R.layout.content_resource_view_name, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResourceViewNameBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups stop at the first null. If divider1 is present but name_text_view is missing, id
      // ends as R.id.name_text_view, and textViewName is never searched.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or bind throws a
      // ClassCastException here even after every child was found.
      return new ContentResourceViewNameBinding((ConstraintLayout) rootView, divider1, nameTextView,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
