/*
 * Holds typed, non-null references to a screen with an image view, a description text field, a
 * floating save button, a linear container and a nested toolbar, under a CoordinatorLayout root.
 * inflate creates the layout and passes its root to bind, and bind can also be used on an existing
 * view tree. bind requires all five ids to be present. Otherwise it throws a NullPointerException
 * naming the first one missing, in the order the checks run.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEditPhotoBinding implements ViewBinding {
  /**
   * Unlike most form layouts, the root is a CoordinatorLayout; getRoot returns this reference and
   * bind casts to this type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerTemp;

  @NonNull
  public final EditText editTextImageDescription;

  @NonNull
  public final FloatingActionButton fabImageSave;

  @NonNull
  public final ImageView imageViewPhoto;

  /**
   * A nested binding, not a View, so the toolbar layout's own children are reached through it.
   */
  @NonNull
  public final ToolbarSolnevikBinding toolbarEditPhotoSolnevik;

  /**
   * Takes the references as given; only bind guarantees they are non-null.
   */
  public ActivityEditPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerTemp, @NonNull EditText editTextImageDescription,
      @NonNull FloatingActionButton fabImageSave, @NonNull ImageView imageViewPhoto,
      @NonNull ToolbarSolnevikBinding toolbarEditPhotoSolnevik) {
    this.rootView = rootView;
    this.containerTemp = containerTemp;
    this.editTextImageDescription = editTextImageDescription;
    this.fabImageSave = fabImageSave;
    this.imageViewPhoto = imageViewPhoto;
    this.toolbarEditPhotoSolnevik = toolbarEditPhotoSolnevik;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, using parent only for its layout
    // params. Attaching is done by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Checks stop at the first missing id: if both fab_image_save and imageView_photo were absent,
    // only fab_image_save would be named.
    missingId: {
      id = R.id.containerTemp;
      LinearLayout containerTemp = ViewBindings.findChildViewById(rootView, id);
      if (containerTemp == null) {
        break missingId;
      }

      id = R.id.editText_image_description;
      EditText editTextImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextImageDescription == null) {
        break missingId;
      }

      id = R.id.fab_image_save;
      FloatingActionButton fabImageSave = ViewBindings.findChildViewById(rootView, id);
      if (fabImageSave == null) {
        break missingId;
      }

      id = R.id.imageView_photo;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar_editPhoto_solnevik;
      View toolbarEditPhotoSolnevik = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditPhotoSolnevik == null) {
        break missingId;
      }
      // Runs only after the null check; an exception from the nested bind propagates out as is.
      ToolbarSolnevikBinding binding_toolbarEditPhotoSolnevik = ToolbarSolnevikBinding.bind(toolbarEditPhotoSolnevik);

      // Reached only if all five views were found; throws ClassCastException if rootView is not a
      // CoordinatorLayout.
      return new ActivityEditPhotoBinding((CoordinatorLayout) rootView, containerTemp,
          editTextImageDescription, fabImageSave, imageViewPhoto, binding_toolbarEditPhotoSolnevik);
    }
    // id still holds the lookup that broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
