/*
 * Provides the single action from the export waiting screen to the export view screen. It carries
 * no arguments, so ActionOnlyNavDirections with just the action id is enough.
 */
package br.com.solnevik.app.ui.export.waiting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

public class ExportWaitingFragmentDirections {
    @NonNull
    public static NavDirections actionExportWaitingFragmentToExportViewFragment() {
        return new ActionOnlyNavDirections(R.id.action_exportWaitingFragment_to_exportViewFragment);
    }
}
