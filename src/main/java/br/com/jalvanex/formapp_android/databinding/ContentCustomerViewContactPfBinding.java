/*
 * Holds typed references to the views of the content_customer_view_contact_pf layout, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds ten required child views by id in a fixed order and hands them,
 * with the root, to the constructor. The fields are final and are set only there. A missing view,
 * or a root that is not a ConstraintLayout, makes bind throw rather than return a partly filled
 * binding.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentCustomerViewContactPfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyEmail;

  @NonNull
  public final TextView cpfTextView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView mobileNumberText;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textMobileNumber;

  @NonNull
  public final TextView textViewCpf;

  /**
   * Stores the views as given without checking them, so the non-null promise on the fields rests
   * on bind having found each one before it calls this.
   */
  public ContentCustomerViewContactPfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyEmail, @NonNull TextView cpfTextView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider4, @NonNull TextView emailText,
      @NonNull TextView mobileNumberText, @NonNull TextView textEmail,
      @NonNull TextView textMobileNumber, @NonNull TextView textViewCpf) {
    this.rootView = rootView;
    this.copyEmail = copyEmail;
    this.cpfTextView = cpfTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.emailText = emailText;
    this.mobileNumberText = mobileNumberText;
    this.textEmail = textEmail;
    this.textMobileNumber = textMobileNumber;
    this.textViewCpf = textViewCpf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomerViewContactPfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root comes back detached and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomerViewContactPfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when there is a parent: the parent only supplies layout params
    // here, and the add is done below, only when asked.
    View root = inflater.inflate(R.layout.content_customer_view_contact_pf, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomerViewContactPfBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the first view that
    // was not found.
    int id;
    // Any break leaves this labelled block, skips the return and lands on the throw below; the
    // only normal exit is the return at the block's end.
    missingId: {
      id = R.id.copy_email;
      ImageView copyEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyEmail == null) {
        break missingId;
      }

      id = R.id.cpf_text_view;
      TextView cpfTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cpfTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text;
      TextView mobileNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_mobile_number;
      TextView textMobileNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMobileNumber == null) {
        break missingId;
      }

      id = R.id.textViewCpf;
      TextView textViewCpf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCpf == null) {
        break missingId;
      }

      // The root cast comes only after every child lookup has passed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ContentCustomerViewContactPfBinding((ConstraintLayout) rootView, copyEmail,
          cpfTextView, divider1, divider2, divider4, emailText, mobileNumberText, textEmail,
          textMobileNumber, textViewCpf);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing copy_email
    // view is reported by that name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
