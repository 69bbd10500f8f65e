package br.com.solnevik.app.ui.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

/**
 * Login navigation actions; none of them carry arguments.
 */
public class LoginFragmentDirections {
  /**
   * @return A {@link NavDirections} object that can be passed to {@link androidx.navigation.Navigation#findNavController(android.app.Activity, int)}
   */
  @NonNull
  public static NavDirections actionLoginToFirstSync() {
    // No arguments, so the returned directions hold only the action id and an empty argument
    // Bundle.
    return new ActionOnlyNavDirections(R.id.action_login_to_first_sync);
  }
}
