/*
 * Binds the item_work_responsible layout: a ConstraintLayout root carrying two ImageViews and one
 * TextView. Callers get an instance either by inflating the layout or by binding a view that is
 * already inflated. Either way, bind checks that all three children exist before the holder is
 * built. The holder only caches references; it sets no content on them.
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

public final class ItemWorkResponsibleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewItemWorkResponsiblePhoto;

  @NonNull
  public final ImageView imageViewWorkResponsibleAddRemove;

  @NonNull
  public final TextView textViewItemWorkResponsibleUserCompleteNameAndEmail;

  /**
   * Stores the references as given, without checking them. Only the bind path guarantees that none
   * of them is null.
   */
  public ItemWorkResponsibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewItemWorkResponsiblePhoto,
      @NonNull ImageView imageViewWorkResponsibleAddRemove,
      @NonNull TextView textViewItemWorkResponsibleUserCompleteNameAndEmail) {
    this.rootView = rootView;
    this.imageViewItemWorkResponsiblePhoto = imageViewItemWorkResponsiblePhoto;
    this.imageViewWorkResponsibleAddRemove = imageViewWorkResponsibleAddRemove;
    this.textViewItemWorkResponsibleUserCompleteNameAndEmail = textViewItemWorkResponsibleUserCompleteNameAndEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over only so layout parameters can be generated. Attaching is left to the
    // explicit addView, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_work_responsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkResponsibleBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that was not found.
    int id;
    missingId: {
      // The checks run in this order: photo, then the add/remove icon, then the name text. If the
      // last two are missing, the add/remove id is the one reported.
      id = R.id.imageView_itemWorkResponsible_photo;
      ImageView imageViewItemWorkResponsiblePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemWorkResponsiblePhoto == null) {
        break missingId;
      }

      id = R.id.imageView_workResponsible_addRemove;
      ImageView imageViewWorkResponsibleAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkResponsibleAddRemove == null) {
        break missingId;
      }

      id = R.id.textView_itemWorkResponsible_userCompleteNameAndEmail;
      TextView textViewItemWorkResponsibleUserCompleteNameAndEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemWorkResponsibleUserCompleteNameAndEmail == null) {
        break missingId;
      }

      // Reaching this point means all three lookups succeeded; the cast then requires the root to
      // be a ConstraintLayout.
      return new ItemWorkResponsibleBinding((ConstraintLayout) rootView,
          imageViewItemWorkResponsiblePhoto, imageViewWorkResponsibleAddRemove,
          textViewItemWorkResponsibleUserCompleteNameAndEmail);
    }
    // Converts the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
