/*
 * Gives typed access to the views of the dialog_send_to_email layout: a send button, an email
 * input and two labels, all under a ConstraintLayout root. The inflate methods create the view,
 * and bind looks up each child once, returning a holder with final references or throwing on the
 * first absent id.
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

public final class DialogSendToEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  /**
   * Despite the name, this is the TextInputLayout wrapper, not an EditText; the typed text is
   * reached through the wrapper.
   */
  @NonNull
  public final TextInputLayout editTextTextEmailAddress;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  /**
   * Assigns the references unchecked; only bind confirms they come from the layout.
   */
  public DialogSendToEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull TextInputLayout editTextTextEmailAddress,
      @NonNull TextView textView11, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editTextTextEmailAddress = editTextTextEmailAddress;
    this.textView11 = textView11;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_send_to_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup that returns null exits this labeled block early, so the return below runs only
    // when all four children exist.
    missingId: {
      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextTextEmailAddress;
      TextInputLayout editTextTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextEmailAddress == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new DialogSendToEmailBinding((ConstraintLayout) rootView, buttonSend,
          editTextTextEmailAddress, textView11, textView5);
    }
    // If only textView5 is absent, id holds R.id.textView5 at the break, so the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
