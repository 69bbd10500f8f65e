/*
 * Holds the history view screen's single required argument, the int formFillRemoteId, and converts
 * it between a Bundle, a SavedStateHandle and a plain map. fromBundle and fromSavedStateHandle
 * read it and throw IllegalArgumentException when the key is absent. toBundle and
 * toSavedStateHandle write it back under the same key, so a round trip keeps the value. The
 * Builder copies an existing instance or starts from an id, lets the id be changed, and builds a
 * new instance from its map.
 */
package br.com.solnevik.app.ui.formfill.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FormFillHistoryViewFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public FormFillHistoryViewFragmentArgs() {
    }

    public FormFillHistoryViewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FormFillHistoryViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FormFillHistoryViewFragmentArgs __result = new FormFillHistoryViewFragmentArgs();
        // Sets the class loader the Bundle uses when it unparcels its values, so any app-defined
        // Parcelable in it can be resolved.
        bundle.setClassLoader(FormFillHistoryViewFragmentArgs.class.getClassLoader());
        // This argument has no default, so a missing key is an error rather than a fallback.
        // FormFillListFragmentArgs handles work_id differently and falls back to -1.
        if (bundle.containsKey("formFillRemoteId")) {
            int formFillRemoteId;
            formFillRemoteId = bundle.getInt("formFillRemoteId");
            __result.arguments.put("formFillRemoteId", formFillRemoteId);
        } else {
            throw new IllegalArgumentException("Required argument \"formFillRemoteId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FormFillHistoryViewFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        FormFillHistoryViewFragmentArgs __result = new FormFillHistoryViewFragmentArgs();
        if (savedStateHandle.contains("formFillRemoteId")) {
            int formFillRemoteId;
            formFillRemoteId = savedStateHandle.<Integer>get("formFillRemoteId");
            __result.arguments.put("formFillRemoteId", formFillRemoteId);
        } else {
            throw new IllegalArgumentException("Required argument \"formFillRemoteId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getFormFillRemoteId() {
        // Unboxes the stored Integer. An instance made with the no-argument constructor has no
        // entry, so the cast meets null and throws NullPointerException.
        return (int) arguments.get("formFillRemoteId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes nothing if the key is absent, so the Bundle can come back empty, and fromBundle
        // on it would throw.
        if (arguments.containsKey("formFillRemoteId")) {
            int formFillRemoteId = (int) arguments.get("formFillRemoteId");
            __result.putInt("formFillRemoteId", formFillRemoteId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("formFillRemoteId")) {
            int formFillRemoteId = (int) arguments.get("formFillRemoteId");
            __result.set("formFillRemoteId", formFillRemoteId);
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
        FormFillHistoryViewFragmentArgs that = (FormFillHistoryViewFragmentArgs) object;
        if (arguments.containsKey("formFillRemoteId")
                != that.arguments.containsKey("formFillRemoteId")) {
            return false;
        }
        if (getFormFillRemoteId() != that.getFormFillRemoteId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the id feeds the hash, matching equals: id 7 gives 31*1+7 = 38.
        int result = 1;
        result = 31 * result + getFormFillRemoteId();
        return result;
    }

    @Override
    public String toString() {
        return "FormFillHistoryViewFragmentArgs{"
            + "formFillRemoteId=" + getFormFillRemoteId()
            + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Copies the entries into this Builder's own map, so later setFormFillRemoteId calls leave
         * original unchanged.
         */
        public Builder(@NonNull FormFillHistoryViewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(int formFillRemoteId) {
            this.arguments.put("formFillRemoteId", formFillRemoteId);
        }

        @NonNull
        public FormFillHistoryViewFragmentArgs build() {
            // The constructor copies this map with putAll, so setting a new id on the Builder
            // afterwards does not alter an instance already built.
            FormFillHistoryViewFragmentArgs result = new FormFillHistoryViewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFormFillRemoteId(int formFillRemoteId) {
            this.arguments.put("formFillRemoteId", formFillRemoteId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getFormFillRemoteId() {
            return (int) arguments.get("formFillRemoteId");
        }
    }
}
