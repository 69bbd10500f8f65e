/*
 * Gives typed references to the views of the parts screen layout: an add button, an empty-state
 * card, a list, text views, and two included sub-layouts. The included loading card and toolbar
 * get their own nested bindings. The inflate overloads inflate without attaching, optionally add
 * the root to a parent, and pass it to bind. bind checks every required ID in order and builds the
 * holder only when all are present.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentPartsScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPartAddMoreItems;

  @NonNull
  public final CardView cardViewPartsEmpty;

  /**
   * Holds a binding for the included loading-card layout, not the view itself. It is built by
   * LoadingCardViewBinding.bind on the view found under this root.
   */
  @NonNull
  public final LoadingCardViewBinding containerPartsLoading;

  @NonNull
  public final RecyclerView recyclerViewItemFormFillDetailOrder;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textViewOrderDenyPermissionEdit;

  @NonNull
  public final ToolbarSolnevikBinding toolbarPartsScreen;

  public FragmentPartsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPartAddMoreItems, @NonNull CardView cardViewPartsEmpty,
      @NonNull LoadingCardViewBinding containerPartsLoading,
      @NonNull RecyclerView recyclerViewItemFormFillDetailOrder, @NonNull TextView textView89,
      @NonNull TextView textView90, @NonNull TextView textViewOrderDenyPermissionEdit,
      @NonNull ToolbarSolnevikBinding toolbarPartsScreen) {
    this.rootView = rootView;
    this.buttonPartAddMoreItems = buttonPartAddMoreItems;
    this.cardViewPartsEmpty = cardViewPartsEmpty;
    this.containerPartsLoading = containerPartsLoading;
    this.recyclerViewItemFormFillDetailOrder = recyclerViewItemFormFillDetailOrder;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textViewOrderDenyPermissionEdit = textViewOrderDenyPermissionEdit;
    this.toolbarPartsScreen = toolbarPartsScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root, not the parent. The manual
    // addView that follows throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_parts_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartsScreenBinding bind(@NonNull View rootView) {
    int id;
    // A miss anywhere breaks out here with id left on the ID that failed. The code after the block
    // therefore knows which view to report.
    missingId: {
      id = R.id.button_part_addMoreItems;
      Button buttonPartAddMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonPartAddMoreItems == null) {
        break missingId;
      }

      id = R.id.cardView_parts_empty;
      CardView cardViewPartsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPartsEmpty == null) {
        break missingId;
      }

      id = R.id.container_parts_loading;
      // The included layout is found as a plain View first, then wrapped in its binding only after
      // the null check.
      View containerPartsLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerPartsLoading == null) {
        break missingId;
      }
      LoadingCardViewBinding binding_containerPartsLoading = LoadingCardViewBinding.bind(containerPartsLoading);

      id = R.id.recyclerView_item_formFillDetail_order;
      RecyclerView recyclerViewItemFormFillDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItemFormFillDetailOrder == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView_order_denyPermissionEdit;
      TextView textViewOrderDenyPermissionEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderDenyPermissionEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_partsScreen;
      View toolbarPartsScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPartsScreen == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarPartsScreen = ToolbarSolnevikBinding.bind(toolbarPartsScreen);

      // Only reached when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPartsScreenBinding((ConstraintLayout) rootView, buttonPartAddMoreItems,
          cardViewPartsEmpty, binding_containerPartsLoading, recyclerViewItemFormFillDetailOrder,
          textView89, textView90, textViewOrderDenyPermissionEdit, binding_toolbarPartsScreen);
    }
    // For example, if the recycler view is missing, id still equals
    // R.id.recyclerView_item_formFillDetail_order. The message then carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
