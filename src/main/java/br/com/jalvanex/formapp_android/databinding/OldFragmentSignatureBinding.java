/*
 * Holds the views of the signature fragment. inflate builds the layout and calls bind. bind finds
 * the ProgressBar and the SignaturePad under the FrameLayout root and stores them in final fields.
 * The caller uses signaturePad for drawing, switches progressBar, and returns getRoot() as the
 * fragment's view.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class OldFragmentSignatureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SignaturePad signaturePad;

  public OldFragmentSignatureBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is not attached, so the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout rather than the parent, and
    // attaching is done below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.old_fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentSignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // progressBar is checked before signaturePad, so if both are absent the error names
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new OldFragmentSignatureBinding((FrameLayout) rootView, progressBar, signaturePad);
    }
    // Reached only through a break. The message ends with the failed entry, such as
    // id/signaturePad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
