package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The one notification channel of the app: the daily training reminder.
 */
object ChannelLookup {
    const val CHANNEL_ID = "local_notification"

    @JvmStatic
    fun channel(manager: NotificationManager): NotificationChannel =
        manager.getNotificationChannel(CHANNEL_ID)
}
