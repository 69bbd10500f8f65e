/*
 * Builds navigation directions out of the sign-up screen. Each static method wraps a fixed action
 * resource ID in an ActionOnlyNavDirections, which carries the action and no arguments.
 */
package br.com.solnevik.app.ui.signup;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

public class SignUpFragmentDirections {
    @NonNull
    public static NavDirections actionSignUpFragmentToLoginFragment() {
        return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_loginFragment);
    }

    @NonNull
    public static NavDirections actionSignToFirstSync() {
        return new ActionOnlyNavDirections(R.id.action_sign_to_first_sync);
    }
}
