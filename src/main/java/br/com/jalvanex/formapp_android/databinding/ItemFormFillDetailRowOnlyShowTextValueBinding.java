/*
 * Inflates one layout and keeps typed, final references to its ConstraintLayout root and five
 * child views. bind treats the root itself as the container field, then resolves the rest by id in
 * a fixed order and builds the binding only if all exist; both inflate overloads go through bind.
 * The root is therefore held twice, as rootView and as the container.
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

public final class ItemFormFillDetailRowOnlyShowTextValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is taken from the cast root, not found by id.
   */
  @NonNull
  public final ConstraintLayout containerFormFillDetailItemRowTextShowTextValue;

  @NonNull
  public final View divider15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final TextView textViewItemFormFillDetailValue;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowOnlyShowTextValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFormFillDetailItemRowTextShowTextValue,
      @NonNull View divider15, @NonNull ImageView imageView16,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull TextView textViewItemFormFillDetailValue,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.containerFormFillDetailItemRowTextShowTextValue = containerFormFillDetailItemRowTextShowTextValue;
    this.divider15 = divider15;
    this.imageView16 = imageView16;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.textViewItemFormFillDetailValue = textViewItemFormFillDetailValue;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance also held in the container field.
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowOnlyShowTextValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes from XML produce no layout params, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowOnlyShowTextValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is this layout's root, not parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_only_show_text_value, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowOnlyShowTextValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup and before id is set, so a root that is not a ConstraintLayout
      // fails with ClassCastException and never reaches the missing-view message.
      ConstraintLayout containerFormFillDetailItemRowTextShowTextValue = (ConstraintLayout) rootView;

      // bind stops at the first miss; with divider15 and the value view both absent, only
      // divider15 is reported.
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

      id = R.id.textView_item_formFillDetail_title;
      TextView textViewItemFormFillDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDetailTitle == null) {
        break missingId;
      }

      // The found view is cast to TextView on assignment, so a view of another type with this id
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.textView_item_formFillDetail_value;
      TextView textViewItemFormFillDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDetailValue == null) {
        break missingId;
      }

      id = R.id.view_formFillDetail_row_mandatory;
      FrameLayout viewFormFillDetailRowMandatory = ViewBindings.findChildViewById(rootView, id);
      if (viewFormFillDetailRowMandatory == null) {
        break missingId;
      }

      // The root is cast again for rootView, yielding the same object already passed as the
      // container.
      return new ItemFormFillDetailRowOnlyShowTextValueBinding((ConstraintLayout) rootView,
          containerFormFillDetailItemRowTextShowTextValue, divider15, imageView16,
          textViewItemFormFillDetailTitle, textViewItemFormFillDetailValue,
          viewFormFillDetailRowMandatory);
    }
    // The message carries the full resource name, for example
    // "br.com.jalvanex.formapp_android:id/textView_item_formFillDetail_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
