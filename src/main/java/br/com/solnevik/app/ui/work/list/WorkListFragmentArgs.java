/*
 * Carries one string navigation argument, "WORK_STATUS", for the work list screen in a raw map and
 * copies it to and from a Bundle or SavedStateHandle. Reading from either store uses "FINISHED"
 * when the key is missing and rejects a present but null value with IllegalArgumentException, so
 * each instance built by fromBundle or fromSavedStateHandle holds a non-null status. The two
 * to-store methods write the same default when the map lacks the key. Builder copies an existing
 * map, accepts only a non-null replacement status, and builds a new instance from a copy of its
 * map.
 */
package br.com.solnevik.app.ui.work.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class WorkListFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public WorkListFragmentArgs() {
  }

  public WorkListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkListFragmentArgs __result = new WorkListFragmentArgs();
    bundle.setClassLoader(WorkListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("WORK_STATUS")) {
      String WORKSTATUS;
      WORKSTATUS = bundle.getString("WORK_STATUS");
      // A key mapped to null is kept apart from a missing key: the missing case falls back to
      // "FINISHED" below, while an explicit null is refused here.
      if (WORKSTATUS == null) {
        throw new IllegalArgumentException("Argument \"WORK_STATUS\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("WORK_STATUS", WORKSTATUS);
    } else {
      // The default applies only when the key is absent, e.g. an empty Bundle gives
      // getWORKSTATUS() equal to "FINISHED".
      __result.arguments.put("WORK_STATUS", "FINISHED");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WorkListFragmentArgs __result = new WorkListFragmentArgs();
    if (savedStateHandle.contains("WORK_STATUS")) {
      String WORKSTATUS;
      // The stored value must be a String; any other type fails the cast implied by this
      // assignment with a ClassCastException.
      WORKSTATUS = savedStateHandle.get("WORK_STATUS");
      if (WORKSTATUS == null) {
        throw new IllegalArgumentException("Argument \"WORK_STATUS\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("WORK_STATUS", WORKSTATUS);
    } else {
      __result.arguments.put("WORK_STATUS", "FINISHED");
    }
    return __result;
  }

  @NonNull
  public String getWORKSTATUS() {
    // Returns null when the map lacks the key, as for an instance made with the no-argument
    // constructor or built from an empty Builder.
    return (String) arguments.get("WORK_STATUS");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("WORK_STATUS")) {
      String WORKSTATUS = (String) arguments.get("WORK_STATUS");
      __result.putString("WORK_STATUS", WORKSTATUS);
    } else {
      __result.putString("WORK_STATUS", "FINISHED");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("WORK_STATUS")) {
      String WORKSTATUS = (String) arguments.get("WORK_STATUS");
      __result.set("WORK_STATUS", WORKSTATUS);
    } else {
      __result.set("WORK_STATUS", "FINISHED");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WorkListFragmentArgs that = (WorkListFragmentArgs) object;
    if (arguments.containsKey("WORK_STATUS") != that.arguments.containsKey("WORK_STATUS")) {
      return false;
    }
    // The strings are compared with equals rather than by identity and null is tolerated on both
    // sides, e.g. two instances each holding "FINISHED" match.
    if (getWORKSTATUS() != null ? !getWORKSTATUS().equals(that.getWORKSTATUS()) : that.getWORKSTATUS() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null status contributes 0, so hashCode agrees with the null handling in equals.
    result = 31 * result + (getWORKSTATUS() != null ? getWORKSTATUS().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WorkListFragmentArgs{"
        + "WORKSTATUS=" + getWORKSTATUS()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull WorkListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WorkListFragmentArgs build() {
      WorkListFragmentArgs result = new WorkListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWORKSTATUS(@NonNull String WORKSTATUS) {
      // Applies the same null rule as fromBundle, so once a status is set through this method the
      // Builder holds a non-null value.
      if (WORKSTATUS == null) {
        throw new IllegalArgumentException("Argument \"WORK_STATUS\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("WORK_STATUS", WORKSTATUS);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getWORKSTATUS() {
      return (String) arguments.get("WORK_STATUS");
    }
  }
}
