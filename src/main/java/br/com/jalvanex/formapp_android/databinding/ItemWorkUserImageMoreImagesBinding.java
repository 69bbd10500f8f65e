/*
 * Binds the item_work_user_image_more_images layout: a ConstraintLayout root with one ImageView
 * and one TextView. Callers inflate it through either overload or pass an existing root to bind.
 * bind looks up both children by id, builds the holder when both are present, and otherwise throws
 * a NullPointerException naming the missing id.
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

public final class ItemWorkUserImageMoreImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textViewItemWorkMoreUsers;

  public ItemWorkUserImageMoreImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView17, @NonNull TextView textViewItemWorkMoreUsers) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.textViewItemWorkMoreUsers = textViewItemWorkMoreUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkUserImageMoreImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkUserImageMoreImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the root is attached at most once. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_work_user_image_more_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkUserImageMoreImagesBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that was not found.
    int id;
    missingId: {
      // imageView17 is checked first, so when both children are absent the error names it rather
      // than textView_itemWork_moreUsers.
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView_itemWork_moreUsers;
      TextView textViewItemWorkMoreUsers = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemWorkMoreUsers == null) {
        break missingId;
      }

      return new ItemWorkUserImageMoreImagesBinding((ConstraintLayout) rootView, imageView17,
          textViewItemWorkMoreUsers);
    }
    // getResourceName renders the int id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
