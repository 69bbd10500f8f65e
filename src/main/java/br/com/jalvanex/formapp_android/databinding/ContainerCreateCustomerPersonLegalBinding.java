/*
 * Holds direct references to the child views of the container_create_customer_person_legal layout,
 * so callers can reach its text input layouts, label and two guidelines without searching the view
 * tree again. Either inflate overload creates the layout and hands the root to bind, which
 * resolves every child by id and only then calls the constructor. bind can also be called on its
 * own with a root inflated elsewhere. All fields are final and non-null, so an existing instance
 * means every view was found; a missing child stops construction with a NullPointerException
 * naming the absent id.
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

public final class ContainerCreateCustomerPersonLegalBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the view a caller places into a
   * window or parent container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout createCustomerCompanyTextInputLayout;

  @NonNull
  public final TextInputLayout createCustomerIeTextInputLayout;

  @NonNull
  public final TextInputLayout createCustomerImTextInputLayout;

  @NonNull
  public final TextInputLayout createCustomerLegalDocumentNumberTextInputLayout;

  @NonNull
  public final TextInputLayout createCustomerLegalEmailTextInputLayout;

  @NonNull
  public final TextInputLayout createCustomerLegalName;

  @NonNull
  public final TextInputLayout createCustomerLegalPhoneTextInputLayout;

  @NonNull
  public final TextView createCustomerLegalTextView;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline41;

  /**
   * Stores the given views without checking them; only bind guarantees that each argument was
   * found under rootView, so anyone calling this directly must keep that rule.
   */
  public ContainerCreateCustomerPersonLegalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout createCustomerCompanyTextInputLayout,
      @NonNull TextInputLayout createCustomerIeTextInputLayout,
      @NonNull TextInputLayout createCustomerImTextInputLayout,
      @NonNull TextInputLayout createCustomerLegalDocumentNumberTextInputLayout,
      @NonNull TextInputLayout createCustomerLegalEmailTextInputLayout,
      @NonNull TextInputLayout createCustomerLegalName,
      @NonNull TextInputLayout createCustomerLegalPhoneTextInputLayout,
      @NonNull TextView createCustomerLegalTextView, @NonNull Guideline guideline13,
      @NonNull Guideline guideline41) {
    this.rootView = rootView;
    this.createCustomerCompanyTextInputLayout = createCustomerCompanyTextInputLayout;
    this.createCustomerIeTextInputLayout = createCustomerIeTextInputLayout;
    this.createCustomerImTextInputLayout = createCustomerImTextInputLayout;
    this.createCustomerLegalDocumentNumberTextInputLayout = createCustomerLegalDocumentNumberTextInputLayout;
    this.createCustomerLegalEmailTextInputLayout = createCustomerLegalEmailTextInputLayout;
    this.createCustomerLegalName = createCustomerLegalName;
    this.createCustomerLegalPhoneTextInputLayout = createCustomerLegalPhoneTextInputLayout;
    this.createCustomerLegalTextView = createCustomerLegalTextView;
    this.guideline13 = guideline13;
    this.guideline41 = guideline41;
  }

  /**
   * Returns the ConstraintLayout type rather than a plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ContainerCreateCustomerPersonLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCreateCustomerPersonLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to supply layout params, and attaching is always off here, so the step
    // below adds the view at most once and root stays the layout root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.container_create_customer_person_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; it must be a ConstraintLayout because the constructor
   * call casts it, and each id is searched only within this root.
   */
  @NonNull
  public static ContainerCreateCustomerPersonLegalBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw while id still holds the id that was not found.
    missingId: {
      id = R.id.createCustomer_company_textInputLayout;
      TextInputLayout createCustomerCompanyTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerCompanyTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_ie_textInputLayout;
      TextInputLayout createCustomerIeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerIeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_im_textInputLayout;
      TextInputLayout createCustomerImTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerImTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_legal_documentNumber_textInputLayout;
      TextInputLayout createCustomerLegalDocumentNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLegalDocumentNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_legal_email_textInputLayout;
      TextInputLayout createCustomerLegalEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLegalEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_legal_name;
      TextInputLayout createCustomerLegalName = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLegalName == null) {
        break missingId;
      }

      id = R.id.createCustomer_legal_phone_textInputLayout;
      TextInputLayout createCustomerLegalPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLegalPhoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_legal_textView;
      TextView createCustomerLegalTextView = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLegalTextView == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ContainerCreateCustomerPersonLegalBinding((ConstraintLayout) rootView,
          createCustomerCompanyTextInputLayout, createCustomerIeTextInputLayout,
          createCustomerImTextInputLayout, createCustomerLegalDocumentNumberTextInputLayout,
          createCustomerLegalEmailTextInputLayout, createCustomerLegalName,
          createCustomerLegalPhoneTextInputLayout, createCustomerLegalTextView, guideline13,
          guideline41);
    }
    // Example: with the company layout found but the ie input layout absent, id is still
    // R.id.createCustomer_ie_textInputLayout, and getResourceName turns it into a
    // package:id/createCustomer_ie_textInputLayout name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
