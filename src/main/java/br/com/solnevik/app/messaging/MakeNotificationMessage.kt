/*
 * Builds and posts the app's single message notification. execute passes the title, text and tap
 * target to createNotification, which first makes sure the channel exists on Android O and later
 * and then fills a builder whose tap action comes from createContentIntent. The target is a
 * NavigateOnNotification: the work list, or a ticket screen keyed by id. The notification manager
 * is the only shared state.
 */
package br.com.solnevik.app.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity

object MakeNotificationMessage {
    /**
     * Every post reuses this id, so a new message replaces the one still on screen instead of
     * stacking.
     */
    const val ID_NOTIFICATION_MESSAGE = 69
    const val CHANNEL_ID = "message"
    /**
     * Looked up once, on first use of this object, and shared by execute and
     * createNotificationChannel.
     */
    val mNotificationManager =
        SolnevikApplication.instance
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun execute(
        title: String,
        msg: String,
        channelName: String,
        navigateOnNotification: NavigateOnNotification,
    ) {
        val channel = channelName
        // The channel name only labels the channel when it is first created; the builder always
        // posts to CHANNEL_ID.
        val builder = createNotification(title, msg, channel, navigateOnNotification)
        val notification = builder.build()
        mNotificationManager.notify(ID_NOTIFICATION_MESSAGE, notification)
    }

    fun createNotification(
        title: String,
        msg: String,
        channelName: String,
        navigateOnNotification: NavigateOnNotification,
    ): NotificationCompat.Builder {
        // Channels exist only from Android O; on older versions this step is skipped and the
        // builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelName)
        }
        val application = SolnevikApplication.instance
        val builder = NotificationCompat.Builder(application, CHANNEL_ID)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val color =
            SolnevikApplication.instance.resources.getColor(R.color.colorPrimary, null)

        // BigTextStyle shows the whole message when expanded, while setContentText gives the
        // collapsed line.
        bigTextStyle.bigText(msg)
        builder.apply {
            setStyle(bigTextStyle)
            setSmallIcon(R.mipmap.ic_launcher)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    SolnevikApplication.instance.resources,
                    R.mipmap.ic_launcher,
                ),
            )
            setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            setAutoCancel(true)
            // These defaults and the sound apply before Android O; from O on, the channel's own
            // settings decide lights, sound and vibration.
            setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
            setSound(sound)
            setContentTitle(title)
            setAutoCancel(true)
            setColor(color)
            setProgress(0, 0, false)
            setContentText(msg)
            setChannelId(CHANNEL_ID)
            setContentIntent(createContentIntent(navigateOnNotification))
        }

        return builder
    }

    /**
     * Creates the channel only if no channel with CHANNEL_ID exists yet. Once it exists, a later
     * call with another name changes nothing.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(channelName: String) {
        val mNotificationManager = MakeNotificationMessage.mNotificationManager
        val channel = mNotificationManager.getNotificationChannel(CHANNEL_ID)

        if (channel == null) {
            val ch =
                NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            ch.enableLights(true)
            ch.enableVibration(true)
            ch.lightColor = Color.GREEN
            ch.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            ch.description = "Solnevik"
            ch.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null)
            mNotificationManager.createNotificationChannel(ch)
        }
    }

    /**
     * Picks an Intent for the target and wraps it with its parent activities, so Back walks up
     * through the parents declared in the manifest.
     */
    fun createContentIntent(navigateOnNotification: NavigateOnNotification): PendingIntent {
        val application = SolnevikApplication.instance

        val intent =
            when (navigateOnNotification) {
                is NavigateOnNotification.WorkList -> {
                    Intent(application, WorkListActivity::class.java)
                }

                is NavigateOnNotification.TicketDetail -> {
                    val ticketId = navigateOnNotification.ticketId
                    Intent(application, TicketActivity::class.java).apply {
                        // For example, TicketDetail(42) gives TicketActivity the extras
                        // ToTicketDetail=42 and TicketDetailShowActions=true.
                        putExtra("ToTicketDetail", ticketId)
                        putExtra("TicketDetailShowActions", true)
                    }
                }
            }
        val stackBuilder = TaskStackBuilder.create(application)
        stackBuilder.addNextIntentWithParentStack(intent)
        // With request code 0 and FLAG_UPDATE_CURRENT, each call returns the same PendingIntent
        // with its extras replaced. This matches the single reused notification id.
        return stackBuilder
            .getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE,
            )
    }

    /**
     * WorkList carries no data and TicketDetail carries a ticket id. The when in
     * createContentIntent must cover each subtype.
     */
    sealed class NavigateOnNotification {
        data object WorkList : NavigateOnNotification()

        data class TicketDetail(
            val ticketId: Int,
        ) : NavigateOnNotification()
    }
}
