/*
 * Supplies the single navigation action from the work timeline screen to its filter screen, as
 * ActionOnlyNavDirections carrying only an action id from R and no arguments.
 */
package br.com.solnevik.app.ui.work.timeline;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

public class WorkTimelineFragmentDirections {
  @NonNull
  public static NavDirections actionWorkTimelineFragmentToWorkTimelineFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_workTimelineFragment_to_workTimelineFilterFragment);
  }
}
