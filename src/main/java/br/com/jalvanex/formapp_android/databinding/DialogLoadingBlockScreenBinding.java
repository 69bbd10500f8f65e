/*
 * Gives typed access to the views of the dialog_loading_block_screen layout, whose root is a
 * CardView. Both inflate methods end in bind, which looks up every required child once and fails
 * fast on the first one absent. The returned holder keeps final references, so later access needs
 * no further id lookups.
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

public final class DialogLoadingBlockScreenBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View divider18;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textViewDialogLoadingMessage;

  @NonNull
  public final TextView textViewDialogLoadingTitle;

  /**
   * Stores the references as given, without null checks; bind is the path that ensures each one
   * was actually found.
   */
  public DialogLoadingBlockScreenBinding(@NonNull CardView rootView, @NonNull View divider18,
      @NonNull ProgressBar progressBar3, @NonNull TextView textViewDialogLoadingMessage,
      @NonNull TextView textViewDialogLoadingTitle) {
    this.rootView = rootView;
    this.divider18 = divider18;
    this.progressBar3 = progressBar3;
    this.textViewDialogLoadingMessage = textViewDialogLoadingMessage;
    this.textViewDialogLoadingTitle = textViewDialogLoadingTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBlockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBlockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params; attaching,
    // when requested, is done by addView below. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading_block_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBlockScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.textView_dialogLoading_message;
      TextView textViewDialogLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogLoadingMessage == null) {
        break missingId;
      }

      id = R.id.textView_dialogLoading_title;
      TextView textViewDialogLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogLoadingTitle == null) {
        break missingId;
      }

      // Requires the layout root itself to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogLoadingBlockScreenBinding((CardView) rootView, divider18, progressBar3,
          textViewDialogLoadingMessage, textViewDialogLoadingTitle);
    }
    // id still holds the id whose lookup failed, so the message ends with a resource name such as
    // id/progressBar3 when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
