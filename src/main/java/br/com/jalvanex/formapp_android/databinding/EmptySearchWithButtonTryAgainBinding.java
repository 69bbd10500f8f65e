/*
 * Binds the empty_search_with_button_try_again layout, a CardView with a retry button, an image
 * and a text view, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up each child in turn and builds the holder only when all three exist; otherwise it throws
 * naming the first one missing. The card root is exposed both as rootView and as
 * containerEmptySearch.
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

public final class EmptySearchWithButtonTryAgainBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonTryAgain;

  /**
   * This is the same object as rootView, since bind takes the root itself as this container.
   */
  @NonNull
  public final CardView containerEmptySearch;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textView75;

  public EmptySearchWithButtonTryAgainBinding(@NonNull CardView rootView,
      @NonNull Button buttonTryAgain, @NonNull CardView containerEmptySearch,
      @NonNull ImageView imageView28, @NonNull TextView textView75) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.containerEmptySearch = containerEmptySearch;
    this.imageView28 = imageView28;
    this.textView75 = textView75;
  }

  @NonNull
  public static EmptySearchWithButtonTryAgainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The button is checked first, so if both button_try_again and imageView28 are absent, the
      // error names button_try_again.
      id = R.id.button_try_again;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      // Unlike the children, the container is not looked up; a root that is not a CardView throws
      // ClassCastException here.
      CardView containerEmptySearch = (CardView) rootView;

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      return new EmptySearchWithButtonTryAgainBinding((CardView) rootView, buttonTryAgain,
          containerEmptySearch, imageView28, textView75);
    }
    // id still holds the last value set before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptySearchWithButtonTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchWithButtonTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the card
    // itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_search_with_button_try_again, parent, false);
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
