/*
 * Robolectric tests check the reminder scheduler against the shadow AlarmManager and
 * NotificationManager. Each test builds a scheduler on SettingsPrefs and calls
 * scheduleNotifications. It then inspects the scheduled alarms, fires one of them, or turns the
 * setting off and schedules again.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.prefs.SettingsPrefs;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationSchedulerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Robolectric resets system services between tests, so each test starts with no alarms.
     */
    private final ShadowAlarmManager alarms =
            Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void schedulesEightDailyRemindersAtTheChosenTime() {
        // The time, 20:30, is written as two ints before the scheduler is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("local_notification_hour", 20).putInt("local_notification_minute", 30).apply();
        new LocalNotificationScheduler(context, new SettingsPrefs(context)).scheduleNotifications();

        assertEquals(8, alarms.getScheduledAlarms().size());
        // Tomorrow at 20:30:00.000 is expected whether the test runs at 08:00 or at 21:00, so
        // today's slot is never used.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 20);
        tomorrow.set(Calendar.MINUTE, 30);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        long first = Long.MAX_VALUE;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            first = Math.min(first, alarm.getTriggerAtMs());
        }
        assertEquals(tomorrow.getTimeInMillis(), first);

        // When an alarm goes off, the reminder is shown.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void turningTheSettingOffCancelsTheReminders() {
        LocalNotificationScheduler scheduler = new LocalNotificationScheduler(context, new SettingsPrefs(context));
        scheduler.scheduleNotifications();
        new SettingsPrefs(context).setLocalNotificationEnabled(false);
        // Scheduling again with the setting off must cancel all eight alarms, not just leave them
        // as they were.
        scheduler.scheduleNotifications();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
