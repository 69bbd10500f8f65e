/*
 * Gives typed access to the views of the image-field row layout. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up nineteen child views by id in a fixed
 * order and passes them, with the root, to the constructor. If any lookup returns null, bind stops
 * at that id and throws an exception naming it, so every binding bind returns holds all twenty
 * views. The binding keeps no state beyond these final references.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Row layout for an image field with up to 4 photo slots.
 */
public final class OldFormFillImageRowBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addImageIcon;

  @NonNull
  public final LinearLayout containerListPhotos;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final RelativeLayout containerPhotoMore;

  /**
   * The digit in the imageView, imageViewLoading and photoContainer names runs from 0 to 3, and
   * bind looks up each of the three kinds once per digit.
   */
  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar imageViewLoading0;

  @NonNull
  public final ProgressBar imageViewLoading1;

  @NonNull
  public final ProgressBar imageViewLoading2;

  @NonNull
  public final ProgressBar imageViewLoading3;

  @NonNull
  public final FrameLayout photoContainer0;

  @NonNull
  public final FrameLayout photoContainer1;

  @NonNull
  public final FrameLayout photoContainer2;

  @NonNull
  public final FrameLayout photoContainer3;

  @NonNull
  public final LinearLayout photosMore;

  @NonNull
  public final TextView textViewCountPhotos;

  @NonNull
  public final TextView textViewFieldName;

  public OldFormFillImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImageIcon,
      @NonNull LinearLayout containerListPhotos, @NonNull LinearLayout containerMandatoryColor,
      @NonNull RelativeLayout containerPhotoMore, @NonNull ImageView imageView0,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ProgressBar imageViewLoading0, @NonNull ProgressBar imageViewLoading1,
      @NonNull ProgressBar imageViewLoading2, @NonNull ProgressBar imageViewLoading3,
      @NonNull FrameLayout photoContainer0, @NonNull FrameLayout photoContainer1,
      @NonNull FrameLayout photoContainer2, @NonNull FrameLayout photoContainer3,
      @NonNull LinearLayout photosMore, @NonNull TextView textViewCountPhotos,
      @NonNull TextView textViewFieldName) {
    this.rootView = rootView;
    this.addImageIcon = addImageIcon;
    this.containerListPhotos = containerListPhotos;
    this.containerMandatoryColor = containerMandatoryColor;
    this.containerPhotoMore = containerPhotoMore;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageViewLoading0 = imageViewLoading0;
    this.imageViewLoading1 = imageViewLoading1;
    this.imageViewLoading2 = imageViewLoading2;
    this.imageViewLoading3 = imageViewLoading3;
    this.photoContainer0 = photoContainer0;
    this.photoContainer1 = photoContainer1;
    this.photoContainer2 = photoContainer2;
    this.photoContainer3 = photoContainer3;
    this.photosMore = photosMore;
    this.textViewCountPhotos = textViewCountPhotos;
    this.textViewFieldName = textViewFieldName;
  }

  /**
   * Returns the same view bind received, already typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the row is not attached, and layout_ attributes on
   * its root are not applied for want of a parent.
   */
  @NonNull
  public static OldFormFillImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static OldFormFillImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row root that bind needs
    // rather than parent, while parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.old_form_fill_image_row, parent, false);
    if (attachToParent) {
      // Added after inflation, which makes the row parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillImageRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The lookups stop at the first null, so after a break
    // it names the first child not found.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both addImageIcon and imageView3 are absent, only
      // addImageIcon is named.
      id = R.id.addImageIcon;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. The result is cast to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException instead.
      ImageView addImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (addImageIcon == null) {
        break missingId;
      }

      id = R.id.containerListPhotos;
      LinearLayout containerListPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerListPhotos == null) {
        break missingId;
      }

      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.containerPhotoMore;
      RelativeLayout containerPhotoMore = ViewBindings.findChildViewById(rootView, id);
      if (containerPhotoMore == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading0;
      ProgressBar imageViewLoading0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading0 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading1;
      ProgressBar imageViewLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading1 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading2;
      ProgressBar imageViewLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading2 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading3;
      ProgressBar imageViewLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading3 == null) {
        break missingId;
      }

      id = R.id.photoContainer0;
      FrameLayout photoContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer0 == null) {
        break missingId;
      }

      id = R.id.photoContainer1;
      FrameLayout photoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer1 == null) {
        break missingId;
      }

      id = R.id.photoContainer2;
      FrameLayout photoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer2 == null) {
        break missingId;
      }

      id = R.id.photoContainer3;
      FrameLayout photoContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer3 == null) {
        break missingId;
      }

      // photosMore and containerPhotoMore are separate ids of different classes, LinearLayout and
      // RelativeLayout, so both must exist in the layout.
      id = R.id.photosMore;
      LinearLayout photosMore = ViewBindings.findChildViewById(rootView, id);
      if (photosMore == null) {
        break missingId;
      }

      id = R.id.textViewCountPhotos;
      TextView textViewCountPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountPhotos == null) {
        break missingId;
      }

      id = R.id.textViewFieldName;
      TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new OldFormFillImageRowBinding((LinearLayout) rootView, addImageIcon,
          containerListPhotos, containerMandatoryColor, containerPhotoMore, imageView0, imageView1,
          imageView2, imageView3, imageViewLoading0, imageViewLoading1, imageViewLoading2,
          imageViewLoading3, photoContainer0, photoContainer1, photoContainer2, photoContainer3,
          photosMore, textViewCountPhotos, textViewFieldName);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing third slot gives "br.com.jalvanex.formapp_android:id/imageView2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view, and the caller gets
    // the failing id in the message instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
