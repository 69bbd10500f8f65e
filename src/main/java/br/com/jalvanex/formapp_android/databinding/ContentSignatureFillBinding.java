/*
 * Wraps the content_signature_fill layout in a holder with one field per required view, including
 * a Guideline and two buttons. Both inflate overloads end in bind, which checks every listed ID
 * before building the holder, so callers can use each field without null checks. Bind can also be
 * called directly on a view tree that already exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ContentSignatureFillBinding implements ViewBinding {
  /**
   * bind passes the cast root for both this field and contentSignatureFilled, so the two fields
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSignatureFilledRemove;

  @NonNull
  public final MaterialButton buttonSignatureFilledReplace;

  @NonNull
  public final ConstraintLayout contentSignatureFilled;

  /**
   * The guideline is required like the visible views; a layout without guideline20 makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final ImageView imageViewSignature;

  @NonNull
  public final TextView textViewSignatureFilledWarningEdit;

  /**
   * Assigns the fields as given, with no lookup or check of its own.
   */
  public ContentSignatureFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSignatureFilledRemove,
      @NonNull MaterialButton buttonSignatureFilledReplace,
      @NonNull ConstraintLayout contentSignatureFilled, @NonNull Guideline guideline20,
      @NonNull ImageView imageViewSignature, @NonNull TextView textViewSignatureFilledWarningEdit) {
    this.rootView = rootView;
    this.buttonSignatureFilledRemove = buttonSignatureFilledRemove;
    this.buttonSignatureFilledReplace = buttonSignatureFilledReplace;
    this.contentSignatureFilled = contentSignatureFilled;
    this.guideline20 = guideline20;
    this.imageViewSignature = imageViewSignature;
    this.textViewSignatureFilledWarningEdit = textViewSignatureFilledWarningEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignatureFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignatureFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching happens in the next step
    // when attachToParent is true, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.content_signature_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSignatureFillBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order: the two buttons, then the root cast, the guideline, the image
    // and the warning text. id is overwritten before each lookup, so a break leaves it on the one
    // that failed.
    missingId: {
      id = R.id.button_signatureFilled_remove;
      MaterialButton buttonSignatureFilledRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignatureFilledRemove == null) {
        break missingId;
      }

      id = R.id.button_signatureFilled_replace;
      MaterialButton buttonSignatureFilledReplace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignatureFilledReplace == null) {
        break missingId;
      }

      // This is a cast, not a lookup: bind expects rootView itself to be a ConstraintLayout, or it
      // throws ClassCastException.
      ConstraintLayout contentSignatureFilled = (ConstraintLayout) rootView;

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.imageView_signature;
      ImageView imageViewSignature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSignature == null) {
        break missingId;
      }

      id = R.id.textView_signatureFilled_warningEdit;
      TextView textViewSignatureFilledWarningEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignatureFilledWarningEdit == null) {
        break missingId;
      }

      return new ContentSignatureFillBinding((ConstraintLayout) rootView,
          buttonSignatureFilledRemove, buttonSignatureFilledReplace, contentSignatureFilled,
          guideline20, imageViewSignature, textViewSignatureFilledWarningEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if only imageView_signature is missing, both buttons and the guideline pass,
    // the block breaks with id equal to R.id.imageView_signature, and this exception carries that
    // resource name. Nothing is returned, so a partly filled holder never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
