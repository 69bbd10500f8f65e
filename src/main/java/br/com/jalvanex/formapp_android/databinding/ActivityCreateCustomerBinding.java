/*
 * View binding for activity_create_customer: inflate builds the layout, and bind looks up ten
 * views below the root in a fixed order. Five containers and the toolbar are wrapped in their own
 * generated bindings, while the linear layout, the two radio buttons and their group are kept as
 * plain views. The first id that is not found stops bind with a NullPointerException naming it, so
 * bind never returns a partly filled binding.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Holds typed references to the views of activity_create_customer. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ActivityCreateCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five container fields hold nested bindings built from the container views, so their inner
   * views are reached through each nested binding.
   */
  @NonNull
  public final ContainerCreateCustomerAdditionalContactBinding containerAdditionalContact;

  @NonNull
  public final ContainerCreateCustomerAddAddressBinding containerAddress;

  @NonNull
  public final ButtonsCancelSubmitBinding containerButtons;

  @NonNull
  public final ContainerCreateCustomerPersonLegalBinding containerLegal;

  @NonNull
  public final ContainerCreateCustomerPersonNaturalBinding containerNatural;

  @NonNull
  public final LinearLayout createCustomerLinearLayout;

  /**
   * The two person-type buttons are bound separately from personTypeRadioGroup, and bind does not
   * check that they sit inside that group.
   */
  @NonNull
  public final RadioButton legalRadioButton;

  @NonNull
  public final RadioButton naturalRadioButton;

  @NonNull
  public final RadioGroup personTypeRadioGroup;

  @NonNull
  public final ToolbarSolnevikBinding toolbarNewCustomer;

  /**
   * Stores the given objects as they are. Callers other than bind must pass non-null ones, because
   * nothing here checks them.
   */
  public ActivityCreateCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ContainerCreateCustomerAdditionalContactBinding containerAdditionalContact, @NonNull ContainerCreateCustomerAddAddressBinding containerAddress, @NonNull ButtonsCancelSubmitBinding containerButtons, @NonNull ContainerCreateCustomerPersonLegalBinding containerLegal, @NonNull ContainerCreateCustomerPersonNaturalBinding containerNatural, @NonNull LinearLayout createCustomerLinearLayout, @NonNull RadioButton legalRadioButton, @NonNull RadioButton naturalRadioButton, @NonNull RadioGroup personTypeRadioGroup, @NonNull ToolbarSolnevikBinding toolbarNewCustomer) {
    this.rootView = rootView;
    this.containerAdditionalContact = containerAdditionalContact;
    this.containerAddress = containerAddress;
    this.containerButtons = containerButtons;
    this.containerLegal = containerLegal;
    this.containerNatural = containerNatural;
    this.createCustomerLinearLayout = createCustomerLinearLayout;
    this.legalRadioButton = legalRadioButton;
    this.naturalRadioButton = naturalRadioButton;
    this.personTypeRadioGroup = personTypeRadioGroup;
    this.toolbarNewCustomer = toolbarNewCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root itself when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_create_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Views are looked up in this order, so when several are missing only the first one in this
      // order is named.
      id = R.id.container_additional_contact;
      // findChildViewById searches the children of rootView and their subtrees. A rootView that is
      // not a ViewGroup gives null, so bind then fails on this first id.
      View containerAdditionalContact = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalContact == null) {
        break missingId;
      }
      // The container view becomes the root passed to the nested binding's bind.
      ContainerCreateCustomerAdditionalContactBinding binding_containerAdditionalContact = ContainerCreateCustomerAdditionalContactBinding.bind(containerAdditionalContact);

      id = R.id.container_address;
      View containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }
      ContainerCreateCustomerAddAddressBinding binding_containerAddress = ContainerCreateCustomerAddAddressBinding.bind(containerAddress);

      id = R.id.container_buttons;
      View containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }
      ButtonsCancelSubmitBinding binding_containerButtons = ButtonsCancelSubmitBinding.bind(containerButtons);

      id = R.id.container_legal;
      View containerLegal = ViewBindings.findChildViewById(rootView, id);
      if (containerLegal == null) {
        break missingId;
      }
      ContainerCreateCustomerPersonLegalBinding binding_containerLegal = ContainerCreateCustomerPersonLegalBinding.bind(containerLegal);

      id = R.id.container_natural;
      View containerNatural = ViewBindings.findChildViewById(rootView, id);
      if (containerNatural == null) {
        break missingId;
      }
      ContainerCreateCustomerPersonNaturalBinding binding_containerNatural = ContainerCreateCustomerPersonNaturalBinding.bind(containerNatural);

      id = R.id.createCustomer_linearLayout;
      LinearLayout createCustomerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (createCustomerLinearLayout == null) {
        break missingId;
      }

      id = R.id.legal_radioButton;
      RadioButton legalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (legalRadioButton == null) {
        break missingId;
      }

      id = R.id.natural_radioButton;
      RadioButton naturalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (naturalRadioButton == null) {
        break missingId;
      }

      id = R.id.personType_radioGroup;
      // The group is looked up after both of its buttons, so a missing button is named before a
      // missing group.
      RadioGroup personTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (personTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_new_customer;
      View toolbarNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewCustomer == null) {
        break missingId;
      }
      // The toolbar is the last lookup; the binding is built only after it succeeds.
      ToolbarSolnevikBinding binding_toolbarNewCustomer = ToolbarSolnevikBinding.bind(toolbarNewCustomer);

      // The cast needs a ConstraintLayout root, or ClassCastException is thrown after all lookups
      // have passed.
      return new ActivityCreateCustomerBinding((ConstraintLayout) rootView, binding_containerAdditionalContact, binding_containerAddress, binding_containerButtons, binding_containerLegal, binding_containerNatural, createCustomerLinearLayout, legalRadioButton, naturalRadioButton, personTypeRadioGroup, binding_toolbarNewCustomer);
    }
    // Reached only through break missingId, with id still holding the failed lookup, e.g.
    // R.id.container_legal when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
