/*
 * Gives typed access to the views of the dialog_refuse_ticket layout: two buttons, an input for
 * the refusal reason and two text labels, all under a ConstraintLayout root. Inflation always
 * funnels into bind, which resolves the five children in order and returns a holder only when all
 * of them exist.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogRefuseTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextView textInformationAboutRefuse;

  @NonNull
  public final TextInputLayout textInputLayoutReasonRefuse;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Keeps the references exactly as passed; nothing here checks them against the layout.
   */
  public DialogRefuseTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSave,
      @NonNull TextView textInformationAboutRefuse,
      @NonNull TextInputLayout textInputLayoutReasonRefuse, @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.textInformationAboutRefuse = textInformationAboutRefuse;
    this.textInputLayoutReasonRefuse = textInputLayoutReasonRefuse;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the caller adds it to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when requested it is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refuse_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup leaves this labeled block early, so the constructor call runs only after all
    // five children are found.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.textInformationAboutRefuse;
      TextView textInformationAboutRefuse = ViewBindings.findChildViewById(rootView, id);
      if (textInformationAboutRefuse == null) {
        break missingId;
      }

      id = R.id.textInputLayoutReasonRefuse;
      // Holds the TextInputLayout wrapper; the text the user types is reached through it, not
      // through a field of this class.
      TextInputLayout textInputLayoutReasonRefuse = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutReasonRefuse == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new DialogRefuseTicketBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          textInformationAboutRefuse, textInputLayoutReasonRefuse, textSubtitle);
    }
    // For example, if buttonSave is absent, id still holds R.id.buttonSave, and the message names
    // that id even though later children were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
