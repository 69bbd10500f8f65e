/*
 * Creates the navigation actions that leave the work detail screen, each named by an action id
 * from R. Two destinations take no arguments and use ActionOnlyNavDirections. The route to the
 * form fill list has its own NavDirections class that carries an optional work id in a raw map.
 * That class turns the map into a Bundle in getArguments, writing -1 when setWorkId was never
 * called.
 */
package br.com.solnevik.app.ui.work.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

import java.util.HashMap;

public class WorkDetailFragmentDirections {
  @NonNull
  public static ActionWorkDetailFragmentToFormFillListFragment actionWorkDetailFragmentToFormFillListFragment() {
    return new ActionWorkDetailFragmentToFormFillListFragment();
  }

  @NonNull
  public static NavDirections actionWorkDetailFragmentToWorkResponsibleFragment() {
    return new ActionOnlyNavDirections(R.id.action_workDetailFragment_to_workResponsibleFragment);
  }

  @NonNull
  public static NavDirections actionWorkDetailFragmentToFormFillDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_workDetailFragment_to_formFillDetailFragment);
  }

  /**
   * Starts with an empty map; setWorkId returns this, so it can be chained on the factory result,
   * and without that call getArguments supplies -1.
   */
  public static class ActionWorkDetailFragmentToFormFillListFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWorkDetailFragmentToFormFillListFragment setWorkId(int workId) {
      this.arguments.put("work_id", workId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("work_id")) {
        int workId = (int) arguments.get("work_id");
        __result.putInt("work_id", workId);
      } else {
        __result.putInt("work_id", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_workDetailFragment_to_formFillListFragment;
    }

    @SuppressWarnings("unchecked")
    public int getWorkId() {
      return (int) arguments.get("work_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWorkDetailFragmentToFormFillListFragment that = (ActionWorkDetailFragmentToFormFillListFragment) object;
      // The action id is not compared here because it is fixed for this class and getClass
      // equality was already checked above.
      if (arguments.containsKey("work_id") != that.arguments.containsKey("work_id")) {
        return false;
      }
      if (getWorkId() != that.getWorkId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The action id is mixed in after the work id, e.g. work id 5 gives (31 * 1 + 5) * 31 +
      // action id = 1116 + action id.
      result = 31 * result + getWorkId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWorkDetailFragmentToFormFillListFragment(actionId=" + getActionId() + "){"
          + "workId=" + getWorkId()
          + "}";
    }
  }
}
