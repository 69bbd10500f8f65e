/*
 * Binds a ConstraintLayout layout with one ImageView and two TextViews. It exposes the root twice,
 * as rootView and as contentAttachmentNoPhoto, which are the same object. The inflate overloads
 * produce the view tree, and bind resolves the three children by id in order. bind builds the
 * binding only when all of them are present and otherwise throws with the name of the first
 * missing id.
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

public final class ContentAttachmentNoPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentAttachmentNoPhoto;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  /**
   * The first two arguments receive the same root from bind; a caller using this constructor
   * directly could pass two different layouts, and nothing here prevents it.
   */
  public ContentAttachmentNoPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentAttachmentNoPhoto, @NonNull ImageView imageView30,
      @NonNull TextView textView80, @NonNull TextView textView81) {
    this.rootView = rootView;
    this.contentAttachmentNoPhoto = contentAttachmentNoPhoto;
    this.imageView30 = imageView30;
    this.textView80 = textView80;
    this.textView81 = textView81;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAttachmentNoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes are left unresolved until the caller adds
    // it somewhere with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAttachmentNoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done by addView below; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.content_attachment_no_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAttachmentNoPhotoBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type throws ClassCastException even when every
    // child exists. The root is taken by cast rather than looked up, so it needs no null check.
    ConstraintLayout contentAttachmentNoPhoto = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
    // Checked in the order imageView30, textView80, textView81; if only textView81 is absent, id
    // holds R.id.textView81 when the block is left.
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      return new ContentAttachmentNoPhotoBinding((ConstraintLayout) rootView,
          contentAttachmentNoPhoto, imageView30, textView80, textView81);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
