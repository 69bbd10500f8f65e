/*
 * Gives typed access to the item_attachment_list_image layout: a ConstraintLayout root holding a
 * CardView and an ImageView, both required. inflate creates the tree and hands it to bind. bind
 * finds the two children in order, stops at the first absent one with a NullPointerException
 * naming it, and otherwise builds the instance.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemAttachmentListImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemAttachment;

  @NonNull
  public final ImageView imageViewItemAttachment;

  public ItemAttachmentListImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemAttachment, @NonNull ImageView imageViewItemAttachment) {
    this.rootView = rootView;
    this.cardViewItemAttachment = cardViewItemAttachment;
    this.imageViewItemAttachment = imageViewItemAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given and attachToParent false, the root gets layout params suited to parent but
   * is not added to it. With true it is added by addView, which needs parent to be non-null.
   */
  @NonNull
  public static ItemAttachmentListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentListImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      CardView cardViewItemAttachment = ViewBindings.findChildViewById(rootView, R.id.cardView_itemAttachment);
      if (cardViewItemAttachment == null) {
        id = R.id.cardView_itemAttachment;
        break missingId;
      }

      // Searched only after the CardView lookup succeeds, so when both are absent the error names
      // cardView_itemAttachment.
      ImageView imageViewItemAttachment = ViewBindings.findChildViewById(rootView, R.id.imageView_itemAttachment);
      if (imageViewItemAttachment == null) {
        id = R.id.imageView_itemAttachment;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the CardView and ImageView are kept as
      // found, with no check of how they nest.
      return new ItemAttachmentListImageBinding((ConstraintLayout) rootView,
          cardViewItemAttachment, imageViewItemAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
