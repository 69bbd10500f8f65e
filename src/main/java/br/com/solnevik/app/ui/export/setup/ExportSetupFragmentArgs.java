/*
 * Holds the export setup screen's two integer navigation arguments, work id and form fill id, in a
 * string-keyed map, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key and store -1 when it is absent, so instances they build hold
 * both keys. toBundle and toSavedStateHandle also write -1 for an absent key, so a round trip
 * keeps the values. Builder either fills its own map or copies one from an existing instance, and
 * build copies that map into a new instance through the map constructor.
 */
package br.com.solnevik.app.ui.export.setup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExportSetupFragmentArgs implements NavArgs {
    /**
     * Raw map from "work_id" and "form_fill_id" to boxed Integer values. It is public and is
     * filled through the map constructor when Builder.build runs.
     */
    public final HashMap arguments = new HashMap();

    public ExportSetupFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes to the source map, such as further Builder setter
     * calls, do not reach this instance.
     */
    public ExportSetupFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ExportSetupFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ExportSetupFragmentArgs __result = new ExportSetupFragmentArgs();
        // Bundle needs a class loader set before it unparcels its contents, so this is done ahead
        // of any read.
        bundle.setClassLoader(ExportSetupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("work_id")) {
            int workId;
            workId = bundle.getInt("work_id");
            __result.arguments.put("work_id", workId);
        } else {
            // A missing key defaults to -1. For example, an empty bundle gives workId=-1 and
            // formFillId=-1.
            __result.arguments.put("work_id", -1);
        }
        if (bundle.containsKey("form_fill_id")) {
            int formFillId;
            formFillId = bundle.getInt("form_fill_id");
            __result.arguments.put("form_fill_id", formFillId);
        } else {
            __result.arguments.put("form_fill_id", -1);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ExportSetupFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ExportSetupFragmentArgs __result = new ExportSetupFragmentArgs();
        if (savedStateHandle.contains("work_id")) {
            int workId;
            // SavedStateHandle.get is generic, and the result is unboxed to int on assignment.
            workId = savedStateHandle.get("work_id");
            __result.arguments.put("work_id", workId);
        } else {
            __result.arguments.put("work_id", -1);
        }
        if (savedStateHandle.contains("form_fill_id")) {
            int formFillId;
            formFillId = savedStateHandle.get("form_fill_id");
            __result.arguments.put("form_fill_id", formFillId);
        } else {
            __result.arguments.put("form_fill_id", -1);
        }
        return __result;
    }

    public int getWorkId() {
        // The cast unboxes the stored Integer. If the key was never set, which is possible with an
        // empty Builder, the null value throws NullPointerException.
        return (int) arguments.get("work_id");
    }

    @SuppressWarnings("unchecked")
    public int getFormFillId() {
        return (int) arguments.get("form_fill_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("work_id")) {
            int workId;
            workId = (int) arguments.get("work_id");
            __result.putInt("work_id", workId);
        } else {
            // An absent key is written as -1, the same default fromBundle uses, so reading this
            // Bundle back gives the same values.
            __result.putInt("work_id", -1);
        }
        if (arguments.containsKey("form_fill_id")) {
            int formFillId;
            formFillId = (int) arguments.get("form_fill_id");
            __result.putInt("form_fill_id", formFillId);
        } else {
            __result.putInt("form_fill_id", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("work_id")) {
            int workId;
            workId = (int) arguments.get("work_id");
            __result.set("work_id", workId);
        } else {
            __result.set("work_id", -1);
        }
        if (arguments.containsKey("form_fill_id")) {
            int formFillId;
            formFillId = (int) arguments.get("form_fill_id");
            __result.set("form_fill_id", formFillId);
        } else {
            __result.set("form_fill_id", -1);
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
        ExportSetupFragmentArgs that = (ExportSetupFragmentArgs) object;
        // Key presence must match on both sides before the values are compared.
        if (arguments.containsKey("work_id") != that.arguments.containsKey("work_id")) {
            return false;
        }
        if (getWorkId() != that.getWorkId()) {
            return false;
        }
        if (arguments.containsKey("form_fill_id") != that.arguments.containsKey("form_fill_id")) {
            return false;
        }
        return getFormFillId() == that.getFormFillId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines both ids with the multiplier 31. For example, workId 5 and formFillId -1 give
        // 31*1+5 = 36, then 31*36-1 = 1115.
        result = 31 * result + getWorkId();
        result = 31 * result + getFormFillId();
        return result;
    }

    @Override
    public String toString() {
        return "ExportSetupFragmentArgs{"
                + "workId=" + getWorkId()
                + ", formFillId=" + getFormFillId()
                + "}";
    }

    /**
     * Mutable counterpart used to build or edit arguments. It starts empty unless it copies an
     * existing instance, and setters return the builder so calls can be chained.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull ExportSetupFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public ExportSetupFragmentArgs build() {
            // build copies the map, so changes to the builder after this call leave the returned
            // instance unchanged.
            ExportSetupFragmentArgs result = new ExportSetupFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setWorkId(int workId) {
            this.arguments.put("work_id", workId);
            return this;
        }

        @NonNull
        public Builder setFormFillId(int formFillId) {
            this.arguments.put("form_fill_id", formFillId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getWorkId() {
            return (int) arguments.get("work_id");
        }

        @SuppressWarnings("unchecked")
        public int getFormFillId() {
            return (int) arguments.get("form_fill_id");
        }
    }
}
