/*
 * Describes the single navigation action from the export setup screen to the export waiting
 * screen, which carries a required NetworkExportResponse. The static factory builds the action
 * object, and the navigation library reads getActionId to find the action and getArguments for the
 * Bundle it passes on. The response is kept in a map under "export_response". Both the constructor
 * and setExportResponse reject null, so they only ever store a non-null value.
 */
package br.com.solnevik.app.ui.export.setup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.remote.entity.export.request.NetworkExportResponse;

import java.io.Serializable;
import java.util.HashMap;

public class ExportSetupFragmentDirections {
    @NonNull
    public static ActionExportSetupFragmentToExportWaitingFragment actionExportSetupFragmentToExportWaitingFragment(
            @NonNull NetworkExportResponse exportResponse) {
        return new ActionExportSetupFragmentToExportWaitingFragment(exportResponse);
    }

    public static class ActionExportSetupFragmentToExportWaitingFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ActionExportSetupFragmentToExportWaitingFragment(
                @NonNull NetworkExportResponse exportResponse) {
            // @NonNull is not enforced at runtime, so this explicit check throws
            // IllegalArgumentException when the caller passes null.
            if (exportResponse == null) {
                throw new IllegalArgumentException("Argument \"export_response\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("export_response", exportResponse);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExportSetupFragmentToExportWaitingFragment setExportResponse(
                @NonNull NetworkExportResponse exportResponse) {
            if (exportResponse == null) {
                throw new IllegalArgumentException("Argument \"export_response\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("export_response", exportResponse);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("export_response")) {
                NetworkExportResponse exportResponse = (NetworkExportResponse) arguments.get("export_response");
                // The storage method is chosen by the declared class, not by the value. Parcelable
                // is tried first, Serializable is the fallback, and any other type throws
                // UnsupportedOperationException when the Bundle is built. A null value takes the
                // Parcelable branch because null casts to any type.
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

        @Override
        public int getActionId() {
            // This id identifies the action to the navigation controller and is also part of
            // equals and hashCode.
            return R.id.action_exportSetupFragment_to_exportWaitingFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NetworkExportResponse getExportResponse() {
            return (NetworkExportResponse) arguments.get("export_response");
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
            ActionExportSetupFragmentToExportWaitingFragment that = (ActionExportSetupFragmentToExportWaitingFragment) object;
            // Two actions are equal only when they match on key presence, on the response through
            // its own equals, and on the action id.
            if (arguments.containsKey("export_response") != that.arguments.containsKey("export_response")) {
                return false;
            }
            if (getExportResponse() != null ? !getExportResponse().equals(that.getExportResponse()) : that.getExportResponse() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses a null-safe hash of the response, so a missing response adds 0, and then mixes
            // in the action id with the multiplier 31.
            result = 31 * result + (getExportResponse() != null ? getExportResponse().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The response part of the text comes from NetworkExportResponse's own toString.
            return "ActionExportSetupFragmentToExportWaitingFragment(actionId=" + getActionId() + "){"
                    + "exportResponse=" + getExportResponse()
                    + "}";
        }
    }
}
