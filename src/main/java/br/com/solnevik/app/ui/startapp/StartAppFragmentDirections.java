/*
 * Supplies the one navigation direction out of the start screen: an argument-free
 * ActionOnlyNavDirections that wraps a fixed action resource ID.
 */
package br.com.solnevik.app.ui.startapp;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

public class StartAppFragmentDirections {
    @NonNull
    public static NavDirections actionSplashFragmentToSignUpFragment() {
        return new ActionOnlyNavDirections(R.id.action_splashFragment_to_signUpFragment);
    }
}
