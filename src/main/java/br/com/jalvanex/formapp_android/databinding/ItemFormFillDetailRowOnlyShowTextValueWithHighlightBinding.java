/*
 * Inflates one layout and keeps typed, final references to its root and seven child views. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and calls the
 * constructor only once all are found, so bind never returns a partial binding. The root must be a
 * ConstraintLayout and is held twice, as rootView and as the container field.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.chip.ChipGroup;

public final class ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupItemFormFillDetail;

  /**
   * Same object as rootView, since bind casts the root instead of finding a child with this id.
   */
  @NonNull
  public final ConstraintLayout containerFormFillDetailItemRowTextShowTextValue;

  @NonNull
  public final View divider15;

  @NonNull
  public final ImageButton imageButtonFormFillDetailCleanRadio;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textViewItemFormFillDetailEmptyValue;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding(
      @NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroupItemFormFillDetail,
      @NonNull ConstraintLayout containerFormFillDetailItemRowTextShowTextValue,
      @NonNull View divider15, @NonNull ImageButton imageButtonFormFillDetailCleanRadio,
      @NonNull ImageView imageView16, @NonNull TextView textViewItemFormFillDetailEmptyValue,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    // The public constructor only stores its arguments; bind is the path that has checked each
    // one.
    this.rootView = rootView;
    this.chipGroupItemFormFillDetail = chipGroupItemFormFillDetail;
    this.containerFormFillDetailItemRowTextShowTextValue = containerFormFillDetailItemRowTextShowTextValue;
    this.divider15 = divider15;
    this.imageButtonFormFillDetailCleanRadio = imageButtonFormFillDetailCleanRadio;
    this.imageView16 = imageView16;
    this.textViewItemFormFillDetailEmptyValue = textViewItemFormFillDetailEmptyValue;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance also held in the container field.
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_ attributes give no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation so root is the layout's own root, not parent; parent
    // only supplies layout params and is attached to below.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_only_show_text_value_with_highlight, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it, skipping the
    // return.
    missingId: {
      id = R.id.chipGroup_item_formFillDetail;
      // The result is cast to ChipGroup on assignment; a view of another type under this id throws
      // ClassCastException, not the missing-view exception.
      ChipGroup chipGroupItemFormFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupItemFormFillDetail == null) {
        break missingId;
      }

      // Runs after the chip group check, so a missing chip group is reported before a root of the
      // wrong type fails this cast with ClassCastException.
      ConstraintLayout containerFormFillDetailItemRowTextShowTextValue = (ConstraintLayout) rootView;

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      // Lookups stop at the first miss: with this button and the title view both absent, the
      // message names only the button's id.
      id = R.id.imageButton_formFillDetail_cleanRadio;
      ImageButton imageButtonFormFillDetailCleanRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFormFillDetailCleanRadio == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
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

      return new ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding(
          (ConstraintLayout) rootView, chipGroupItemFormFillDetail,
          containerFormFillDetailItemRowTextShowTextValue, divider15,
          imageButtonFormFillDetailCleanRadio, imageView16, textViewItemFormFillDetailEmptyValue,
          textViewItemFormFillDetailTitle, viewFormFillDetailRowMandatory);
    }
    // The id becomes a name such as "br.com.jalvanex.formapp_android:id/imageView16" in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id ever reaches the message, the first absent one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
