/*
 * Holds the five TextViews of the item_order_brief layout; its ConstraintLayout root is kept as
 * rootView and returned by getRoot. inflate creates the layout and delegates to bind. bind
 * resolves the views in the order textView85, textView87, code, item name, quantity, and throws
 * naming the first id it cannot find. A binding returned by either path has no null fields.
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

public final class ItemOrderBriefBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textViewItemOrderCod;

  @NonNull
  public final TextView textViewItemOrderItemName;

  @NonNull
  public final TextView textViewItemOrderQuantity;

  /**
   * Takes views that were already resolved and keeps them unchanged; no lookup happens here.
   */
  public ItemOrderBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView85, @NonNull TextView textView87,
      @NonNull TextView textViewItemOrderCod, @NonNull TextView textViewItemOrderItemName,
      @NonNull TextView textViewItemOrderQuantity) {
    this.rootView = rootView;
    this.textView85 = textView85;
    this.textView87 = textView87;
    this.textViewItemOrderCod = textViewItemOrderCod;
    this.textViewItemOrderItemName = textViewItemOrderItemName;
    this.textViewItemOrderQuantity = textViewItemOrderQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. attachToRoot is false so the returned view is
    // the item's root, which bind needs; the attach, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_order_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBriefBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id set to that view's id.
    missingId: {
      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView_item_order_cod;
      TextView textViewItemOrderCod = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemOrderCod == null) {
        break missingId;
      }

      id = R.id.textView_item_order_itemName;
      TextView textViewItemOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemOrderItemName == null) {
        break missingId;
      }

      id = R.id.textView_item_order_quantity;
      TextView textViewItemOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemOrderQuantity == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a root of another type
      // throws ClassCastException here.
      return new ItemOrderBriefBinding((ConstraintLayout) rootView, textView85, textView87,
          textViewItemOrderCod, textViewItemOrderItemName, textViewItemOrderQuantity);
    }
    // For example, if both textView87 and the quantity view are missing, the check on textView87
    // breaks first, so only textView87 is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
