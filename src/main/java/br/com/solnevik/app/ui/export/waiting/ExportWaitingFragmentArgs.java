/*
 * Reads and writes the export waiting screen's single required argument, a NetworkExportResponse
 * stored under "export_response". There is no default value. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is missing or its value is null, so instances built
 * by them carry a non-null response. toBundle and toSavedStateHandle pick Parcelable or
 * Serializable storage from the declared class. Builder either copies an existing instance or
 * takes the response up front, and build copies its map into a new instance.
 */
package br.com.solnevik.app.ui.export.waiting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import br.com.solnevik.remote.entity.export.request.NetworkExportResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ExportWaitingFragmentArgs implements NavArgs {
    /**
     * Map from "export_response" to the response object. Builder.build fills it through the map
     * constructor.
     */
    public final HashMap arguments = new HashMap();

    public ExportWaitingFragmentArgs() {
    }

    public ExportWaitingFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ExportWaitingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ExportWaitingFragmentArgs __result = new ExportWaitingFragmentArgs();
        // Bundle needs the app's class loader to unparcel app-defined classes such as
        // NetworkExportResponse.
        bundle.setClassLoader(ExportWaitingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("export_response")) {
            NetworkExportResponse exportResponse;
            // This tests the class, not the value, so it either passes on every call or throws on
            // every call.
            if (Parcelable.class.isAssignableFrom(NetworkExportResponse.class) || Serializable.class.isAssignableFrom(NetworkExportResponse.class)) {
                // Bundle.get returns an Object, which is cast here. A stored value of another type
                // would throw ClassCastException.
                exportResponse = (NetworkExportResponse) bundle.get("export_response");
            } else {
                throw new UnsupportedOperationException(NetworkExportResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key, only with
            // a different message.
            if (exportResponse == null) {
                throw new IllegalArgumentException("Argument \"export_response\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("export_response", exportResponse);
        } else {
            // The argument is required and has no default, so arriving at this screen without it
            // fails here.
            throw new IllegalArgumentException("Required argument \"export_response\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ExportWaitingFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ExportWaitingFragmentArgs __result = new ExportWaitingFragmentArgs();
        if (savedStateHandle.contains("export_response")) {
            NetworkExportResponse exportResponse;
            // The unchecked generic get is cast by the target type, so this path makes no
            // Parcelable or Serializable check.
            exportResponse = savedStateHandle.get("export_response");
            if (exportResponse == null) {
                throw new IllegalArgumentException("Argument \"export_response\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("export_response", exportResponse);
        } else {
            throw new IllegalArgumentException("Required argument \"export_response\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NetworkExportResponse getExportResponse() {
        // Returns null only when the key is absent. fromBundle, fromSavedStateHandle and the
        // response-taking Builder constructor all store a non-null value.
        return (NetworkExportResponse) arguments.get("export_response");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent key leaves the Bundle empty instead of writing a default, and fromBundle would
        // then throw on that Bundle.
        if (arguments.containsKey("export_response")) {
            NetworkExportResponse exportResponse = (NetworkExportResponse) arguments.get("export_response");
            if (Parcelable.class.isAssignableFrom(NetworkExportResponse.class) || exportResponse == null) {
                __result.putParcelable("export_response", Parcelable.class.cast(exportResponse));
            } else if (Serializable.class.isAssignableFrom(NetworkExportResponse.class)) {
                __result.putSerializable("export_response", Serializable.class.cast(exportResponse));
            } else {
                throw new UnsupportedOperationException(NetworkExportResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("export_response")) {
            NetworkExportResponse exportResponse = (NetworkExportResponse) arguments.get("export_response");
            if (Parcelable.class.isAssignableFrom(NetworkExportResponse.class) || exportResponse == null) {
                // Makes the same type choice as toBundle and casts the value to the chosen
                // interface before storing it.
                __result.set("export_response", Parcelable.class.cast(exportResponse));
            } else if (Serializable.class.isAssignableFrom(NetworkExportResponse.class)) {
                __result.set("export_response", Serializable.class.cast(exportResponse));
            } else {
                throw new UnsupportedOperationException(NetworkExportResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ExportWaitingFragmentArgs that = (ExportWaitingFragmentArgs) object;
        // Key presence is checked first, then the responses are compared with a null-safe equals.
        if (arguments.containsKey("export_response") != that.arguments.containsKey("export_response")) {
            return false;
        }
        if (getExportResponse() != null ? !getExportResponse().equals(that.getExportResponse()) : that.getExportResponse() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null response contributes 0, giving 31*1+0 = 31.
        result = 31 * result + (getExportResponse() != null ? getExportResponse().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExportWaitingFragmentArgs{"
                + "exportResponse=" + getExportResponse()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Copies the entries of an existing instance so they can be edited and rebuilt.
         */
        public Builder(@NonNull ExportWaitingFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * A builder started from scratch requires the response, so it begins with a non-null
         * value, and setExportResponse keeps that rule.
         */
        public Builder(@NonNull NetworkExportResponse exportResponse) {
            if (exportResponse == null) {
                throw new IllegalArgumentException("Argument \"export_response\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("export_response", exportResponse);
        }

        @NonNull
        public ExportWaitingFragmentArgs build() {
            // The map is copied, so later setter calls do not change the built instance.
            ExportWaitingFragmentArgs result = new ExportWaitingFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setExportResponse(@NonNull NetworkExportResponse exportResponse) {
            if (exportResponse == null) {
                throw new IllegalArgumentException("Argument \"export_response\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("export_response", exportResponse);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NetworkExportResponse getExportResponse() {
            return (NetworkExportResponse) arguments.get("export_response");
        }
    }
}
