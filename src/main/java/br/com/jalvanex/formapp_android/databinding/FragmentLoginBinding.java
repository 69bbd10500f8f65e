/*
 * Gives typed, final references to the views of the login layout. Both inflate overloads end in
 * bind. bind looks up each required child by ID under a root view and builds one holder, or throws
 * on the first ID it cannot find. Callers then reach the buttons, input fields and progress bar
 * through the fields instead of searching the tree again.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout. Every other field is a view
   * found beneath it, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLoginSignIn;

  @NonNull
  public final MaterialButton buttonLoginSubmit;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final TextInputLayout textInputLayoutLoginEmail;

  @NonNull
  public final TextInputLayout textInputLayoutLoginPassword;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextInputEditText tilFirebaseRobotLoginEmail;

  @NonNull
  public final TextInputEditText tilFirebaseRobotLoginPassword;

  /**
   * The constructor only stores the references and checks nothing. bind is the path that ensures
   * each view was found under the given root.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLoginSignIn, @NonNull MaterialButton buttonLoginSubmit,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull ImageView imageView34, @NonNull ProgressBar progressBarLogin,
      @NonNull TextInputLayout textInputLayoutLoginEmail,
      @NonNull TextInputLayout textInputLayoutLoginPassword, @NonNull TextView textView32,
      @NonNull TextInputEditText tilFirebaseRobotLoginEmail,
      @NonNull TextInputEditText tilFirebaseRobotLoginPassword) {
    this.rootView = rootView;
    this.buttonLoginSignIn = buttonLoginSignIn;
    this.buttonLoginSubmit = buttonLoginSubmit;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imageView34 = imageView34;
    this.progressBarLogin = progressBarLogin;
    this.textInputLayoutLoginEmail = textInputLayoutLoginEmail;
    this.textInputLayoutLoginPassword = textInputLayoutLoginPassword;
    this.textView32 = textView32;
    this.tilFirebaseRobotLoginEmail = tilFirebaseRobotLoginEmail;
    this.tilFirebaseRobotLoginPassword = tilFirebaseRobotLoginPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and parent is passed only for the root's layout parameters. With
    // attach false the inflater returns the inflated root itself, which bind needs. With attach
    // true it would return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The lookups run in a fixed order and break out at the first miss. The block ends normally
    // only through its return, so reaching the code after it means a required view was absent.
    missingId: {
      id = R.id.button_login_sign_in;
      MaterialButton buttonLoginSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginSignIn == null) {
        break missingId;
      }

      id = R.id.button_login_submit;
      MaterialButton buttonLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginSubmit == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.progressBar_login;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.textInputLayout_login_email;
      TextInputLayout textInputLayoutLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLoginEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_login_password;
      TextInputLayout textInputLayoutLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLoginPassword == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.til_firebaseRobot_login_email;
      TextInputEditText tilFirebaseRobotLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilFirebaseRobotLoginEmail == null) {
        break missingId;
      }

      id = R.id.til_firebaseRobot_login_password;
      TextInputEditText tilFirebaseRobotLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilFirebaseRobotLoginPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonLoginSignIn,
          buttonLoginSubmit, guideline7, guideline8, imageView34, progressBarLogin,
          textInputLayoutLoginEmail, textInputLayoutLoginPassword, textView32,
          tilFirebaseRobotLoginEmail, tilFirebaseRobotLoginPassword);
    }
    // Turns the failing ID into its full resource name for the message. For example, if the
    // sign-in button is found but button_login_submit is not, id still equals
    // R.id.button_login_submit, and the message ends with its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
