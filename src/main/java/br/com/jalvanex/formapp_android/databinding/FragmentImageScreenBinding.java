/*
 * Holds typed references to the views of the fragment_image_screen layout under a ConstraintLayout
 * root. Two loading containers and a toolbar are included sub-layouts, each wrapped in its own
 * binding class, and a FrameLayout is held as a plain view. inflate builds the tree and delegates
 * to bind, which resolves the four ids in field order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentImageScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingCardViewBinding containerAttachmentLoading;

  @NonNull
  public final ContainerLoadingImportImageBinding containerImportImage;

  /**
   * Held as a plain FrameLayout, so the view under fragmentContainerView must be a FrameLayout or
   * one of its subclasses for the cast in bind to succeed.
   */
  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final ToolbarSolnevikBinding toolbarAttachmentScreen;

  public FragmentImageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCardViewBinding containerAttachmentLoading,
      @NonNull ContainerLoadingImportImageBinding containerImportImage,
      @NonNull FrameLayout fragmentContainerView,
      @NonNull ToolbarSolnevikBinding toolbarAttachmentScreen) {
    this.rootView = rootView;
    this.containerAttachmentLoading = containerAttachmentLoading;
    this.containerImportImage = containerImportImage;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbarAttachmentScreen = toolbarAttachmentScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_image_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageScreenBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container_attachment_loading;
      View containerAttachmentLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerAttachmentLoading == null) {
        break missingId;
      }
      // The nested bind validates the loading sub-layout's own children, and it can throw before
      // container_import_image is even looked up.
      LoadingCardViewBinding binding_containerAttachmentLoading = LoadingCardViewBinding.bind(containerAttachmentLoading);

      id = R.id.container_import_image;
      View containerImportImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImportImage == null) {
        break missingId;
      }
      ContainerLoadingImportImageBinding binding_containerImportImage = ContainerLoadingImportImageBinding.bind(containerImportImage);

      id = R.id.fragmentContainerView;
      // A view of another type under this id fails with a ClassCastException here, not with the
      // missing-view message.
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar_attachmentScreen;
      View toolbarAttachmentScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAttachmentScreen == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarAttachmentScreen = ToolbarSolnevikBinding.bind(toolbarAttachmentScreen);

      // Reached only when all four lookups found a view; the root cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentImageScreenBinding((ConstraintLayout) rootView,
          binding_containerAttachmentLoading, binding_containerImportImage, fragmentContainerView,
          binding_toolbarAttachmentScreen);
    }
    // Because the error path is reached only through a break, id holds the failed lookup and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
