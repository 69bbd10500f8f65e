/*
 * Supplies the single navigation action from the applied-filter screen to the work timeline
 * screen, as ActionOnlyNavDirections holding only an action id from R and no arguments.
 */
package br.com.solnevik.app.ui.work.timeline.filter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

public class WorkTimelineAppliedFilterFragmentDirections {
  @NonNull
  public static NavDirections actionWorkTimelineAppliedFilterFragmentToWorkTimelineFragment() {
    return new ActionOnlyNavDirections(R.id.action_workTimelineAppliedFilterFragment_to_workTimelineFragment);
  }
}
