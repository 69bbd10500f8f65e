/*
 * Binds the item_work_user_image layout, whose ConstraintLayout root contains a single required
 * ImageView. Both inflate overloads end in bind, which resolves that child by id and throws if it
 * is absent, so a holder exists only when the layout has that view.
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

public final class ItemWorkUserImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewItemWorkUserImage;

  public ItemWorkUserImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewItemWorkUserImage) {
    this.rootView = rootView;
    this.imageViewItemWorkUserImage = imageViewItemWorkUserImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. The view is attached only by the
    // addView that follows, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkUserImageBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.imageView_itemWork_userImage;
      // Only one view is required, so a missing imageView_itemWork_userImage is the only
      // missing-view error this method can report.
      ImageView imageViewItemWorkUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemWorkUserImage == null) {
        break missingId;
      }

      return new ItemWorkUserImageBinding((ConstraintLayout) rootView,
          imageViewItemWorkUserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
