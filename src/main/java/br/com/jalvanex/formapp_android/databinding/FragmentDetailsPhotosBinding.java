/*
 * Binds the photo details layout, which has a RelativeLayout root, to typed references for its
 * title input, image views, progress bars, error container and a GestureFrameLayout from the
 * gestures library. The inflate methods create the root and hand it to bind. bind looks up each
 * view in a fixed order and builds the object only when every view is present. Otherwise it throws
 * a NullPointerException that names the first missing id. There are no included layouts in this
 * layout, so every field is a direct view reference.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDetailsPhotosBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerErroDownloadImage;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final GestureFrameLayout gestureFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Holds a ProgressBar, not an ImageView; bind finds it by the id imageViewLoading.
   */
  @NonNull
  public final ProgressBar imageViewLoading;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Stores the arguments unchecked; only bind guarantees that each one was actually found.
   */
  public FragmentDetailsPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerErroDownloadImage, @NonNull EditText editTextTitle,
      @NonNull GestureFrameLayout gestureFrameLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull ProgressBar imageViewLoading,
      @NonNull ProgressBar progressBar2, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.containerErroDownloadImage = containerErroDownloadImage;
    this.editTextTitle = editTextTitle;
    this.gestureFrameLayout = gestureFrameLayout;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imageViewLoading = imageViewLoading;
    this.progressBar2 = progressBar2;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the result is the layout root itself; LayoutParams still come
    // from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_details_photos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsPhotosBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order example: if editText_title and imageView4 are both absent, editText_title is reported
    // because it is looked up second.
    missingId: {
      id = R.id.containerErroDownloadImage;
      LinearLayout containerErroDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (containerErroDownloadImage == null) {
        break missingId;
      }

      id = R.id.editText_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.gestureFrameLayout;
      GestureFrameLayout gestureFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureFrameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading;
      ProgressBar imageViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all eight lookups succeed.
      return new FragmentDetailsPhotosBinding((RelativeLayout) rootView,
          containerErroDownloadImage, editTextTitle, gestureFrameLayout, imageView, imageView4,
          imageViewLoading, progressBar2, textInputLayout);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
