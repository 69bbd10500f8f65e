/*
 * Binds the dialog_filter_items_to_add_in_order layout, a LinearLayout root, to four children: a
 * RecyclerView, a Material TextInputLayout and two TextViews. inflate reads the layout and passes
 * its root to bind, or a caller can pass bind a root it already has. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first absent one, so a returned
 * instance always has all four fields set.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogFilterItemsToAddInOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDialogFilterItemOrder;

  /**
   * This holds the TextInputLayout container from the Material library, not its inner EditText; a
   * caller reaches the text field through this layout.
   */
  @NonNull
  public final TextInputLayout textInputLayoutDialogFilterItemOrderSearch;

  @NonNull
  public final TextView textViewDialogFilterItemOrderEmptyList;

  @NonNull
  public final TextView textViewDialogFilterItemOrderTitle;

  public DialogFilterItemsToAddInOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDialogFilterItemOrder,
      @NonNull TextInputLayout textInputLayoutDialogFilterItemOrderSearch,
      @NonNull TextView textViewDialogFilterItemOrderEmptyList,
      @NonNull TextView textViewDialogFilterItemOrderTitle) {
    this.rootView = rootView;
    this.recyclerViewDialogFilterItemOrder = recyclerViewDialogFilterItemOrder;
    this.textInputLayoutDialogFilterItemOrderSearch = textInputLayoutDialogFilterItemOrderSearch;
    this.textViewDialogFilterItemOrderEmptyList = textViewDialogFilterItemOrderEmptyList;
    this.textViewDialogFilterItemOrderTitle = textViewDialogFilterItemOrderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterItemsToAddInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterItemsToAddInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent so the root's layout params match it, while attachToRoot
    // stays false. attachToParent true relies on a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_filter_items_to_add_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterItemsToAddInOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups go in this order: the RecyclerView, the search TextInputLayout, the empty-list
    // TextView, then the title TextView. If only the title is absent, all three earlier lookups
    // succeed and the block is left with id set to R.id.textView_dialog_filterItemOrder_title.
    missingId: {
      id = R.id.recyclerView_dialog_filterItemOrder;
      RecyclerView recyclerViewDialogFilterItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDialogFilterItemOrder == null) {
        break missingId;
      }

      id = R.id.textInputLayout_dialog_filterItemOrder_search;
      // This is a generic lookup, so the result is typed by the variable it is assigned to. A view
      // of another class under this id would fail with ClassCastException here rather than take
      // the missing-id path.
      TextInputLayout textInputLayoutDialogFilterItemOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDialogFilterItemOrderSearch == null) {
        break missingId;
      }

      id = R.id.textView_dialog_filterItemOrder_emptyList;
      TextView textViewDialogFilterItemOrderEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFilterItemOrderEmptyList == null) {
        break missingId;
      }

      id = R.id.textView_dialog_filterItemOrder_title;
      TextView textViewDialogFilterItemOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFilterItemOrderTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; this happens only after every child has been
      // found.
      return new DialogFilterItemsToAddInOrderBinding((LinearLayout) rootView,
          recyclerViewDialogFilterItemOrder, textInputLayoutDialogFilterItemOrderSearch,
          textViewDialogFilterItemOrderEmptyList, textViewDialogFilterItemOrderTitle);
    }
    // This line is reached only through a break. getResourceName gives the full name of the
    // failing id, so the exception text points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
