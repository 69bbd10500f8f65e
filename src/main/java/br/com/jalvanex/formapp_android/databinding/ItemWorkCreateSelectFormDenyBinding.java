/*
 * Binds the item_work_create_select_form_deny layout: a ConstraintLayout root with two image views
 * and two text views. Every inflate path ends in bind, which looks up imageView12, imageView14,
 * textView24 and textView25 in that order. If all four are found, bind stores them. The first one
 * missing stops binding with a NullPointerException that gives that id's resource name. The fields
 * are final, so a binding always refers to the same four child views of the tree it was created
 * from.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemWorkCreateSelectFormDenyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * Stores the views without checking them; bind is the path that makes sure none is null.
   */
  public ItemWorkCreateSelectFormDenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14,
      @NonNull TextView textView24, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCreateSelectFormDenyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCreateSelectFormDenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below does so when
    // attachToParent is true, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_work_create_select_form_deny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCreateSelectFormDenyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in field order. The id variable is updated before each search so that a
    // break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type shows up here rather than as a missing-id error.
      return new ItemWorkCreateSelectFormDenyBinding((ConstraintLayout) rootView, imageView12,
          imageView14, textView24, textView25);
    }
    // For example, if only textView25 is absent, the first three lookups succeed, id holds
    // R.id.textView25 at the break, and the message names textView25. If imageView12 is absent,
    // nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
