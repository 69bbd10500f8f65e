/*
 * Binds the loading_card_view layout: a CardView root holding a ProgressBar and a TextView. The
 * inflate overloads build the tree and pass its root to bind. bind maps containerLoading to the
 * root itself and looks up the other two children by id, throwing if either is missing. As a
 * result, rootView and containerLoading refer to the same CardView.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class LoadingCardViewBinding implements ViewBinding {
  @NonNull
  public final androidx.cardview.widget.CardView rootView;

  /**
   * bind fills this with the root cast to CardView, not with a separate child.
   */
  @NonNull
  public final androidx.cardview.widget.CardView containerLoading;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView textViewLoadingMsg;

  public LoadingCardViewBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull androidx.cardview.widget.CardView containerLoading,
      @NonNull ProgressBar progressBar5, @NonNull TextView textViewLoadingMsg) {
    this.rootView = rootView;
    this.containerLoading = containerLoading;
    this.progressBar5 = progressBar5;
    this.textViewLoadingMsg = textViewLoadingMsg;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout parameters. Attachment is left to the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loading_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCardViewBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that was not found.
    int id;
    missingId: {
      // Taken by a cast rather than a lookup because it is the root. A root of another type throws
      // ClassCastException here, before either child is searched.
      androidx.cardview.widget.CardView containerLoading = (androidx.cardview.widget.CardView) rootView;

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      // This is reached only once progressBar5 exists, so with both children gone the error names
      // progressBar5.
      id = R.id.textView_loading_msg;
      TextView textViewLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingMsg == null) {
        break missingId;
      }

      return new LoadingCardViewBinding((androidx.cardview.widget.CardView) rootView,
          containerLoading, progressBar5, textViewLoadingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
