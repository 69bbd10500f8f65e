/*
 * Binds the export-view layout: inflate builds the tree from fragment_export_view, and bind finds
 * one MaterialButton plus three included layouts by id. The open-folder container, the PDF
 * container and the toolbar are each wrapped in their own binding. bind throws on the first id it
 * cannot find, so a returned binding always has all four parts set.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Immutable holder; the only direct widget is the button, and everything else is reached through
 * the nested bindings.
 */
public final class FragmentExportViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonExportShared;

  @NonNull
  public final ContainerExportViewOpenFolderBinding containerOpenFolder;

  @NonNull
  public final ContainerExportViewPdfBinding containerPdf;

  @NonNull
  public final ToolbarSolnevikBinding toolbarExportView;

  /**
   * Stores its arguments without checking them; bind supplies values that have passed their null
   * checks.
   */
  public FragmentExportViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonExportShared,
      @NonNull ContainerExportViewOpenFolderBinding containerOpenFolder,
      @NonNull ContainerExportViewPdfBinding containerPdf,
      @NonNull ToolbarSolnevikBinding toolbarExportView) {
    this.rootView = rootView;
    this.buttonExportShared = buttonExportShared;
    this.containerOpenFolder = containerOpenFolder;
    this.containerPdf = containerPdf;
    this.toolbarExportView = toolbarExportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentExportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed false so the inflated root is returned rather than the parent; the attach step is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_export_view, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    // Falls through to the return only when each of the four lookups finds its view.
    missingId: {
      id = R.id.button_export_shared;
      MaterialButton buttonExportShared = ViewBindings.findChildViewById(rootView, id);
      if (buttonExportShared == null) {
        break missingId;
      }

      id = R.id.container_openFolder;
      View containerOpenFolder = ViewBindings.findChildViewById(rootView, id);
      if (containerOpenFolder == null) {
        break missingId;
      }
      // Each include is converted to its binding after its null check, so a missing container is
      // named by its own id.
      ContainerExportViewOpenFolderBinding binding_containerOpenFolder = ContainerExportViewOpenFolderBinding.bind(containerOpenFolder);

      id = R.id.container_pdf;
      View containerPdf = ViewBindings.findChildViewById(rootView, id);
      if (containerPdf == null) {
        break missingId;
      }
      ContainerExportViewPdfBinding binding_containerPdf = ContainerExportViewPdfBinding.bind(containerPdf);

      id = R.id.toolbar_exportView;
      View toolbarExportView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExportView == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarExportView = ToolbarSolnevikBinding.bind(toolbarExportView);

      // Reached with all four parts found; the root must be a ConstraintLayout, or the cast
      // throws.
      return new FragmentExportViewBinding((ConstraintLayout) rootView, buttonExportShared,
          binding_containerOpenFolder, binding_containerPdf, binding_toolbarExportView);
    }
    // Recovers the readable name of the failed id, for example text ending in "id/container_pdf"
    // when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
