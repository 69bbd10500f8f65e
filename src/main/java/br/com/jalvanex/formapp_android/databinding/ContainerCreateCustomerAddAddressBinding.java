/*
 * Binds the address part of a customer form, inflated from container_create_customer_add_address,
 * to typed fields: four text input layouts for address, extra information, latitude and longitude,
 * plus three guidelines, all under a ConstraintLayout root. Callers reach an instance through
 * inflate, which builds the view tree, or through bind on a view they already hold. bind checks
 * every expected child in a fixed order and throws a NullPointerException that names the first
 * absent id. Apart from those references, an instance holds no state.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ContainerCreateCustomerAddAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout createCustomerAddInfoTextInputLayout;

  @NonNull
  public final TextInputLayout createCustomerAddressTextInputLayout;

  /**
   * Guidelines are bound like any other view, so dropping one from the layout makes bind throw
   * even though it only anchors constraints.
   */
  @NonNull
  public final Guideline createCustomerGuideline3;

  @NonNull
  public final TextInputLayout createCustomerLatitudeTextInputLayout;

  @NonNull
  public final TextInputLayout createCustomerLongitudeTextInputLayout;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  public ContainerCreateCustomerAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout createCustomerAddInfoTextInputLayout,
      @NonNull TextInputLayout createCustomerAddressTextInputLayout,
      @NonNull Guideline createCustomerGuideline3,
      @NonNull TextInputLayout createCustomerLatitudeTextInputLayout,
      @NonNull TextInputLayout createCustomerLongitudeTextInputLayout,
      @NonNull Guideline guideline48, @NonNull Guideline guideline49) {
    this.rootView = rootView;
    this.createCustomerAddInfoTextInputLayout = createCustomerAddInfoTextInputLayout;
    this.createCustomerAddressTextInputLayout = createCustomerAddressTextInputLayout;
    this.createCustomerGuideline3 = createCustomerGuideline3;
    this.createCustomerLatitudeTextInputLayout = createCustomerLatitudeTextInputLayout;
    this.createCustomerLongitudeTextInputLayout = createCustomerLongitudeTextInputLayout;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCreateCustomerAddAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached root and decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCreateCustomerAddAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned view is the layout root that bind
    // expects; with attachToParent true, parent must not be null for the addView that follows.
    View root = inflater.inflate(R.layout.container_create_customer_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCreateCustomerAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of checks fixes which id is reported: if both the address field and guideline48
      // are absent, the address field is named.
      id = R.id.createCustomer_addInfo_textInputLayout;
      TextInputLayout createCustomerAddInfoTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerAddInfoTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_address_textInputLayout;
      TextInputLayout createCustomerAddressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerAddressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_guideline3;
      Guideline createCustomerGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerGuideline3 == null) {
        break missingId;
      }

      id = R.id.createCustomer_latitude_textInputLayout;
      TextInputLayout createCustomerLatitudeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLatitudeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createCustomer_longitude_textInputLayout;
      TextInputLayout createCustomerLongitudeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLongitudeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with another root type fails this cast with
      // a ClassCastException.
      return new ContainerCreateCustomerAddAddressBinding((ConstraintLayout) rootView,
          createCustomerAddInfoTextInputLayout, createCustomerAddressTextInputLayout,
          createCustomerGuideline3, createCustomerLatitudeTextInputLayout,
          createCustomerLongitudeTextInputLayout, guideline48, guideline49);
    }
    // id still holds the failing lookup, such as R.id.guideline49, whose resource name is appended
    // to the message before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
