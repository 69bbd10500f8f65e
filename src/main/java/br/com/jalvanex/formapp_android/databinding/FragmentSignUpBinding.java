/*
 * Holds typed references to the views of the sign-up layout, so callers reach them through fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_sign_up and hand its root to bind. bind finds each required child by id in a
 * fixed order and calls the constructor only when every one is present. The instance keeps no
 * state beyond these final references, all tied to the one root it was bound to.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable once built: every field is final and set once by the constructor, which bind reaches
 * only after all fourteen child lookups succeed.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts whatever root it is given to ConstraintLayout,
   * so a root of another type fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSignUpBackLogin;

  @NonNull
  public final MaterialButton buttonSignUpSubmit;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ProgressBar progressBarSignUp;

  /**
   * Each of the six TextInputLayout fields is looked up and null-checked in bind like every other
   * view, so none of them can be dropped from the layout while this class still expects it.
   */
  @NonNull
  public final TextInputLayout textInputLayoutSignUpCompanyName;

  @NonNull
  public final TextInputLayout textInputLayoutSignUpEmail;

  @NonNull
  public final TextInputLayout textInputLayoutSignUpFirstName;

  @NonNull
  public final TextInputLayout textInputLayoutSignUpLastName;

  @NonNull
  public final TextInputLayout textInputLayoutSignUpPassword;

  @NonNull
  public final TextInputLayout textInputLayoutSignUpPhone;

  @NonNull
  public final TextView textView28;

  /**
   * Assigns references only and checks nothing itself. Callers other than bind must supply
   * non-null views that really sit under rootView, since the annotations are not enforced at
   * runtime.
   */
  public FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSignUpBackLogin, @NonNull MaterialButton buttonSignUpSubmit,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline9,
      @NonNull ImageView imageView18, @NonNull ProgressBar progressBarSignUp,
      @NonNull TextInputLayout textInputLayoutSignUpCompanyName,
      @NonNull TextInputLayout textInputLayoutSignUpEmail,
      @NonNull TextInputLayout textInputLayoutSignUpFirstName,
      @NonNull TextInputLayout textInputLayoutSignUpLastName,
      @NonNull TextInputLayout textInputLayoutSignUpPassword,
      @NonNull TextInputLayout textInputLayoutSignUpPhone, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.buttonSignUpBackLogin = buttonSignUpBackLogin;
    this.buttonSignUpSubmit = buttonSignUpSubmit;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.imageView18 = imageView18;
    this.progressBarSignUp = progressBarSignUp;
    this.textInputLayoutSignUpCompanyName = textInputLayoutSignUpCompanyName;
    this.textInputLayoutSignUpEmail = textInputLayoutSignUpEmail;
    this.textInputLayoutSignUpFirstName = textInputLayoutSignUpFirstName;
    this.textInputLayoutSignUpLastName = textInputLayoutSignUpLastName;
    this.textInputLayoutSignUpPassword = textInputLayoutSignUpPassword;
    this.textInputLayoutSignUpPhone = textInputLayoutSignUpPhone;
    this.textView28 = textView28;
  }

  /**
   * Returns the same ConstraintLayout given at construction, the top of the bound tree and the
   * view to display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches by hand afterwards, so the
   * binding's root is the inflated layout root rather than the parent. A non-null parent still
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, then breaks out of the labeled block on the first null
   * and skips every later lookup. Example: if guideline6 is absent, the two buttons and guideline5
   * are found, id is R.id.guideline6 at the break, guideline9 onward are never searched, and the
   * exception names guideline6.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block ends either by returning a full binding or by a break, so the code after
    // it runs only for a missing view.
    missingId: {
      id = R.id.button_signUp_backLogin;
      MaterialButton buttonSignUpBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUpBackLogin == null) {
        break missingId;
      }

      id = R.id.button_signUp_submit;
      MaterialButton buttonSignUpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUpSubmit == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.progressBar_signUp;
      ProgressBar progressBarSignUp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSignUp == null) {
        break missingId;
      }

      id = R.id.textInputLayout_signUp_companyName;
      TextInputLayout textInputLayoutSignUpCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSignUpCompanyName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_signUp_email;
      TextInputLayout textInputLayoutSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSignUpEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_signUp_firstName;
      TextInputLayout textInputLayoutSignUpFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSignUpFirstName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_signUp_lastName;
      TextInputLayout textInputLayoutSignUpLastName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSignUpLastName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_signUp_password;
      TextInputLayout textInputLayoutSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSignUpPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout_signUp_phone;
      TextInputLayout textInputLayoutSignUpPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSignUpPhone == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, buttonSignUpBackLogin,
          buttonSignUpSubmit, guideline5, guideline6, guideline9, imageView18, progressBarSignUp,
          textInputLayoutSignUpCompanyName, textInputLayoutSignUpEmail, textInputLayoutSignUpFirstName,
          textInputLayoutSignUpLastName, textInputLayoutSignUpPassword, textInputLayoutSignUpPhone,
          textView28);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, not as a custom type, so
    // callers that want to catch it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
