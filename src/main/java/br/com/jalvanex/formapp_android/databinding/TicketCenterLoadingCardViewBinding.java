/*
 * Binds the ticket_center_loading_card_view layout, a CardView holding an image, a progress bar
 * and two text views. inflate builds the tree and delegates to bind; bind resolves the four
 * children in a fixed order and throws on the first one missing, naming its resource. The root
 * card appears twice, as rootView and containerLoading.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class TicketCenterLoadingCardViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView containerLoading;

  @NonNull
  public final ImageView imageTicket;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView textViewLoadingMsg;

  @NonNull
  public final TextView textWorkTicketTitle;

  public TicketCenterLoadingCardViewBinding(@NonNull CardView rootView,
      @NonNull CardView containerLoading, @NonNull ImageView imageTicket,
      @NonNull ProgressBar progressBar5, @NonNull TextView textViewLoadingMsg,
      @NonNull TextView textWorkTicketTitle) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.imageTicket = imageTicket;
    this.progressBar5 = progressBar5;
    this.textViewLoadingMsg = textViewLoadingMsg;
    this.textWorkTicketTitle = textWorkTicketTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCenterLoadingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCenterLoadingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the card itself and not parent;
    // attachToParent true then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_center_loading_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCenterLoadingCardViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // containerLoading is the root cast, not a child lookup, so it cannot be reported missing; a
      // root that is not a CardView throws ClassCastException instead.
      CardView containerLoading = (CardView) rootView;

      // Lookups run image_ticket, progressBar5, textView_loading_msg, text_work_ticket_title; if
      // the last two are both absent, only textView_loading_msg is reported.
      id = R.id.image_ticket;
      ImageView imageTicket = ViewBindings.findChildViewById(rootView, id);
      if (imageTicket == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.textView_loading_msg;
      TextView textViewLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingMsg == null) {
        break missingId;
      }

      id = R.id.text_work_ticket_title;
      TextView textWorkTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTicketTitle == null) {
        break missingId;
      }

      return new TicketCenterLoadingCardViewBinding((CardView) rootView, containerLoading,
          imageTicket, progressBar5, textViewLoadingMsg, textWorkTicketTitle);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName gives the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
