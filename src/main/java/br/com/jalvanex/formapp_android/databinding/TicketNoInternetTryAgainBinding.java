/*
 * Binds the ticket_no_internet_try_again card, which has the same child ids as the error card
 * binding but its own layout, and names the root alias containerEmptySearch. inflate creates the
 * tree and calls bind; bind resolves the button, the two images and the two texts in order,
 * throwing on the first absent id. The returned binding's fields all point into that single tree.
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

public final class TicketNoInternetTryAgainBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final CardView containerEmptySearch;

  @NonNull
  public final ImageView imageTicket;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textViewNoInternetMsg;

  @NonNull
  public final TextView textWorkTicketTitle;

  public TicketNoInternetTryAgainBinding(@NonNull CardView rootView, @NonNull Button buttonTryAgain,
      @NonNull CardView containerEmptySearch, @NonNull ImageView imageTicket,
      @NonNull ImageView imageView28, @NonNull TextView textViewNoInternetMsg,
      @NonNull TextView textWorkTicketTitle) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.containerEmptySearch = containerEmptySearch;
    this.imageTicket = imageTicket;
    this.imageView28 = imageView28;
    this.textViewNoInternetMsg = textViewNoInternetMsg;
    this.textWorkTicketTitle = textWorkTicketTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketNoInternetTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketNoInternetTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so LayoutInflater returns the card itself; the manual addView
    // covers attachToParent true and needs parent non-null.
    View root = inflater.inflate(R.layout.ticket_no_internet_try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketNoInternetTryAgainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Ids are checked in this order, so if several are absent only the earliest, here
      // button_try_again, appears in the exception message.
      id = R.id.button_try_again;
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      // The root card doubles as containerEmptySearch; it is cast after the button check, so a
      // root of another type fails only once the button was found.
      CardView containerEmptySearch = (CardView) rootView;

      id = R.id.image_ticket;
      ImageView imageTicket = ViewBindings.findChildViewById(rootView, id);
      if (imageTicket == null) {
        break missingId;
      }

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

      id = R.id.text_work_ticket_title;
      TextView textWorkTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTicketTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts succeed or fail together
      // since they convert the same object.
      return new TicketNoInternetTryAgainBinding((CardView) rootView, buttonTryAgain,
          containerEmptySearch, imageTicket, imageView28, textViewNoInternetMsg,
          textWorkTicketTitle);
    }
    // id still holds the value set before the failed lookup, because each break leaves the block
    // right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
