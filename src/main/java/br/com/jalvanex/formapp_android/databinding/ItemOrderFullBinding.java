/*
 * Binds the item_order_full layout, a ConstraintLayout with six TextViews: a label, code, item
 * name, price, quantity and subtotal. inflate builds the layout and hands the root to bind. bind
 * looks up each view by id in a fixed order and either returns a complete binding or throws naming
 * the first id it could not find. The code, item name, quantity and textView85 ids are the same
 * R.id constants that ItemOrderBriefBinding looks up; this layout adds price and subPrice.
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

public final class ItemOrderFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textViewItemOrderCod;

  @NonNull
  public final TextView textViewItemOrderItemName;

  @NonNull
  public final TextView textViewItemOrderPrice;

  @NonNull
  public final TextView textViewItemOrderQuantity;

  @NonNull
  public final TextView textViewItemOrderSubPrice;

  /**
   * Keeps the given views without checks; bind guarantees that each argument it passes was found.
   */
  public ItemOrderFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView85, @NonNull TextView textViewItemOrderCod,
      @NonNull TextView textViewItemOrderItemName, @NonNull TextView textViewItemOrderPrice,
      @NonNull TextView textViewItemOrderQuantity, @NonNull TextView textViewItemOrderSubPrice) {
    this.rootView = rootView;
    this.textView85 = textView85;
    this.textViewItemOrderCod = textViewItemOrderCod;
    this.textViewItemOrderItemName = textViewItemOrderItemName;
    this.textViewItemOrderPrice = textViewItemOrderPrice;
    this.textViewItemOrderQuantity = textViewItemOrderQuantity;
    this.textViewItemOrderSubPrice = textViewItemOrderSubPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item's ConstraintLayout root rather than
    // parent. Attaching, when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_order_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here jumps past the return to the throw, with id naming the view whose lookup came
    // back null.
    missingId: {
      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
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

      id = R.id.textView_item_order_price;
      TextView textViewItemOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemOrderPrice == null) {
        break missingId;
      }

      id = R.id.textView_item_order_quantity;
      TextView textViewItemOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemOrderQuantity == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call means all six views were found.
      id = R.id.textView_item_order_subPrice;
      TextView textViewItemOrderSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemOrderSubPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemOrderFullBinding((ConstraintLayout) rootView, textView85, textViewItemOrderCod,
          textViewItemOrderItemName, textViewItemOrderPrice, textViewItemOrderQuantity,
          textViewItemOrderSubPrice);
    }
    // For example, if only the price view is missing, the fourth lookup breaks and the message
    // names textView_item_order_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
