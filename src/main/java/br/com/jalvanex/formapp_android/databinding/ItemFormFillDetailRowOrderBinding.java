/*
 * Binds the order-row layout to typed view references. inflate builds the view tree from
 * R.layout.item_form_fill_detail_row_order and passes its root to bind. bind looks up each
 * required child by id and hands the results to the constructor, so every field of a returned
 * binding refers to a view that was found. The first child that cannot be found stops bind with a
 * NullPointerException naming its id. The root must be a ConstraintLayout, and it also serves as
 * containerFormFillDetailItemRowTextShowTextValue.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemFormFillDetailRowOrderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; containerFormFillDetailItemRowTextShowTextValue
   * holds this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonItemFormFillDetailSeeMoreItems;

  /**
   * Not found by id: bind assigns the root view itself here, so this is always the same instance
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout containerFormFillDetailItemRowTextShowTextValue;

  @NonNull
  public final View divider15;

  @NonNull
  public final FrameLayout frameTransparentToNotClickInRecyclerView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RecyclerView recyclerViewItemFormFillDetailOrder;

  @NonNull
  public final TextView textViewItemFormFillDetailEmptyValue;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  /**
   * Stores the references exactly as given and checks none of them; only bind ensures that each
   * one came from a successful lookup.
   */
  public ItemFormFillDetailRowOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonItemFormFillDetailSeeMoreItems,
      @NonNull ConstraintLayout containerFormFillDetailItemRowTextShowTextValue,
      @NonNull View divider15, @NonNull FrameLayout frameTransparentToNotClickInRecyclerView,
      @NonNull ImageView imageView16, @NonNull RecyclerView recyclerViewItemFormFillDetailOrder,
      @NonNull TextView textViewItemFormFillDetailEmptyValue,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.buttonItemFormFillDetailSeeMoreItems = buttonItemFormFillDetailSeeMoreItems;
    this.containerFormFillDetailItemRowTextShowTextValue = containerFormFillDetailItemRowTextShowTextValue;
    this.divider15 = divider15;
    this.frameTransparentToNotClickInRecyclerView = frameTransparentToNotClickInRecyclerView;
    this.imageView16 = imageView16;
    this.recyclerViewItemFormFillDetailOrder = recyclerViewItemFormFillDetailOrder;
    this.textViewItemFormFillDetailEmptyValue = textViewItemFormFillDetailEmptyValue;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_* attributes on the layout's root element are not turned
    // into layout params, and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the layout root; parent still supplies layout params, and the
    // explicit addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowOrderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block gives a single failure exit: a missing view breaks out to the throw with
    // id still holding that view's id, and success returns from inside. Lookups run in a fixed
    // order, so if several views are missing, only the first is reported; here the see-more button
    // is checked first.
    missingId: {
      id = R.id.button_item_formFillDetail_seeMoreItems;
      Button buttonItemFormFillDetailSeeMoreItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemFormFillDetailSeeMoreItems == null) {
        break missingId;
      }

      // Takes the root itself and needs no lookup; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, though a missing see-more button is reported before this point.
      ConstraintLayout containerFormFillDetailItemRowTextShowTextValue = (ConstraintLayout) rootView;

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.frameTransparentToNotClickInRecyclerView;
      FrameLayout frameTransparentToNotClickInRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameTransparentToNotClickInRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.recyclerView_item_formFillDetail_order;
      RecyclerView recyclerViewItemFormFillDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItemFormFillDetailOrder == null) {
        break missingId;
      }

      id = R.id.textView_item_formFillDetail_emptyValue;
      TextView textViewItemFormFillDetailEmptyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDetailEmptyValue == null) {
        break missingId;
      }

      id = R.id.textView_item_formFillDetail_title;
      TextView textViewItemFormFillDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_formFillDetail_row_mandatory;
      FrameLayout viewFormFillDetailRowMandatory = ViewBindings.findChildViewById(rootView, id);
      if (viewFormFillDetailRowMandatory == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root is cast again for the rootView
      // field.
      return new ItemFormFillDetailRowOrderBinding((ConstraintLayout) rootView,
          buttonItemFormFillDetailSeeMoreItems, containerFormFillDetailItemRowTextShowTextValue,
          divider15, frameTransparentToNotClickInRecyclerView, imageView16,
          recyclerViewItemFormFillDetailOrder, textViewItemFormFillDetailEmptyValue,
          textViewItemFormFillDetailTitle, viewFormFillDetailRowMandatory);
    }
    // getResourceName gives the package:type/entry form, so a missing divider15 produces a message
    // ending in ":id/divider15".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
