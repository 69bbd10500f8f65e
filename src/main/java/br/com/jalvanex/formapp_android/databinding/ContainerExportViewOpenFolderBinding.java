/*
 * Binds the open-folder export layout. inflate builds it from
 * R.layout.container_export_view_open_folder, and bind checks for an image view and a text view
 * among its children before constructing the binding. The root must be a ConstraintLayout and is
 * stored twice, as rootView and as containerExportViewOpenFolder. A missing child stops binding
 * with a NullPointerException that names its ID.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContainerExportViewOpenFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerExportViewOpenFolder;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textView27;

  public ContainerExportViewOpenFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerExportViewOpenFolder, @NonNull ImageView imageView20,
      @NonNull TextView textView27) {
    this.rootView = rootView;
    this.containerExportViewOpenFolder = containerExportViewOpenFolder;
    this.imageView20 = imageView20;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerExportViewOpenFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerExportViewOpenFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching afterwards keeps the returned root
    // the layout's own view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.container_export_view_open_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerExportViewOpenFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched, because findChildViewById looks only below the root. A
      // root of any other type fails here with ClassCastException.
      ConstraintLayout containerExportViewOpenFolder = (ConstraintLayout) rootView;

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      return new ContainerExportViewOpenFolderBinding((ConstraintLayout) rootView,
          containerExportViewOpenFolder, imageView20, textView27);
    }
    // id still holds the last ID tried. With imageView20 absent, for example, the message names
    // R.id.imageView20 and textView27 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
