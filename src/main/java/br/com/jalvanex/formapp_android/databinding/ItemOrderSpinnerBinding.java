/*
 * Binds the item_order_spinner layout, a ConstraintLayout holding a divider and three TextViews,
 * one of which shows a code and one a name. inflate creates the layout and passes its root to
 * bind. bind finds each child by id and either returns a binding with all four set or throws
 * naming the first id missing.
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

public final class ItemOrderSpinnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id is accepted; the TextView fields
   * below instead need a view of that type.
   */
  @NonNull
  public final View divider23;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textViewItemOrderSpinnerCode;

  @NonNull
  public final TextView textViewItemOrderSpinnerName;

  public ItemOrderSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider23,
      @NonNull TextView textView94, @NonNull TextView textViewItemOrderSpinnerCode,
      @NonNull TextView textViewItemOrderSpinnerName) {
    this.rootView = rootView;
    this.divider23 = divider23;
    this.textView94 = textView94;
    this.textViewItemOrderSpinnerCode = textViewItemOrderSpinnerCode;
    this.textViewItemOrderSpinnerName = textViewItemOrderSpinnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item's own root; the attach, if asked for, is
    // a separate addView call.
    View root = inflater.inflate(R.layout.item_order_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks to the throw below, carrying that lookup's id.
    missingId: {
      id = R.id.divider23;
      View divider23 = ViewBindings.findChildViewById(rootView, id);
      if (divider23 == null) {
        break missingId;
      }

      id = R.id.textView94;
      // The result is assigned to a TextView, so a view of a different class with this id would
      // fail with ClassCastException here rather than a null check.
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView_item_orderSpinner_code;
      TextView textViewItemOrderSpinnerCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemOrderSpinnerCode == null) {
        break missingId;
      }

      id = R.id.textView_item_orderSpinner_name;
      TextView textViewItemOrderSpinnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemOrderSpinnerName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast throws otherwise.
      return new ItemOrderSpinnerBinding((ConstraintLayout) rootView, divider23, textView94,
          textViewItemOrderSpinnerCode, textViewItemOrderSpinnerName);
    }
    // The message gives the resource name of whichever lookup broke first, such as divider23 when
    // the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
