/*
 * Binds the PDF viewer layout R.layout.container_export_view_pdf. Its ConstraintLayout root serves
 * as both rootView and containerExportViewPdfViewer and holds one PDFView found by ID. inflate
 * builds the tree and optionally attaches it, then bind verifies that the PDFView exists. If it
 * does not, a NullPointerException names R.id.exportPdfView.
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

import com.github.barteksc.pdfviewer.PDFView;

public final class ContainerExportViewPdfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerExportViewPdfViewer;

  /**
   * Non-null once bind returns, since bind throws instead of building the binding without it.
   */
  @NonNull
  public final PDFView exportPdfView;

  public ContainerExportViewPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerExportViewPdfViewer, @NonNull PDFView exportPdfView) {
    this.rootView = rootView;
    this.containerExportViewPdfViewer = containerExportViewPdfViewer;
    this.exportPdfView = exportPdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerExportViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerExportViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind gets the layout root instead of the parent.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.container_export_view_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerExportViewPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, because findChildViewById never matches the root, so the
      // PDFView is the only lookup here.
      ConstraintLayout containerExportViewPdfViewer = (ConstraintLayout) rootView;

      id = R.id.exportPdfView;
      PDFView exportPdfView = ViewBindings.findChildViewById(rootView, id);
      if (exportPdfView == null) {
        break missingId;
      }

      return new ContainerExportViewPdfBinding((ConstraintLayout) rootView,
          containerExportViewPdfViewer, exportPdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
