/*
 * Binds the eleven children of the container_customer_view_contact_pj layout under its
 * ConstraintLayout root: seven TextViews, one ImageView and three plain View dividers, each held
 * in a final non-null field. inflate creates the hierarchy and delegates to bind, which resolves
 * every child by id in a fixed order and only then builds the instance. If any child cannot be
 * found, bind throws a NullPointerException carrying the missing id's resource name instead of
 * returning.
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

public final class ContainerCustomerViewContactPjBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactEmailTextView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactPhoneTextView;

  /**
   * If the view with this id is not an ImageView, the assignment in bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView copyEmail;

  /**
   * The dividers are held as plain View, so any view type with these ids satisfies bind.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView textViewContactEmail;

  @NonNull
  public final TextView textViewContactName;

  @NonNull
  public final TextView textViewContactPhone;

  @NonNull
  public final TextView textViewCustomerContact;

  /**
   * Assigns each argument to its field unchanged; callers other than bind must supply views that
   * really belong to rootView.
   */
  public ContainerCustomerViewContactPjBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactEmailTextView, @NonNull TextView contactNameTextView,
      @NonNull TextView contactPhoneTextView, @NonNull ImageView copyEmail,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView textViewContactEmail, @NonNull TextView textViewContactName,
      @NonNull TextView textViewContactPhone, @NonNull TextView textViewCustomerContact) {
    this.rootView = rootView;
    this.contactEmailTextView = contactEmailTextView;
    this.contactNameTextView = contactNameTextView;
    this.contactPhoneTextView = contactPhoneTextView;
    this.copyEmail = copyEmail;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.textViewContactEmail = textViewContactEmail;
    this.textViewContactName = textViewContactName;
    this.textViewContactPhone = textViewContactPhone;
    this.textViewCustomerContact = textViewCustomerContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller adds getRoot() to a container
   * later.
   */
  @NonNull
  public static ContainerCustomerViewContactPjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCustomerViewContactPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed at false, so root is the layout root that bind expects; parent only
    // shapes layout params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.container_customer_view_contact_pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a root obtained elsewhere, provided it is a ConstraintLayout, because the
   * constructor call casts it.
   */
  @NonNull
  public static ContainerCustomerViewContactPjBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // A null result breaks out of this labeled block, skipping the return; id keeps the value that
    // failed and is used by the throw.
    missingId: {
      id = R.id.contact_email_text_view;
      TextView contactEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailTextView == null) {
        break missingId;
      }

      id = R.id.contact_name_text_view;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.contact_phone_text_view;
      TextView contactPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTextView == null) {
        break missingId;
      }

      // copy_email is also looked up by the customer view binding below, but this search covers
      // only views under this rootView.
      id = R.id.copy_email;
      ImageView copyEmail = ViewBindings.findChildViewById(rootView, id);
      if (copyEmail == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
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

      id = R.id.textViewContactEmail;
      TextView textViewContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactEmail == null) {
        break missingId;
      }

      id = R.id.textViewContactName;
      TextView textViewContactName = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactName == null) {
        break missingId;
      }

      id = R.id.textViewContactPhone;
      TextView textViewContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactPhone == null) {
        break missingId;
      }

      id = R.id.textViewCustomerContact;
      TextView textViewCustomerContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerContact == null) {
        break missingId;
      }

      // Runs only once all eleven children were found.
      return new ContainerCustomerViewContactPjBinding((ConstraintLayout) rootView,
          contactEmailTextView, contactNameTextView, contactPhoneTextView, copyEmail, divider0,
          divider1, divider2, textViewContactEmail, textViewContactName, textViewContactPhone,
          textViewCustomerContact);
    }
    // Example: if divider1 is missing while the earlier five lookups succeed, the message names
    // divider1's resource in the package:id/divider1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
