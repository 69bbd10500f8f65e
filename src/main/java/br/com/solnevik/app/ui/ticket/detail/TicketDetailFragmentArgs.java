/*
 * Holds the int ticketId argument for the ticket detail screen in a raw HashMap and converts it to
 * and from a Bundle or a SavedStateHandle under the key "ticketId". The fromBundle and
 * fromSavedStateHandle factories require that key and throw IllegalArgumentException when it is
 * absent. toBundle and toSavedStateHandle copy the value only if the map holds it. Builder copies
 * or seeds its own map, and build() passes that map to the map constructor, which copies every
 * entry again, so later builder changes do not reach an already built instance.
 */
package br.com.solnevik.app.ui.ticket.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TicketDetailFragmentArgs implements NavArgs {
    /**
     * The map is keyed by argument name, and "ticketId" is the only key used here, stored as a
     * boxed Integer; the field is public and mutable, so any holder can change it.
     */
    public final HashMap arguments = new HashMap();

    public TicketDetailFragmentArgs() {
    }

    public TicketDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TicketDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TicketDetailFragmentArgs __result = new TicketDetailFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its contents, before any key is
        // read.
        bundle.setClassLoader(TicketDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticketId")) {
            int ticketId;
            ticketId = bundle.getInt("ticketId");
            __result.arguments.put("ticketId", ticketId);
        } else {
            throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TicketDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TicketDetailFragmentArgs __result = new TicketDetailFragmentArgs();
        if (savedStateHandle.contains("ticketId")) {
            int ticketId;
            // The stored object is unboxed to int here, so a key that is present with a null value
            // throws NullPointerException.
            ticketId = savedStateHandle.get("ticketId");
            __result.arguments.put("ticketId", ticketId);
        } else {
            throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getTicketId() {
        // If the map has no "ticketId" entry, for example after the no-argument constructor, get
        // returns null and the int cast throws NullPointerException.
        return (int) arguments.get("ticketId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("ticketId")) {
            int ticketId = (int) arguments.get("ticketId");
            __result.putInt("ticketId", ticketId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("ticketId")) {
            int ticketId = (int) arguments.get("ticketId");
            __result.set("ticketId", ticketId);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TicketDetailFragmentArgs that = (TicketDetailFragmentArgs) object;
        // Two instances are unequal when only one of them holds a ticketId; otherwise their ids
        // are compared as ints.
        if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
            return false;
        }
        return getTicketId() == that.getTicketId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: ticketId 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + getTicketId();
        return result;
    }

    @Override
    public String toString() {
        return "TicketDetailFragmentArgs{"
                + "ticketId=" + getTicketId()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so setters on the builder leave the original args
         * unchanged.
         */
        public Builder(@NonNull TicketDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Seeds the required ticketId, so build() on this builder yields args that hold it.
         */
        public Builder(int ticketId) {
            this.arguments.put("ticketId", ticketId);
        }

        @NonNull
        public TicketDetailFragmentArgs build() {
            TicketDetailFragmentArgs result = new TicketDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTicketId(int ticketId) {
            this.arguments.put("ticketId", ticketId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getTicketId() {
            return (int) arguments.get("ticketId");
        }
    }
}
