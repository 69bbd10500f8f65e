/*
 * Binds a ConstraintLayout layout holding five required child views of mixed types: two
 * ImageViews, a TextInputLayout, a GestureFrameLayout and a RecyclerView. bind looks them up in
 * field order and returns a binding only when every one exists. contentAttachmentPreviewAllPhotos
 * is the root cast to ConstraintLayout, so it is the same object as rootView. Both inflate
 * overloads end in bind and share its failures: a NullPointerException naming the first missing
 * id, or a ClassCastException when a found view or the root has another type.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentAttachmentPreviewAllPhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonDeleteImage;

  @NonNull
  public final ConstraintLayout contentAttachmentPreviewAllPhotos;

  @NonNull
  public final TextInputLayout editTextTextAttachmentTitle;

  @NonNull
  public final GestureFrameLayout gestureFrameLayout;

  @NonNull
  public final ImageView imageViewAttachmentPreview;

  @NonNull
  public final RecyclerView recyclerViewChecklistPhotos;

  /**
   * Two pairs of parameters share a type, the two ImageViews and the two ConstraintLayouts, so
   * swapping arguments within a pair still compiles but wires the wrong view to the field.
   */
  public ContentAttachmentPreviewAllPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonDeleteImage,
      @NonNull ConstraintLayout contentAttachmentPreviewAllPhotos,
      @NonNull TextInputLayout editTextTextAttachmentTitle,
      @NonNull GestureFrameLayout gestureFrameLayout,
      @NonNull ImageView imageViewAttachmentPreview,
      @NonNull RecyclerView recyclerViewChecklistPhotos) {
    this.rootView = rootView;
    this.buttonDeleteImage = buttonDeleteImage;
    this.contentAttachmentPreviewAllPhotos = contentAttachmentPreviewAllPhotos;
    this.editTextTextAttachmentTitle = editTextTextAttachmentTitle;
    this.gestureFrameLayout = gestureFrameLayout;
    this.imageViewAttachmentPreview = imageViewAttachmentPreview;
    this.recyclerViewChecklistPhotos = recyclerViewChecklistPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAttachmentPreviewAllPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not turned into parameters; set them when
    // adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAttachmentPreviewAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only guides layout parameters, and the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_attachment_preview_all_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAttachmentPreviewAllPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button_delete_image;
      ImageView buttonDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteImage == null) {
        break missingId;
      }

      // Taken after the first lookup succeeds, so a missing button_delete_image is reported before
      // a wrong root type would raise ClassCastException here.
      ConstraintLayout contentAttachmentPreviewAllPhotos = (ConstraintLayout) rootView;

      id = R.id.editTextText_attachment_title;
      // The lookup's result type comes only from this declaration; a view with this id that is not
      // a TextInputLayout fails with ClassCastException at the assignment, not with the
      // missing-view message.
      TextInputLayout editTextTextAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextAttachmentTitle == null) {
        break missingId;
      }

      id = R.id.gestureFrameLayout;
      // Same typed-lookup rule as above: the view under this id must be a GestureFrameLayout.
      GestureFrameLayout gestureFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureFrameLayout == null) {
        break missingId;
      }

      id = R.id.imageView_attachment_preview;
      ImageView imageViewAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.recyclerView_checklist_photos;
      // Last lookup; if it fails, id still holds R.id.recyclerView_checklist_photos for the
      // message below.
      RecyclerView recyclerViewChecklistPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChecklistPhotos == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast here and once through
      // contentAttachmentPreviewAllPhotos.
      return new ContentAttachmentPreviewAllPhotosBinding((ConstraintLayout) rootView,
          buttonDeleteImage, contentAttachmentPreviewAllPhotos, editTextTextAttachmentTitle,
          gestureFrameLayout, imageViewAttachmentPreview, recyclerViewChecklistPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full name, e.g.
    // "br.com.jalvanex.formapp_android:id/recyclerView_checklist_photos".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
