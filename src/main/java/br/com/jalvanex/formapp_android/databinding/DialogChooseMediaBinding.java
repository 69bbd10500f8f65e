/*
 * Wraps the dialog_choose_media layout behind final fields that the constructor sets once: a
 * LinearLayout root, two LinearLayout containers, two ImageViews and two TextViews. inflate reads
 * the layout and passes its root to bind. bind finds each child by id in a fixed order and either
 * returns a complete instance or throws for the first id it cannot find. The root is exposed
 * twice, as rootView and as fragmentContainer.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class DialogChooseMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerGalleryButton;

  @NonNull
  public final LinearLayout containerTakePictureButton;

  /**
   * This is the same object as rootView. bind assigns the root itself here with no id lookup, so
   * this field can never be reported missing.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  public DialogChooseMediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerGalleryButton,
      @NonNull LinearLayout containerTakePictureButton, @NonNull LinearLayout fragmentContainer,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.containerGalleryButton = containerGalleryButton;
    this.containerTakePictureButton = containerTakePictureButton;
    this.fragmentContainer = fragmentContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater derive the root's layout
    // params from it. The addView below does the attaching, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before it searches, so after a break id still holds the failed lookup. For
    // example, with both containers present but imageView1 absent, the block is left with id equal
    // to R.id.imageView1, and imageView2 and both TextViews are never looked up.
    missingId: {
      id = R.id.containerGalleryButton;
      LinearLayout containerGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (containerGalleryButton == null) {
        break missingId;
      }

      id = R.id.containerTakePictureButton;
      LinearLayout containerTakePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (containerTakePictureButton == null) {
        break missingId;
      }

      // The root is cast without a check, inside the block and before the remaining lookups. A
      // root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view exception.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for rootView, so rootView and
      // fragmentContainer refer to one object.
      return new DialogChooseMediaBinding((LinearLayout) rootView, containerGalleryButton,
          containerTakePictureButton, fragmentContainer, imageView1, imageView2, textView,
          textView2);
    }
    // This line is reached only through a break, so every successful bind returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
