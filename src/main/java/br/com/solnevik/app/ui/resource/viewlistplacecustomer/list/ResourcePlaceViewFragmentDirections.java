/*
 * Builds navigation requests that lead to three destinations, each carrying one int named
 * resourceId. Each static factory returns a new action object. Its getActionId names the
 * navigation action resource to run, and its getArguments copies resourceId from an internal map
 * into a Bundle under the key "resourceId". That is the same key the Args classes' fromBundle
 * reads and requires. The three action classes share identical logic and differ only in class
 * name, toString text and action id. Each object stays mutable through setResourceId, so an
 * instance can be given a different id before it is used.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

import java.util.HashMap;

public class ResourcePlaceViewFragmentDirections {
  /**
   * @param resourceId resourceId
   * @return A {@link NavDirections} object that can be passed to {@link androidx.navigation.Navigation#findNavController(android.app.Activity, int)}
   */
  @NonNull
  public static ActionResourcePlaceViewFragmentToPlaceViewFragment actionResourcePlaceViewFragmentToPlaceViewFragment(int resourceId) {
    // Returns a fresh object on each call, so changing one request's resourceId later never
    // affects another request.
    return new ActionResourcePlaceViewFragmentToPlaceViewFragment(resourceId);
  }

  /**
   * @param resourceId resourceId
   * @return A {@link NavDirections} object that can be passed to {@link androidx.navigation.Navigation#findNavController(android.app.Activity, int)}
   */
  @NonNull
  public static ActionResourcePlaceViewFragmentToEquipmentViewFragment actionResourcePlaceViewFragmentToEquipmentViewFragment(int resourceId) {
    // Same shape as the place action; only the action resource returned by getActionId differs.
    return new ActionResourcePlaceViewFragmentToEquipmentViewFragment(resourceId);
  }

  /**
   * @param resourceId resourceId
   * @return A {@link NavDirections} object that can be passed to {@link androidx.navigation.Navigation#findNavController(android.app.Activity, int)}
   */
  @NonNull
  public static ActionResourcePlaceViewFragmentToCustomerViewFragment actionResourcePlaceViewFragmentToCustomerViewFragment(int resourceId) {
    // The Args classes' fromBundle throws on a Bundle lacking resourceId, so the id is fixed at
    // construction rather than left optional.
    return new ActionResourcePlaceViewFragmentToCustomerViewFragment(resourceId);
  }

  public static class ActionResourcePlaceViewFragmentToPlaceViewFragment implements NavDirections {
    /**
     * Maps argument name to boxed value; getArguments, getResourceId, equals, hashCode and
     * toString all read resourceId from here, and the constructor always stores it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionResourcePlaceViewFragmentToPlaceViewFragment(int resourceId) {
      // The int is autoboxed to Integer on insertion, and the getters unbox it again with an int
      // cast.
      this.arguments.put("resourceId", resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionResourcePlaceViewFragmentToPlaceViewFragment setResourceId(int resourceId) {
      // Overwrites the earlier entry for the same key and returns this, so the call can be chained
      // before the object is handed to navigation.
      this.arguments.put("resourceId", resourceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guard means an entry removed from the public map yields an empty Bundle
      // instead of a written default.
      if (arguments.containsKey("resourceId")) {
        int resourceId = (int) arguments.get("resourceId");
        __result.putInt("resourceId", resourceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Tells the navigation controller which action in the graph to run with the Bundle from
      // getArguments.
      return R.id.action_resourcePlaceViewFragment_to_placeViewFragment;
    }

    @SuppressWarnings("unchecked")
    public int getResourceId() {
      // Expects the key to be present; a missing entry reads as null, and the unboxing cast then
      // throws NullPointerException.
      return (int) arguments.get("resourceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires exactly the same runtime class, so a subclass instance never equals this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResourcePlaceViewFragmentToPlaceViewFragment that = (ActionResourcePlaceViewFragmentToPlaceViewFragment) object;
      // Objects differ if only one of them holds resourceId; when both hold it, the stored values
      // decide equality.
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
      // Starts from 1 and folds in resourceId, then the action id, each with multiplier 31; for
      // resourceId 5 the value after this line is 31*1+5 = 36, which the next line multiplies by
      // 31 before adding the action id.
      result = 31 * result + getResourceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both the action id and resourceId, and like getResourceId it needs the key to be
      // present.
      return "ActionResourcePlaceViewFragmentToPlaceViewFragment(actionId=" + getActionId() + "){"
          + "resourceId=" + getResourceId()
          + "}";
    }
  }

  /**
   * Same structure as the place action, but it targets the equipment destination through its own
   * action id.
   */
  public static class ActionResourcePlaceViewFragmentToEquipmentViewFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionResourcePlaceViewFragmentToEquipmentViewFragment(int resourceId) {
      this.arguments.put("resourceId", resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionResourcePlaceViewFragmentToEquipmentViewFragment setResourceId(int resourceId) {
      // Changing resourceId also changes what getArguments, equals and hashCode return for this
      // instance, so it should not be mutated while it sits in a hash-based collection.
      this.arguments.put("resourceId", resourceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("resourceId")) {
        int resourceId = (int) arguments.get("resourceId");
        __result.putInt("resourceId", resourceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Apart from the class name and the toString text, this id is the only difference from the
      // two sibling action classes.
      return R.id.action_resourcePlaceViewFragment_to_equipmentViewFragment;
    }

    @SuppressWarnings("unchecked")
    public int getResourceId() {
      return (int) arguments.get("resourceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResourcePlaceViewFragmentToEquipmentViewFragment that = (ActionResourcePlaceViewFragmentToEquipmentViewFragment) object;
      // Both objects must hold resourceId, or both lack it, before the values are compared.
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
      // Because the action id is added after resourceId, two actions with equal resourceIds get
      // different hashes whenever their action ids differ.
      result = 31 * result + getResourceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResourcePlaceViewFragmentToEquipmentViewFragment(actionId=" + getActionId() + "){"
          + "resourceId=" + getResourceId()
          + "}";
    }
  }

  /**
   * Same structure again, for the customer destination.
   */
  public static class ActionResourcePlaceViewFragmentToCustomerViewFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionResourcePlaceViewFragmentToCustomerViewFragment(int resourceId) {
      this.arguments.put("resourceId", resourceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionResourcePlaceViewFragmentToCustomerViewFragment setResourceId(int resourceId) {
      // The Integer stored here is what getArguments later writes into the Bundle with putInt.
      this.arguments.put("resourceId", resourceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and setter only ever store an int under this key, so the cast to int
      // succeeds for entries written through them.
      if (arguments.containsKey("resourceId")) {
        int resourceId = (int) arguments.get("resourceId");
        __result.putInt("resourceId", resourceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_resourcePlaceViewFragment_to_customerViewFragment;
    }

    @SuppressWarnings("unchecked")
    public int getResourceId() {
      // Unboxes the stored Integer; fails with NullPointerException if the entry has been removed
      // from the map.
      return (int) arguments.get("resourceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResourcePlaceViewFragmentToCustomerViewFragment that = (ActionResourcePlaceViewFragmentToCustomerViewFragment) object;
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
      // For resourceId 7, the running value is 31*1+7 = 38 before the action id is folded in.
      result = 31 * result + getResourceId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResourcePlaceViewFragmentToCustomerViewFragment(actionId=" + getActionId() + "){"
          + "resourceId=" + getResourceId()
          + "}";
    }
  }
}
