/*
 * Binds the single-selector row layout to typed view references. inflate builds the tree from
 * R.layout.item_form_fill_detail_row_single_selector, and bind finds five children by id in a
 * fixed order. bind returns a binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemFormFillDetailRowSingleSelectorBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; this layout has no field that aliases it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider15;

  @NonNull
  public final ImageButton imageButtonFormFillDetailCleanRadio;

  @NonNull
  public final RadioGroup radioGroupItemFormFillDetail;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowSingleSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider15, @NonNull ImageButton imageButtonFormFillDetailCleanRadio,
      @NonNull RadioGroup radioGroupItemFormFillDetail,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.divider15 = divider15;
    this.imageButtonFormFillDetailCleanRadio = imageButtonFormFillDetailCleanRadio;
    this.radioGroupItemFormFillDetail = radioGroupItemFormFillDetail;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowSingleSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowSingleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_single_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowSingleSelectorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves id at that view's id and breaks out to the throw; success returns
    // from inside the block.
    missingId: {
      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.imageButton_formFillDetail_cleanRadio;
      ImageButton imageButtonFormFillDetailCleanRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFormFillDetailCleanRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup_item_formFillDetail;
      RadioGroup radioGroupItemFormFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupItemFormFillDetail == null) {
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

      // Here the root is cast only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type is noticed.
      return new ItemFormFillDetailRowSingleSelectorBinding((ConstraintLayout) rootView,
          divider15, imageButtonFormFillDetailCleanRadio, radioGroupItemFormFillDetail,
          textViewItemFormFillDetailTitle, viewFormFillDetailRowMandatory);
    }
    // The message names the resource in package:type/entry form, for example ending in
    // ":id/radioGroup_item_formFillDetail" when the radio group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
