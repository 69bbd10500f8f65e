/*
 * Holds the list screen's optional int argument, stored under the key work_id, with -1 as the
 * default when no value is given. Reading from a Bundle or SavedStateHandle and writing back both
 * apply that default, so each of these paths yields a work_id entry. Unlike the history view args,
 * nothing here throws on a missing key. The Builder copies an existing instance or starts empty,
 * and setWorkId fills in the entry.
 */
package br.com.solnevik.app.ui.formfill.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FormFillListFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public FormFillListFragmentArgs() {
    }

    public FormFillListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FormFillListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FormFillListFragmentArgs __result = new FormFillListFragmentArgs();
        bundle.setClassLoader(FormFillListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("work_id")) {
            int workId;
            workId = bundle.getInt("work_id");
            __result.arguments.put("work_id", workId);
        } else {
            // A missing key falls back to -1: a Bundle without work_id yields getWorkId() == -1.
            __result.arguments.put("work_id", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FormFillListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        FormFillListFragmentArgs __result = new FormFillListFragmentArgs();
        if (savedStateHandle.contains("work_id")) {
            int workId;
            workId = savedStateHandle.<Integer>get("work_id");
            __result.arguments.put("work_id", workId);
        } else {
            __result.arguments.put("work_id", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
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
            // This branch runs only for a map without work_id, which the public map constructor or
            // the empty Builder can produce. It writes the same -1 default.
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
            __result.set("work_id", (int) -1);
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
        FormFillListFragmentArgs that = (FormFillListFragmentArgs) object;
        if (arguments.containsKey("work_id")
                != that.arguments.containsKey("work_id")) {
            return false;
        }
        // Instances are equal only if both have or both lack the key and their ids match. When
        // both lack it, getWorkId throws NullPointerException on the unboxing.
        if (getWorkId() != that.getWorkId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only work_id feeds the hash: the default -1 gives 31*1 + (-1) = 30.
        result = 31 * result + getWorkId();
        return result;
    }

    @Override
    public String toString() {
        return "FormFillListFragmentArgs{"
            + "workId=" + getWorkId()
            + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull FormFillListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Starts with no work_id entry. Unless setWorkId is called, build() gives an instance
         * whose getWorkId unboxes null and throws NullPointerException, while its toBundle still
         * writes -1.
         */
        public Builder() {
        }

        @NonNull
        public FormFillListFragmentArgs build() {
            FormFillListFragmentArgs result = new FormFillListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setWorkId(int workId) {
            this.arguments.put("work_id", workId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getWorkId() {
            return (int) arguments.get("work_id");
        }
    }
}
