/*
 * Wraps the one required int argument, resourceId, for a destination screen, and carries it
 * between a Bundle, a SavedStateHandle and this object. The parse factories refuse input that
 * lacks the key by throwing IllegalArgumentException, while the writers quietly skip a missing
 * entry. All of them use the "resourceId" key that the navigation actions also use. The nested
 * Builder keeps a separate map, and build hands a copy of it to a new instance.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlaceViewFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public PlaceViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public PlaceViewFragmentArgs(HashMap argumentsMap) {
    // Duplicates the caller's entries into this instance's own map rather than sharing the map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlaceViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlaceViewFragmentArgs __result = new PlaceViewFragmentArgs();
    // Prepares the Bundle for reading before the key lookup below.
    bundle.setClassLoader(PlaceViewFragmentArgs.class.getClassLoader());
    // getInt alone would return 0 for a missing key, so presence is checked first and absence
    // becomes an IllegalArgumentException.
    if (bundle.containsKey("resourceId")) {
      int resourceId;
      resourceId = bundle.getInt("resourceId");
      __result.arguments.put("resourceId", resourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlaceViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlaceViewFragmentArgs __result = new PlaceViewFragmentArgs();
    if (savedStateHandle.contains("resourceId")) {
      Integer resourceId;
      resourceId = savedStateHandle.get("resourceId");
      // The Integer from the handle is unboxed here; a null value stored under the key throws
      // NullPointerException at this cast.
      __result.arguments.put("resourceId", (int) resourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"resourceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getResourceId() {
    // Needs the key to be present, which both parse methods guarantee; an instance from the
    // no-argument constructor has no entry, so this throws NullPointerException on unboxing.
    return (int) arguments.get("resourceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("resourceId")) {
      int resourceId = (int) arguments.get("resourceId");
      // Uses putInt so that fromBundle's getInt on the same key reads the value back unchanged.
      __result.putInt("resourceId", resourceId);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("resourceId")) {
      int resourceId = (int) arguments.get("resourceId");
      // Writes back the same key that fromSavedStateHandle checks, so the round trip keeps the
      // value.
      __result.set("resourceId", resourceId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PlaceViewFragmentArgs that = (PlaceViewFragmentArgs) object;
    // Two instances are equal only if both hold resourceId and the values match, or if both lack
    // it.
    if (arguments.containsKey("resourceId") != that.arguments.containsKey("resourceId")) {
      return false;
    }
    if (getResourceId() != that.getResourceId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // resourceId 3 gives 31*1+3 = 34; equal instances always produce equal hashes because both
    // read the same entry.
    result = 31 * result + getResourceId();
    return result;
  }

  @Override
  public String toString() {
    return "PlaceViewFragmentArgs{"
        + "resourceId=" + getResourceId()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PlaceViewFragmentArgs original) {
      // Copies the original's entries, so editing the builder never changes the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int resourceId) {
      this.arguments.put("resourceId", resourceId);
    }

    @NonNull
    public PlaceViewFragmentArgs build() {
      // The constructor copies the builder's map, so the result is unaffected by later
      // setResourceId calls on this builder.
      PlaceViewFragmentArgs result = new PlaceViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setResourceId(int resourceId) {
      this.arguments.put("resourceId", resourceId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getResourceId() {
      return (int) arguments.get("resourceId");
    }
  }
}
