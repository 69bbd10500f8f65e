/*
 * Binds the signature-row layout to typed view references. inflate builds the tree from
 * R.layout.item_form_fill_detail_row_signature and passes its root to bind. bind casts the root,
 * then performs six id lookups in a fixed order and builds the binding only if all six succeed.
 * The first failed lookup ends with a NullPointerException naming the missing id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemFormFillDetailRowSignatureBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; it is the same object as
   * containerFormFillDetailItemRowTextShowTextValue.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the root view rather than by an id lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout containerFormFillDetailItemRowTextShowTextValue;

  @NonNull
  public final View divider15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageViewItemFormFillDetailSignature;

  @NonNull
  public final TextView textViewItemFormFillDetailNoSignature;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFormFillDetailItemRowTextShowTextValue,
      @NonNull View divider15, @NonNull ImageView imageView16,
      @NonNull ImageView imageViewItemFormFillDetailSignature,
      @NonNull TextView textViewItemFormFillDetailNoSignature,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.containerFormFillDetailItemRowTextShowTextValue = containerFormFillDetailItemRowTextShowTextValue;
    this.divider15 = divider15;
    this.imageView16 = imageView16;
    this.imageViewItemFormFillDetailSignature = imageViewItemFormFillDetailSignature;
    this.textViewItemFormFillDetailNoSignature = textViewItemFormFillDetailNoSignature;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its layout_* attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs;
    // attaching happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowSignatureBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it runs, so a break carries the failing id to the throw below.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child id is checked.
      ConstraintLayout containerFormFillDetailItemRowTextShowTextValue = (ConstraintLayout) rootView;

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView_item_formFillDetail_signature;
      ImageView imageViewItemFormFillDetailSignature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemFormFillDetailSignature == null) {
        break missingId;
      }

      id = R.id.textView_item_formFillDetail_no_signature;
      TextView textViewItemFormFillDetailNoSignature = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDetailNoSignature == null) {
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

      // Only reached when all six children were found.
      return new ItemFormFillDetailRowSignatureBinding((ConstraintLayout) rootView,
          containerFormFillDetailItemRowTextShowTextValue, divider15, imageView16,
          imageViewItemFormFillDetailSignature, textViewItemFormFillDetailNoSignature,
          textViewItemFormFillDetailTitle, viewFormFillDetailRowMandatory);
    }
    // For example, if both divider15 and imageView16 are missing, only divider15 is named, because
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
