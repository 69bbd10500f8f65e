/*
 * Binds an additional-contact block, inflated from container_create_customer_additional_contact,
 * to typed fields: a title text view, name, email and phone input layouts, and two guidelines
 * under a ConstraintLayout root. The inflate overloads build the view tree and pass it to bind;
 * bind can also take a view inflated elsewhere. bind looks up each child by id and either returns
 * a complete binding or throws on the first one that is absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ContainerCreateCustomerAdditionalContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView createCustomerAdditionalContactTextView;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputLayout phoneTextInput;

  /**
   * Keeps the views as passed; only bind checks that each was found.
   */
  public ContainerCreateCustomerAdditionalContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createCustomerAdditionalContactTextView,
      @NonNull TextInputLayout emailTextInput, @NonNull Guideline guideline46,
      @NonNull Guideline guideline47, @NonNull TextInputLayout nameTextInput,
      @NonNull TextInputLayout phoneTextInput) {
    this.rootView = rootView;
    this.createCustomerAdditionalContactTextView = createCustomerAdditionalContactTextView;
    this.emailTextInput = emailTextInput;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.nameTextInput = nameTextInput;
    this.phoneTextInput = phoneTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCreateCustomerAdditionalContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCreateCustomerAdditionalContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is handled separately
    // so that the returned view is always the layout root.
    View root = inflater.inflate(R.layout.container_create_customer_additional_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCreateCustomerAdditionalContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checks run title, email, guideline46, guideline47, name, phone, so with both name and
      // phone absent the error names name_textInput.
      id = R.id.createCustomer_additionalContact_textView;
      TextView createCustomerAdditionalContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerAdditionalContactTextView == null) {
        break missingId;
      }

      id = R.id.email_textInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.name_textInput;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.phone_textInput;
      TextInputLayout phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      // All six children were found, so every field of the binding is non-null; the cast requires
      // the layout root to be a ConstraintLayout.
      return new ContainerCreateCustomerAdditionalContactBinding((ConstraintLayout) rootView,
          createCustomerAdditionalContactTextView, emailTextInput, guideline46, guideline47,
          nameTextInput, phoneTextInput);
    }
    // getResourceName turns the failing id into its package:id/name form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
