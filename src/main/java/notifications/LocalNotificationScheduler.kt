/*
 * Schedules a daily reminder as eight separate alarms, one for each day from tomorrow through
 * eight days ahead, at the hour and minute stored in preferences. Each alarm delivers a broadcast
 * to the reminder receiver. Scheduling first cancels all eight alarms by rebuilding the same
 * pending intents, so the request codes, intent and flags must match in both loops. The class also
 * creates the reminder channel and reports whether notifications and exact alarms are allowed.
 */
package notifications

import app.util.DateUtils
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.prefs.SettingsPrefs
import androidx.core.app.NotificationManagerCompat
import channels.ChannelLookup
import info.velreto.braintraining.localnotification.LocalNotificationReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import alarms.AlarmCompat
import timber.log.Timber
import info.velreto.braintraining.R

/**
 * Uses the context to reach system services; the settings' shared preferences supply the on/off
 * switch and the reminder time.
 */
class LocalNotificationScheduler(
    val context: Context,
    val settings: SettingsPrefs
) {
    fun scheduleNotifications() {
        cancelNotifications()
        // Alarms are cancelled before this check, so turning reminders off clears them; a missing
        // key counts as enabled.
        if (!settings.prefs.getBoolean("local_notification", true)) {
            return
        }
        // dayOffset 0..7 maps to 1..8 days ahead and to request codes 1000001..1000008.
        for (dayOffset in 0..7) {
            // Each pass builds a fresh calendar. For example, on day D with default preferences,
            // offset 0 targets D+1 at 09:00:00.000.
            val now = DateUtils.calendar()
            now.add(Calendar.DAY_OF_MONTH, dayOffset + 1)

            val prefs = settings.prefs
            now.set(Calendar.HOUR_OF_DAY, prefs.getInt("local_notification_hour", 9))
            now.set(Calendar.MINUTE, prefs.getInt("local_notification_minute", 0))
            // Zeroing seconds and milliseconds makes the trigger fall exactly on the chosen
            // minute.
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)

            val date = now.time
            // The formatted date is used only for this debug log.
            Timber.d("notification at %s", SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.JAPAN).format(date))

            // The intent carries no action or extras, so the pending intents differ only by
            // request code.
            val intent = Intent(context, LocalNotificationReceiver::class.java)

            // One request code per scheduled day, starting at 1000001
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                dayOffset + 1000001,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // FLAG_IMMUTABLE exists only from M on, hence the version check;
                    // FLAG_UPDATE_CURRENT reuses any pending intent that already has this request
                    // code.
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            val triggerAtMillis = date.time

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Before M a plain RTC_WAKEUP alarm is set. On S and later without exact-alarm access,
            // the inexact path is used, because exact alarms need that access there. Every other
            // case sets an exact alarm.
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M ->
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        triggerAtMillis,
                        pendingIntent
                    )

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms() ->
                    AlarmCompat.setInexact(
                        alarmManager,
                        triggerAtMillis,
                        pendingIntent
                    )

                else ->
                    AlarmCompat.setExact(
                        alarmManager,
                        triggerAtMillis,
                        pendingIntent
                    )
            }
        }
    }

    /**
     * Creates the reminder's notification channel (O and later); App calls it at start.
     */
    fun createNotificationChannel() {
        // Below O there are no notification channels, so nothing is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                android.app.NotificationChannel(
                    ChannelLookup.CHANNEL_ID,
                    context.getString(R.string.local_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    /**
     * On O and later, notifications count as enabled only if they are on for the app and the
     * reminder channel's importance is not IMPORTANCE_NONE.
     */
    fun areNotificationsEnabled(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (!enabled) {
            false
        } else {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            ChannelLookup.channel(manager).importance != NotificationManager.IMPORTANCE_NONE
        }
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun cancelNotifications() {
        // Mirrors scheduleNotifications with the same receiver intent, request codes and flags, so
        // the pending intents match the scheduled alarms and cancel removes them.
        for (dayOffset in 0..7) {
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                dayOffset + 1000001,
                Intent(context, LocalNotificationReceiver::class.java),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            Timber.d("notification %d cancelled", dayOffset + 1000001)
        }
    }

    /**
     * Whether reminders may be set at an exact time: always before S, afterwards only while the
     * user allows the app's alarms (the settings screen asks for that before the time picker).
     */
    fun canScheduleExactAlarms(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
}
