/*
 * Supplies the list screen's single navigation action, to the detail screen, as
 * ActionOnlyNavDirections with an empty argument Bundle.
 */
package br.com.solnevik.app.ui.formfill.list;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

public class FormFillListFragmentDirections {
    @NonNull
    public static NavDirections actionFormFillListFragmentToFormFillDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillListFragment_to_formFillDetailFragment);
    }
}
