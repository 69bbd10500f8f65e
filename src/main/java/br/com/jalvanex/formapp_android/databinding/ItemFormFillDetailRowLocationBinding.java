/*
 * Inflates one layout and keeps typed, final references to its root and eight child views, so
 * callers reach them without repeated id lookups. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order and only then calls the constructor, so bind never
 * returns a partial binding. The root must be a ConstraintLayout and is held twice, as rootView
 * and as the container field.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.chip.ChipGroup;

public final class ItemFormFillDetailRowLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupItemFormFillDetail;

  /**
   * Same object as rootView: bind casts the root rather than looking up a child with this id.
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
  public final ProgressBar progressBarItemFormFillDetailLocation;

  @NonNull
  public final TextView textViewItemFormFillDetailEmptyValue;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupItemFormFillDetail,
      @NonNull ConstraintLayout containerFormFillDetailItemRowTextShowTextValue,
      @NonNull View divider15, @NonNull ImageButton imageButtonFormFillDetailCleanRadio,
      @NonNull ImageView imageView16, @NonNull ProgressBar progressBarItemFormFillDetailLocation,
      @NonNull TextView textViewItemFormFillDetailEmptyValue,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.chipGroupItemFormFillDetail = chipGroupItemFormFillDetail;
    this.containerFormFillDetailItemRowTextShowTextValue = containerFormFillDetailItemRowTextShowTextValue;
    this.divider15 = divider15;
    this.imageButtonFormFillDetailCleanRadio = imageButtonFormFillDetailCleanRadio;
    this.imageView16 = imageView16;
    this.progressBarItemFormFillDetailLocation = progressBarItemFormFillDetailLocation;
    this.textViewItemFormFillDetailEmptyValue = textViewItemFormFillDetailEmptyValue;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance also held in containerFormFillDetailItemRowTextShowTextValue, so both
    // fields reach one view.
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment fixed to false so root stays the layout's own root view, not the
    // parent that an attaching inflate returns; parent still supplies the layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; reaching the
    // return inside means all views were found.
    missingId: {
      id = R.id.chipGroup_item_formFillDetail;
      // The generic result is cast to ChipGroup on assignment, so a view with this id but another
      // type throws ClassCastException instead of being reported as missing.
      ChipGroup chipGroupItemFormFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupItemFormFillDetail == null) {
        break missingId;
      }

      // Needs no id: a root that is not a ConstraintLayout throws ClassCastException here, and
      // only after the chip group was found.
      ConstraintLayout containerFormFillDetailItemRowTextShowTextValue = (ConstraintLayout) rootView;

      // Lookups stop at the first miss, so with both divider15 and the title view absent only
      // divider15 is named.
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

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.progressBar_item_formFillDetail_location;
      ProgressBar progressBarItemFormFillDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarItemFormFillDetailLocation == null) {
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

      return new ItemFormFillDetailRowLocationBinding((ConstraintLayout) rootView,
          chipGroupItemFormFillDetail, containerFormFillDetailItemRowTextShowTextValue, divider15,
          imageButtonFormFillDetailCleanRadio, imageView16, progressBarItemFormFillDetailLocation,
          textViewItemFormFillDetailEmptyValue, textViewItemFormFillDetailTitle,
          viewFormFillDetailRowMandatory);
    }
    // Resolves the id to its full resource name for the message, for example
    // "br.com.jalvanex.formapp_android:id/divider15".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order reaches the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
