/*
 * Keeps final, non-null references to the seven children of the
 * container_create_customer_person_natural layout: four text input layouts, a TextView and two
 * guidelines. Both inflate overloads build the view hierarchy and pass its root to bind, which
 * finds each child by id under that root before the constructor stores them. A child absent from
 * the layout makes bind throw a NullPointerException naming its id, so no half-filled instance is
 * returned.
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

public final class ContainerCreateCustomerPersonNaturalBinding implements ViewBinding {
  /**
   * The layout root that getRoot hands back; the other fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout createCustomerNaturalDocumentNumberTextInputLayout;

  @NonNull
  public final TextInputLayout createCustomerNaturalEmail;

  @NonNull
  public final TextInputLayout createCustomerNaturalName;

  @NonNull
  public final TextInputLayout createCustomerNaturalPhone;

  @NonNull
  public final TextView createCustomerNaturalTextView;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline45;

  /**
   * Takes the views already resolved and assigns them one to one; it performs no lookups or null
   * checks of its own.
   */
  public ContainerCreateCustomerPersonNaturalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout createCustomerNaturalDocumentNumberTextInputLayout,
      @NonNull TextInputLayout createCustomerNaturalEmail,
      @NonNull TextInputLayout createCustomerNaturalName,
      @NonNull TextInputLayout createCustomerNaturalPhone,
      @NonNull TextView createCustomerNaturalTextView, @NonNull Guideline guideline44,
      @NonNull Guideline guideline45) {
    this.rootView = rootView;
    this.createCustomerNaturalDocumentNumberTextInputLayout = createCustomerNaturalDocumentNumberTextInputLayout;
    this.createCustomerNaturalEmail = createCustomerNaturalEmail;
    this.createCustomerNaturalName = createCustomerNaturalName;
    this.createCustomerNaturalPhone = createCustomerNaturalPhone;
    this.createCustomerNaturalTextView = createCustomerNaturalTextView;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, leaving the root without
   * container layout params.
   */
  @NonNull
  public static ContainerCreateCustomerPersonNaturalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCreateCustomerPersonNaturalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root, which bind needs;
    // attaching, when asked for, is done separately by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.container_create_customer_person_natural, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, as the constructor call casts it, and the lookups look
   * only at views under it, so matching ids elsewhere on the screen are not found.
   */
  @NonNull
  public static ContainerCreateCustomerPersonNaturalBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Each null lookup breaks out of this block, so control goes straight to the throw with id
    // left at the failing id.
    missingId: {
      id = R.id.createCustomer_natural_documentNumber_textInputLayout;
      TextInputLayout createCustomerNaturalDocumentNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerNaturalDocumentNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_natural_email;
      TextInputLayout createCustomerNaturalEmail = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerNaturalEmail == null) {
        break missingId;
      }

      id = R.id.createCustomer_natural_name;
      TextInputLayout createCustomerNaturalName = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerNaturalName == null) {
        break missingId;
      }

      id = R.id.createCustomer_natural_phone;
      TextInputLayout createCustomerNaturalPhone = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerNaturalPhone == null) {
        break missingId;
      }

      id = R.id.createCustomer_natural_textView;
      TextView createCustomerNaturalTextView = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerNaturalTextView == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      // Only reached after all seven lookups found a view.
      return new ContainerCreateCustomerPersonNaturalBinding((ConstraintLayout) rootView,
          createCustomerNaturalDocumentNumberTextInputLayout, createCustomerNaturalEmail,
          createCustomerNaturalName, createCustomerNaturalPhone, createCustomerNaturalTextView,
          guideline44, guideline45);
    }
    // If, say, only guideline45 is missing, all earlier lookups pass, id ends as R.id.guideline45,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
