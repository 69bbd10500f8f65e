/*
 * Holds typed references to the root and six child views of an image row layout. inflate builds
 * the view tree, bind requires every child by id, and then the constructor stores them. The
 * binding cannot change once built and belongs to one inflated tree. Several ids, such as
 * divider15, the photos container, the title and the mandatory view, are the same R.id values that
 * the checklist row binding looks up, so both layouts are searched for the same ids.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ItemFormFillDetailRowImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerItemFormFillDetailPhotos;

  @NonNull
  public final View divider15;

  /**
   * bind assigns the lookup to a MaterialButton variable, so a layout that gives this id to
   * another widget class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final MaterialButton imageButtonItemFormFillDetailAddPhoto;

  @NonNull
  public final TextView textViewItemFormFillDetailNoImage;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  /**
   * Stores its arguments without checks; only bind ensures they are non-null and come from the
   * same tree.
   */
  public ItemFormFillDetailRowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerItemFormFillDetailPhotos, @NonNull View divider15,
      @NonNull MaterialButton imageButtonItemFormFillDetailAddPhoto,
      @NonNull TextView textViewItemFormFillDetailNoImage,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.containerItemFormFillDetailPhotos = containerItemFormFillDetailPhotos;
    this.divider15 = divider15;
    this.imageButtonItemFormFillDetailAddPhoto = imageButtonItemFormFillDetailAddPhoto;
    this.textViewItemFormFillDetailNoImage = textViewItemFormFillDetailNoImage;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no layout parameters; use the
   * overload that takes a parent when possible.
   */
  @NonNull
  public static ItemFormFillDetailRowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the return value is the row root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_image, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names the missing view.
    int id;
    missingId: {
      // The six lookups run in a fixed order, so a layout missing both the photos container and
      // the title reports only the photos container.
      id = R.id.container_item_formFillDetail_photos;
      LinearLayout containerItemFormFillDetailPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerItemFormFillDetailPhotos == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.imageButton_item_formFillDetail_addPhoto;
      MaterialButton imageButtonItemFormFillDetailAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonItemFormFillDetailAddPhoto == null) {
        break missingId;
      }

      id = R.id.textView_item_formFillDetail_noImage;
      TextView textViewItemFormFillDetailNoImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDetailNoImage == null) {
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

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ItemFormFillDetailRowImageBinding((ConstraintLayout) rootView,
          containerItemFormFillDetailPhotos, divider15, imageButtonItemFormFillDetailAddPhoto,
          textViewItemFormFillDetailNoImage, textViewItemFormFillDetailTitle,
          viewFormFillDetailRowMandatory);
    }
    // Builds the failure message from the resource name of the id held at the break, for example
    // one ending in ":id/textView_item_formFillDetail_noImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
