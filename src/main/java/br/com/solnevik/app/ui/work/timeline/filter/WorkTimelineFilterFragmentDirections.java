/*
 * Supplies the single navigation action from the timeline filter screen to the applied-filter
 * screen, as ActionOnlyNavDirections holding only an action id from R and no arguments.
 */
package br.com.solnevik.app.ui.work.timeline.filter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

public class WorkTimelineFilterFragmentDirections {
  @NonNull
  public static NavDirections actionWorkTimelineFilterFragmentToWorkTimelineAppliedFilterFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_workTimelineFilterFragment_to_workTimelineAppliedFilterFragment);
  }
}
