/*
 * Gives typed access to the views of the content_signature_empty layout. Inflate turns the layout
 * resource into a view tree and hands it to bind, which finds each required child by ID and builds
 * one holder of direct references. Both paths end in the same lookup, so a layout lacking any
 * expected view fails at once rather than on later use.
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

import com.google.android.material.button.MaterialButton;

public final class ContentSignatureEmptyBinding implements ViewBinding {
  /**
   * Same object as contentSignatureEmpty, because bind passes the cast root for both; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContainerSignatureAddSignature;

  @NonNull
  public final ConstraintLayout contentSignatureEmpty;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textViewContainerSignatureWarningDenyAddSignature;

  /**
   * Only stores the references; the check that every view was found happens in bind.
   */
  public ContentSignatureEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContainerSignatureAddSignature,
      @NonNull ConstraintLayout contentSignatureEmpty, @NonNull ImageView imageView29,
      @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView textViewContainerSignatureWarningDenyAddSignature) {
    this.rootView = rootView;
    this.buttonContainerSignatureAddSignature = buttonContainerSignatureAddSignature;
    this.contentSignatureEmpty = contentSignatureEmpty;
    this.imageView29 = imageView29;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textViewContainerSignatureWarningDenyAddSignature = textViewContainerSignatureWarningDenyAddSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignatureEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignatureEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while the parent still supplies
    // layout params; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.content_signature_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSignatureEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, so the code
    // after the block can name it; reaching the return means every view was found.
    missingId: {
      id = R.id.button_containerSignature_addSignature;
      MaterialButton buttonContainerSignatureAddSignature = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerSignatureAddSignature == null) {
        break missingId;
      }

      // The root itself is the outer container, so it is cast rather than looked up; a root of
      // another type throws ClassCastException.
      ConstraintLayout contentSignatureEmpty = (ConstraintLayout) rootView;

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView_containerSignature_warningDenyAddSignature;
      TextView textViewContainerSignatureWarningDenyAddSignature = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainerSignatureWarningDenyAddSignature == null) {
        break missingId;
      }

      return new ContentSignatureEmptyBinding((ConstraintLayout) rootView,
          buttonContainerSignatureAddSignature, contentSignatureEmpty, imageView29, textView83,
          textView84, textViewContainerSignatureWarningDenyAddSignature);
    }
    // For example, if textView83 is absent, id holds R.id.textView83 here and the message names it
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
