/*
 * Builds the navigation action from the ticket list to the ticket detail screen, carrying an int
 * ticketId. The static factory creates an ActionTicketListToTicketDetailFragment that stores the
 * id in its map. getArguments packs the id into a Bundle under "ticketId", the same key that
 * TicketDetailFragmentArgs.fromBundle reads, and getActionId returns the fixed action resource ID.
 */
package br.com.solnevik.app.ui.ticket.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

import java.util.HashMap;

public class TicketListFragmentDirections {
    @NonNull
    public static ActionTicketListToTicketDetailFragment actionTicketListToTicketDetailFragment(
            int ticketId) {
        return new ActionTicketListToTicketDetailFragment(ticketId);
    }

    public static class ActionTicketListToTicketDetailFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionTicketListToTicketDetailFragment(int ticketId) {
            // The constructor stores ticketId, so a freshly created action's Bundle carries it.
            this.arguments.put("ticketId", ticketId);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionTicketListToTicketDetailFragment setTicketId(int ticketId) {
            // Returns this, so calls can be chained before the action is passed to navigation.
            this.arguments.put("ticketId", ticketId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("ticketId")) {
                int ticketId = (int) arguments.get("ticketId");
                __result.putInt("ticketId", ticketId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_ticketList_to_ticketDetailFragment;
        }

        @SuppressWarnings("unchecked")
        public int getTicketId() {
            return (int) arguments.get("ticketId");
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
            ActionTicketListToTicketDetailFragment that = (ActionTicketListToTicketDetailFragment) object;
            if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
                return false;
            }
            if (getTicketId() != that.getTicketId()) {
                return false;
            }
            // The action ID is fixed for the class, so this check passes whenever the class check
            // above has.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: ticketId 5 gives 31 * 1 + 5 = 36, then 31 * 36 plus the action ID, and int
            // overflow wraps silently.
            result = 31 * result + getTicketId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTicketListToTicketDetailFragment(actionId=" + getActionId() + "){"
                    + "ticketId=" + getTicketId()
                    + "}";
        }
    }
}
