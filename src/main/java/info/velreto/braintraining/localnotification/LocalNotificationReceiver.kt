/*
 * Builds the reminder on ChannelLookup's channel each time the broadcast arrives, and posts it
 * only when the user allows notifications.
 */
package info.velreto.braintraining.localnotification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import channels.ChannelLookup
import info.velreto.braintraining.R

/**
 * Shows the daily training reminder that LocalNotificationScheduler sets an alarm for; a tap opens
 * the app's launcher screen.
 */
class LocalNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Without a launch intent there is nothing to open on tap, so nothing is shown.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // Uses request code 0 with the same intent each time; FLAG_IMMUTABLE meets Android 12's
        // rule that every PendingIntent states its mutability.
        val contentIntent = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, ChannelLookup.CHANNEL_ID)
            .setSmallIcon(R.drawable.top_assistant_icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.local_notification_message))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        val manager = NotificationManagerCompat.from(context)
        // With notifications turned off, the reminder is dropped silently.
        if (manager.areNotificationsEnabled()) {
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        /**
         * Because the id is fixed, a new reminder replaces one that is still showing.
         */
        const val NOTIFICATION_ID = 1
    }
}
