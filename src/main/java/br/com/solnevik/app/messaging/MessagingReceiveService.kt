/*
 * Receives push messages and turns them into local notifications through MakeNotificationMessage.
 * onMessageReceived reads the title and text from the data map for Intercom pushes, or from the
 * notification part otherwise. It also reads an optional ticket id and posts only when both title
 * and text are non-empty. onNewToken sends each new push token to Intercom and stores it in
 * preferences.
 */
package br.com.solnevik.app.messaging

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.database.sharedpreferences.FirebaseNotificationSharedPreferences

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.intercom.android.sdk.push.IntercomPushClient

class MessagingReceiveService : FirebaseMessagingService() {
    val intercomPushClient = IntercomPushClient()

    companion object {
        // Marks a missing or non-numeric ticket_id. A ticket_id of "-1" is treated the same way
        // and opens the work list.
        const val INVALID_TICKET_ID = -1
    }

    override fun onMessageReceived(remotemessage: RemoteMessage) {
        var channel = getString(R.string.notification_channel_default)
        var title = ""
        var body = ""

        // For Intercom pushes, a blank title falls back to a fixed string, but a blank message
        // still stops the notification.
        if (intercomPushClient.isIntercomPush(remotemessage.data)) {
            title = remotemessage.data["title"] ?: ""
            body = remotemessage.data["message"] ?: ""
            channel = getString(R.string.notification_channel_intercom)
            if (title.isEmpty()) {
                title = getString(R.string.push_notification_intercom_title)
            }
        } else {
            // A non-Intercom push with no notification part leaves the title and body empty, so
            // nothing is shown.
            remotemessage.notification?.let { notification ->
                title = notification.title ?: ""
                body = notification.body ?: ""
            }
        }

        val ticketId =
            try {
                // A missing key becomes "" and fails toInt just like "abc", so both give
                // INVALID_TICKET_ID, while "42" gives 42.
                remotemessage
                    .data["ticket_id"]
                    .orEmpty()
                    .toInt()
            } catch (e: NumberFormatException) {
                // Ignore
                INVALID_TICKET_ID
            }

        if (title.isNotEmpty() && body.isNotEmpty()) {
            val navigateOnNotification =
                if (ticketId != INVALID_TICKET_ID) {
                    MakeNotificationMessage.NavigateOnNotification.TicketDetail(ticketId)
                } else {
                    MakeNotificationMessage.NavigateOnNotification.WorkList
                }

            MakeNotificationMessage.execute(title, body, channel, navigateOnNotification)
        }
    }

    override fun onNewToken(token: String) {
        intercomPushClient.sendTokenToIntercom(SolnevikApplication.instance, token)
        val sharedPreferences =
            FirebaseNotificationSharedPreferences(FirebaseNotificationSharedPreferences.instanceUserPreferences(SolnevikApplication.instance))
        sharedPreferences.saveNotificationToken(token)
    }
}
