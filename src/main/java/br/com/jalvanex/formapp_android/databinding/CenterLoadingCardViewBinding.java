/*
 * Binds the center_loading_card_view layout, whose CardView root holds a ProgressBar and a text
 * view. bind casts the root, then finds the two children by id, throwing a NullPointerException
 * that names the first missing one. The root is stored twice, as rootView and as containerLoading,
 * so both fields point to the same CardView.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class CenterLoadingCardViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is the same object as rootView. It is set from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final CardView containerLoading;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView textViewLoadingMsg;

  public CenterLoadingCardViewBinding(@NonNull CardView rootView,
      @NonNull CardView containerLoading, @NonNull ProgressBar progressBar5,
      @NonNull TextView textViewLoadingMsg) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.progressBar5 = progressBar5;
    this.textViewLoadingMsg = textViewLoadingMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterLoadingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterLoadingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_loading_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterLoadingCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any id is
      // looked up. The root is taken this way because findChildViewById searches only below it.
      CardView containerLoading = (CardView) rootView;

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      // This line is reached only when progressBar5 was found. If the message view is absent, id
      // holds R.id.textView_loading_msg when control breaks out.
      id = R.id.textView_loading_msg;
      TextView textViewLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingMsg == null) {
        break missingId;
      }

      return new CenterLoadingCardViewBinding((CardView) rootView, containerLoading, progressBar5,
          textViewLoadingMsg);
    }
    // id is always set here, because the only paths to this line are the two breaks and each
    // follows an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
