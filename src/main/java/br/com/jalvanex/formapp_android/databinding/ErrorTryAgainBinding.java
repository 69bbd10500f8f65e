/*
 * Binds the error_try_again layout, a CardView with a retry button, an image and a message text
 * view, to typed fields. inflate builds the view tree and calls bind on its root. bind checks the
 * three children in order and throws naming the first one not found. The card root is exposed both
 * as rootView and as containerErrorTryAgain.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ErrorTryAgainBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonTryAgain;

  /**
   * This is the same object as rootView, because the card root is taken as this container without
   * a lookup.
   */
  @NonNull
  public final CardView containerErrorTryAgain;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textViewNoInternetMsg;

  public ErrorTryAgainBinding(@NonNull CardView rootView, @NonNull Button buttonTryAgain,
      @NonNull CardView containerErrorTryAgain, @NonNull ImageView imageView28,
      @NonNull TextView textViewNoInternetMsg) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.containerErrorTryAgain = containerErrorTryAgain;
    this.imageView28 = imageView28;
    this.textViewNoInternetMsg = textViewNoInternetMsg;
  }

  @NonNull
  public static ErrorTryAgainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_try_again;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      // No id is set for this step; a root that is not a CardView throws ClassCastException rather
      // than the missing-view error.
      CardView containerErrorTryAgain = (CardView) rootView;

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      // This is checked last, so if the button, image and message are all absent, the error names
      // button_try_again.
      id = R.id.textView_no_internet_msg;
      TextView textViewNoInternetMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoInternetMsg == null) {
        break missingId;
      }

      return new ErrorTryAgainBinding((CardView) rootView, buttonTryAgain, containerErrorTryAgain,
          imageView28, textViewNoInternetMsg);
    }
    // This runs only after a break, and turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ErrorTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
