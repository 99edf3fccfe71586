package alarms

import android.app.AlarmManager
import android.app.PendingIntent
import androidx.core.app.AlarmManagerCompat

/**
 * Wall-clock alarms that wake the device, exact or inexact, also in idle mode.
 */
object AlarmCompat {
    @JvmStatic
    fun setExact(alarmManager: AlarmManager, triggerAtMillis: Long, operation: PendingIntent) =
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)

    @JvmStatic
    fun setInexact(alarmManager: AlarmManager, triggerAtMillis: Long, operation: PendingIntent) =
        AlarmManagerCompat.setAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
}
