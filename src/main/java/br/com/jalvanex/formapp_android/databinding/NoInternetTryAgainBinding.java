/*
 * Binds the no_internet_try_again layout, a CardView holding a retry button, an image and a
 * message text. The inflate overloads build the tree and pass it to bind. bind looks up the three
 * children by id in a fixed order and stops at the first one missing, and that child's resource
 * name becomes the exception message.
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

public final class NoInternetTryAgainBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonTryAgain;

  /**
   * This is the same CardView as rootView, taken from the root by a cast rather than found as a
   * child.
   */
  @NonNull
  public final CardView containerEmptySearch;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textViewNoInternetMsg;

  public NoInternetTryAgainBinding(@NonNull CardView rootView, @NonNull Button buttonTryAgain,
      @NonNull CardView containerEmptySearch, @NonNull ImageView imageView28,
      @NonNull TextView textViewNoInternetMsg) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.containerEmptySearch = containerEmptySearch;
    this.imageView28 = imageView28;
    this.textViewNoInternetMsg = textViewNoInternetMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetTryAgainBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.button_try_again;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      // The cast needs no lookup, so it cannot trigger the break, but it throws ClassCastException
      // if the root is not a CardView.
      CardView containerEmptySearch = (CardView) rootView;

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.textView_no_internet_msg;
      TextView textViewNoInternetMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoInternetMsg == null) {
        break missingId;
      }

      return new NoInternetTryAgainBinding((CardView) rootView, buttonTryAgain, containerEmptySearch,
          imageView28, textViewNoInternetMsg);
    }
    // For example, if the button is found but imageView28 is not, id still equals R.id.imageView28
    // when the break happens. The message then names that id, and textView_no_internet_msg is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
