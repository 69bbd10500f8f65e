/*
 * Binds the attachment layout. inflate builds the tree from R.layout.fragment_attachment and hands
 * it to bind, which finds two buttons, a LinearLayout and a warning TextView by id. bind also
 * wraps two included sub-layouts, the no-photo and the photo-preview containers, in their own
 * binding objects. If an id is missing under the root, bind throws a NullPointerException naming
 * it; otherwise the constructor stores each reference in a final field that callers read directly.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAttachmentAddPhotoFromCamera;

  @NonNull
  public final MaterialButton buttonAttachmentAddPhotoFromGallery;

  /**
   * Both container fields are bindings of included layouts, so their children are reached through
   * these objects, not through fields of this class.
   */
  @NonNull
  public final ContentAttachmentNoPhotoBinding containerNoPhoto;

  @NonNull
  public final ContentAttachmentPreviewAllPhotosBinding containerPreviewPhoto;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textViewAttachmentFilledWarningEdit;

  public FragmentAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAttachmentAddPhotoFromCamera,
      @NonNull MaterialButton buttonAttachmentAddPhotoFromGallery,
      @NonNull ContentAttachmentNoPhotoBinding containerNoPhoto,
      @NonNull ContentAttachmentPreviewAllPhotosBinding containerPreviewPhoto,
      @NonNull LinearLayout linearLayout7, @NonNull TextView textViewAttachmentFilledWarningEdit) {
    this.rootView = rootView;
    this.buttonAttachmentAddPhotoFromCamera = buttonAttachmentAddPhotoFromCamera;
    this.buttonAttachmentAddPhotoFromGallery = buttonAttachmentAddPhotoFromGallery;
    this.containerNoPhoto = containerNoPhoto;
    this.containerPreviewPhoto = containerPreviewPhoto;
    this.linearLayout7 = linearLayout7;
    this.textViewAttachmentFilledWarningEdit = textViewAttachmentFilledWarningEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so root is always the layout's own top view,
    // which bind casts; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if container_no_photo is absent, both buttons are found first. id is then set
    // to R.id.container_no_photo, the break fires, and that id goes into the exception message;
    // later ids are never checked.
    missingId: {
      id = R.id.button_attachment_addPhotoFromCamera;
      MaterialButton buttonAttachmentAddPhotoFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachmentAddPhotoFromCamera == null) {
        break missingId;
      }

      id = R.id.button_attachment_addPhotoFromGallery;
      MaterialButton buttonAttachmentAddPhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachmentAddPhotoFromGallery == null) {
        break missingId;
      }

      id = R.id.container_no_photo;
      View containerNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerNoPhoto == null) {
        break missingId;
      }
      ContentAttachmentNoPhotoBinding binding_containerNoPhoto = ContentAttachmentNoPhotoBinding.bind(containerNoPhoto);

      id = R.id.container_preview_photo;
      View containerPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (containerPreviewPhoto == null) {
        break missingId;
      }
      // Each include binding runs its own lookups inside its sub-tree and can throw before this
      // method reaches its own later checks.
      ContentAttachmentPreviewAllPhotosBinding binding_containerPreviewPhoto = ContentAttachmentPreviewAllPhotosBinding.bind(containerPreviewPhoto);

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.textView_attachment_filled_warningEdit;
      TextView textViewAttachmentFilledWarningEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachmentFilledWarningEdit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the top view must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentAttachmentBinding((ConstraintLayout) rootView,
          buttonAttachmentAddPhotoFromCamera, buttonAttachmentAddPhotoFromGallery,
          binding_containerNoPhoto, binding_containerPreviewPhoto, linearLayout7,
          textViewAttachmentFilledWarningEdit);
    }
    // id still holds the failed lookup's id, which is resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
