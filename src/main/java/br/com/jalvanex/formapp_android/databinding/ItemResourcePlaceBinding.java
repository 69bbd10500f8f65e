/*
 * Keeps typed references to the two text views of the item_resource_place layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers that already hold an inflated view
 * can call bind directly. bind looks up each child by id and builds the instance only when every
 * child is found. When a child is missing, it throws a NullPointerException that names the missing
 * id, so no partly filled binding is ever returned.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemResourcePlaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewItemRpName;

  @NonNull
  public final TextView textViewItemRpPlace;

  public ItemResourcePlaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewItemRpName, @NonNull TextView textViewItemRpPlace) {
    this.rootView = rootView;
    this.textViewItemRpName = textViewItemRpName;
    this.textViewItemRpPlace = textViewItemRpPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourcePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourcePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added separately below. This way the root is
    // attached at most once, and only when the caller asked for it.
    View root = inflater.inflate(R.layout.item_resource_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourcePlaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textView_item_rp_name;
      TextView textViewItemRpName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemRpName == null) {
        break missingId;
      }

      id = R.id.textView_item_rp_place;
      TextView textViewItemRpPlace = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemRpPlace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found. A layout with a
      // different root type fails at this cast with a ClassCastException.
      return new ItemResourcePlaceBinding((LinearLayout) rootView, textViewItemRpName,
          textViewItemRpPlace);
    }
    // Reached only through a break, with id still holding the lookup that returned null. The id is
    // turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
