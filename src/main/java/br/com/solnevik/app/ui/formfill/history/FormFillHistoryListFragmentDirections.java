/*
 * Builds the navigation action from the history list to the history view, carrying one form fill's
 * id as the int argument formFillRemoteId. The static factory stores the id in a raw map, and
 * getArguments copies it into a Bundle under the same key. The history view's args class reads
 * that key back with fromBundle. getActionId supplies the graph action, while equals, hashCode and
 * toString compare and print actions by their id.
 */
package br.com.solnevik.app.ui.formfill.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

import java.util.HashMap;

public class FormFillHistoryListFragmentDirections {
    @NonNull
    public static ActionFormFillHistoryListToFormFillHistoryView actionFormFillHistoryListToFormFillHistoryView(
            int formFillRemoteId) {
        return new ActionFormFillHistoryListToFormFillHistoryView(formFillRemoteId);
    }

    public static class ActionFormFillHistoryListToFormFillHistoryView implements NavDirections {
        /**
         * Keyed by argument name with boxed Integer values; the constructor always puts
         * formFillRemoteId, which getFormFillRemoteId and hashCode unbox.
         */
        public final HashMap arguments = new HashMap();

        public ActionFormFillHistoryListToFormFillHistoryView(int formFillRemoteId) {
            this.arguments.put("formFillRemoteId", formFillRemoteId);
        }

        @NonNull
        public ActionFormFillHistoryListToFormFillHistoryView setFormFillRemoteId(
                int formFillRemoteId) {
            this.arguments.put("formFillRemoteId", formFillRemoteId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // If the map lacks the id, the Bundle stays empty instead of failing here.
            // FormFillHistoryViewFragmentArgs.fromBundle then throws IllegalArgumentException on
            // the receiving side.
            if (arguments.containsKey("formFillRemoteId")) {
                int formFillRemoteId = (int) arguments.get("formFillRemoteId");
                __result.putInt("formFillRemoteId", formFillRemoteId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_formFillHistoryList_to_formFillHistoryView;
        }

        @SuppressWarnings("unchecked")
        public int getFormFillRemoteId() {
            return (int) arguments.get("formFillRemoteId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFormFillHistoryListToFormFillHistoryView that = (ActionFormFillHistoryListToFormFillHistoryView) object;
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
            // Mixes the id with the action id: id 5 gives 31*(31*1+5)+actionId = 1116+actionId.
            // equals skips the action id because matching classes already share one.
            int result = 1;
            result = 31 * result + getFormFillRemoteId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFormFillHistoryListToFormFillHistoryView(actionId=" + getActionId() + "){"
                    + "formFillRemoteId=" + getFormFillRemoteId()
                    + "}";
        }
    }
}
