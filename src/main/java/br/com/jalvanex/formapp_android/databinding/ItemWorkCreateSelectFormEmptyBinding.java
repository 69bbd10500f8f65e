/*
 * Gives typed, non-null access to the views of the item_work_create_select_form_empty layout: a
 * ConstraintLayout root holding one ImageView and two TextViews. Both inflate overloads end in
 * bind, which looks up each child by id and either returns a filled holder or throws for the first
 * absent one. The fields are final, so once built the holder never searches the hierarchy again.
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

public final class ItemWorkCreateSelectFormEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  public ItemWorkCreateSelectFormEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull TextView textView22, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCreateSelectFormEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout parameters from,
    // and the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCreateSelectFormEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout parameters
    // and attachment happens once, in the addView below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_work_create_select_form_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCreateSelectFormEmptyBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemWorkCreateSelectFormEmptyBinding((ConstraintLayout) rootView, imageView11,
          textView22, textView23);
    }
    // getResourceName turns the failing int id into its package:type/entry name, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
