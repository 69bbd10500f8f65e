/*
 * Holds the single integer navigation argument "work_id" for the work detail screen in a raw map,
 * and copies it between that map and a Bundle or SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the key into a new instance and put -1 when it is absent. toBundle and
 * toSavedStateHandle write it back with the same -1 default, so a round trip through either store
 * keeps the value. Builder copies an existing map, lets the id be replaced, and builds a new
 * instance from its map.
 */
package br.com.solnevik.app.ui.work.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class WorkDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by the literal "work_id"; the value is stored boxed as an Integer, which getWorkId
   * unboxes through its int cast.
   */
  public final HashMap arguments = new HashMap();

  public WorkDetailFragmentArgs() {
  }

  public WorkDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkDetailFragmentArgs __result = new WorkDetailFragmentArgs();
    // The class loader is set before any read so that values of app classes held in the bundle can
    // be unparceled.
    bundle.setClassLoader(WorkDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("work_id")) {
      int workId;
      workId = bundle.getInt("work_id");
      __result.arguments.put("work_id", workId);
    } else {
      // A missing key yields -1, e.g. an empty Bundle gives getWorkId() == -1.
      __result.arguments.put("work_id", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WorkDetailFragmentArgs __result = new WorkDetailFragmentArgs();
    if (savedStateHandle.contains("work_id")) {
      int workId;
      // Unboxing into int here needs an Integer to be stored under the key.
      workId = savedStateHandle.get("work_id");
      __result.arguments.put("work_id", workId);
    } else {
      __result.arguments.put("work_id", -1);
    }
    return __result;
  }

  public int getWorkId() {
    return (int) arguments.get("work_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("work_id")) {
      int workId = (int) arguments.get("work_id");
      __result.putInt("work_id", workId);
    } else {
      __result.putInt("work_id", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("work_id")) {
      int workId = (int) arguments.get("work_id");
      __result.set("work_id", workId);
    } else {
      __result.set("work_id", -1);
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
    WorkDetailFragmentArgs that = (WorkDetailFragmentArgs) object;
    // Key presence is compared first, then the unboxed ids; e.g. two instances both holding 7 are
    // equal and both hash to 31 * 1 + 7 = 38.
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
    result = 31 * result + getWorkId();
    return result;
  }

  @Override
  public String toString() {
    return "WorkDetailFragmentArgs{"
        + "workId=" + getWorkId()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    /**
     * Entries go into this builder's own map, so later setWorkId calls leave the original instance
     * unchanged.
     */
    public Builder(@NonNull WorkDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WorkDetailFragmentArgs build() {
      // The constructor copies this map, so changes made to the builder afterwards do not reach
      // the built instance.
      WorkDetailFragmentArgs result = new WorkDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWorkId(int workId) {
      this.arguments.put("work_id", workId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getWorkId() {
      return (int) arguments.get("work_id");
    }
  }
}
