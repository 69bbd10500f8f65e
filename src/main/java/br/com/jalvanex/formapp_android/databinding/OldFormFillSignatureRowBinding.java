/*
 * Gives typed access to the views of the signature-field row layout. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up six child views by id in a
 * fixed order and hands them, with the root, to the constructor. bind throws at the first id
 * without a view, so a binding it returns holds all seven views as final fields.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Row layout for a signature field.
 */
public final class OldFormFillSignatureRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  /**
   * imageView and imageView13 are both ImageView fields named after their ids. bind looks them up
   * separately, so each id must exist in the layout.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ProgressBar imageViewLoading;

  @NonNull
  public final FrameLayout signatureContainer;

  @NonNull
  public final TextView textViewFieldName;

  public OldFormFillSignatureRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMandatoryColor, @NonNull ImageView imageView,
      @NonNull ImageView imageView13, @NonNull ProgressBar imageViewLoading,
      @NonNull FrameLayout signatureContainer, @NonNull TextView textViewFieldName) {
    this.rootView = rootView;
    this.containerMandatoryColor = containerMandatoryColor;
    this.imageView = imageView;
    this.imageView13 = imageView13;
    this.imageViewLoading = imageViewLoading;
    this.signatureContainer = signatureContainer;
    this.textViewFieldName = textViewFieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFormFillSignatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root's XML
    // layout_ attributes go unused without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillSignatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_form_fill_signature_row, parent, false);
    // Requires a non-null parent; the row is added as parent's last child after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFormFillSignatureRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If signatureContainer is missing, id still holds
    // R.id.signatureContainer at the break, and that name goes into the message.
    int id;
    missingId: {
      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      // The id imageViewLoading is looked up as a ProgressBar, so another view class under that id
      // raises ClassCastException instead of the missing-view message.
      id = R.id.imageViewLoading;
      ProgressBar imageViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.signatureContainer;
      FrameLayout signatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (signatureContainer == null) {
        break missingId;
      }

      id = R.id.textViewFieldName;
      TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldName == null) {
        break missingId;
      }

      return new OldFormFillSignatureRowBinding((LinearLayout) rootView, containerMandatoryColor,
          imageView, imageView13, imageViewLoading, signatureContainer, textViewFieldName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
