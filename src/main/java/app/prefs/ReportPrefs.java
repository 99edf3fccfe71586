package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import lg.VelnoVikDate;
import m1.EventTracker;

public final class ReportPrefs {
    public final SharedPreferences prefs;

    public ReportPrefs(Context context) {
        prefs = context.getSharedPreferences("report", 0);
    }

    /**
     * Writers and readers must both build the key through this method so that they agree on it.
     */
    public static String reminderKey(VelnoVikDate date) {
        return EventTracker.k("is_monthly_report_reminded_", date.r(), "_", date.q());
    }

    /**
     * Only ever stores true; nothing here clears the flag.
     */
    public final void markMonthlyReportReminded(VelnoVikDate yearAndMonth) {
        prefs.edit().putBoolean(reminderKey(yearAndMonth), true).apply();
    }
}
