/*
 * Binds the nineteen children of the container_customer_view_pj layout (twelve TextViews, one
 * ImageView and six plain View dividers) under its ConstraintLayout root. Each inflate overload
 * builds the hierarchy and passes the root to bind, which looks up the children one by one in the
 * order the constructor takes them and constructs the binding only if every lookup succeeds. The
 * fields are final and non-null, so a caller holding an instance can use any of them directly. A
 * missing child ends in a NullPointerException that names the absent id.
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

public final class ContainerCustomerViewPjBinding implements ViewBinding {
  /**
   * Same object that getRoot returns and that bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cnpjText;

  @NonNull
  public final TextView companyNameTextView;

  /**
   * The only view held as an ImageView; a view with this id of another class makes the assignment
   * in bind throw a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ImageView copyEmail;

  /**
   * Dividers are plain View fields, so bind only checks that they exist, not their class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView ieTextView;

  @NonNull
  public final TextView imTextView;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView textCnpj;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textViewCompanyName;

  @NonNull
  public final TextView textViewIe;

  @NonNull
  public final TextView textViewIm;

  /**
   * Copies each of the nineteen views into its field as given, with no checks; the non-null
   * guarantee comes from bind.
   */
  public ContainerCustomerViewPjBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cnpjText, @NonNull TextView companyNameTextView,
      @NonNull ImageView copyEmail, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull TextView emailText, @NonNull TextView ieTextView, @NonNull TextView imTextView,
      @NonNull TextView phoneText, @NonNull TextView textCnpj, @NonNull TextView textEmail,
      @NonNull TextView textPhone, @NonNull TextView textViewCompanyName,
      @NonNull TextView textViewIe, @NonNull TextView textViewIm) {
    this.rootView = rootView;
    this.cnpjText = cnpjText;
    this.companyNameTextView = companyNameTextView;
    this.copyEmail = copyEmail;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.emailText = emailText;
    this.ieTextView = ieTextView;
    this.imTextView = imTextView;
    this.phoneText = phoneText;
    this.textCnpj = textCnpj;
    this.textEmail = textEmail;
    this.textPhone = textPhone;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewIe = textViewIe;
    this.textViewIm = textViewIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and attaching off, so the returned root is detached
   * and lacks parent layout params.
   */
  @NonNull
  public static ContainerCustomerViewPjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCustomerViewPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's root as bind needs; parent, if given,
    // only informs layout params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.container_customer_view_pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout; it has to be a ConstraintLayout because the
   * constructor call casts it.
   */
  @NonNull
  public static ContainerCustomerViewPjBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Every lookup that returns null breaks out of this block to the throw, with id still naming
    // the lookup that failed, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.cnpj_text;
      TextView cnpjText = ViewBindings.findChildViewById(rootView, id);
      if (cnpjText == null) {
        break missingId;
      }

      id = R.id.company_name_text_view;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      // copy_email appears in the contact binding too; the search is limited to views under
      // rootView, so each binding finds its own.
      id = R.id.copy_email;
      ImageView copyEmail = ViewBindings.findChildViewById(rootView, id);
      if (copyEmail == null) {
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.ie_text_view;
      TextView ieTextView = ViewBindings.findChildViewById(rootView, id);
      if (ieTextView == null) {
        break missingId;
      }

      id = R.id.im_text_view;
      TextView imTextView = ViewBindings.findChildViewById(rootView, id);
      if (imTextView == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.text_cnpj;
      TextView textCnpj = ViewBindings.findChildViewById(rootView, id);
      if (textCnpj == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_view_company_name;
      TextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewIe;
      TextView textViewIe = ViewBindings.findChildViewById(rootView, id);
      if (textViewIe == null) {
        break missingId;
      }

      id = R.id.textViewIm;
      TextView textViewIm = ViewBindings.findChildViewById(rootView, id);
      if (textViewIm == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups found a view.
      return new ContainerCustomerViewPjBinding((ConstraintLayout) rootView, cnpjText,
          companyNameTextView, copyEmail, divider1, divider2, divider3, divider4, divider5,
          divider6, emailText, ieTextView, imTextView, phoneText, textCnpj, textEmail, textPhone,
          textViewCompanyName, textViewIe, textViewIm);
    }
    // Example: if both divider3 and textViewIm are absent, the lookups stop at divider3, which is
    // checked earlier, so the message ends with divider3's package:id/divider3 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
