/*
 * Binds the import-image loading layout R.layout.container_loading_import_image, a
 * ConstraintLayout root holding an ImageView and a LinearProgressIndicator. inflate creates the
 * tree and optionally attaches it. bind confirms both children exist before building the binding
 * and otherwise throws a NullPointerException with the missing view's ID. The root fills both
 * rootView and containerImportImageLoading.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ContainerLoadingImportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout containerImportImageLoading;

  @NonNull
  public final ImageView imageImportLoading;

  @NonNull
  public final LinearProgressIndicator progressImportLoading;

  public ContainerLoadingImportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerImportImageLoading, @NonNull ImageView imageImportLoading,
      @NonNull LinearProgressIndicator progressImportLoading) {
    this.rootView = rootView;
    this.containerImportImageLoading = containerImportImageLoading;
    this.imageImportLoading = imageImportLoading;
    this.progressImportLoading = progressImportLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLoadingImportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLoadingImportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params and attaching happens below, so bind always gets this
    // layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.container_loading_import_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLoadingImportImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout containerImportImageLoading = (ConstraintLayout) rootView;

      id = R.id.image_import_loading;
      ImageView imageImportLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageImportLoading == null) {
        break missingId;
      }

      id = R.id.progress_import_loading;
      LinearProgressIndicator progressImportLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressImportLoading == null) {
        break missingId;
      }

      return new ContainerLoadingImportImageBinding((ConstraintLayout) rootView,
          containerImportImageLoading, imageImportLoading, progressImportLoading);
    }
    // id holds R.id.progress_import_loading here only if the image was found and the progress
    // indicator was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
