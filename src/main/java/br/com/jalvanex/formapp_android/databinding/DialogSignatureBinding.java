/*
 * Binds the dialog_signature layout to typed fields, so callers reach its two LinearLayout
 * containers, two images and two text views without looking each one up by id. A caller either
 * inflates the layout through an inflate method, which then hands the new root to bind, or passes
 * an already inflated root to bind directly. bind checks each required child in turn and builds
 * the holder only when every one is found. getRoot returns the top LinearLayout.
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

public final class DialogSignatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAddSignature;

  @NonNull
  public final LinearLayout containerDeleteButton;

  /**
   * Holds the same object as rootView, because bind casts the root itself here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  public DialogSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAddSignature, @NonNull LinearLayout containerDeleteButton,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.containerAddSignature = containerAddSignature;
    this.containerDeleteButton = containerDeleteButton;
    this.fragmentContainer = fragmentContainer;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @NonNull
  public static DialogSignatureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so on a break it names the first child not found. For example,
    // if containerAddSignature is found but containerDeleteButton is not, the error reports
    // containerDeleteButton.
    missingId: {
      id = R.id.containerAddSignature;
      LinearLayout containerAddSignature = ViewBindings.findChildViewById(rootView, id);
      if (containerAddSignature == null) {
        break missingId;
      }

      id = R.id.containerDeleteButton;
      LinearLayout containerDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (containerDeleteButton == null) {
        break missingId;
      }

      // There is no lookup or id update here, so the root must itself be a LinearLayout or this
      // cast throws ClassCastException.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new DialogSignatureBinding((LinearLayout) rootView, containerAddSignature,
          containerDeleteButton, fragmentContainer, imageView7, imageView8, textView6, textView7);
    }
    // Reached only by a break; getResourceName turns the int id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching. Attaching is done below, so bind still gets the inflated root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
