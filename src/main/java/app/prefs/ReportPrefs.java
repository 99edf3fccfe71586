/*
 * Records, for each calendar month, whether the monthly report reminder has been given. It stores
 * one boolean key per year and month in the private "report" preferences file. A month reads as
 * false until markMonthlyReportReminded writes true for it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.threeten.bp.ZonedDateTime;
import app.layout.LayoutMath;

public final class ReportPrefs {
    public final SharedPreferences prefs;

    public ReportPrefs(Context context) {
        prefs = context.getSharedPreferences("report", 0);
    }

    /**
     * Only the year and the month value feed the key, so two dates in the same month of the same
     * year share one key, while the day, time and zone make no difference.
     */
    public static String reminderKey(ZonedDateTime date) {
        return LayoutMath.concat("is_monthly_report_reminded_", date.getYear(), "_", date.getMonthValue());
    }

    public final void markMonthlyReportReminded(ZonedDateTime yearAndMonth) {
        // Writes true with apply(). Nothing in this class ever resets the flag for a month.
        prefs.edit().putBoolean(reminderKey(yearAndMonth), true).apply();
    }

    /** True once markMonthlyReportReminded was called for the month of the date. */
    public final boolean hasBeenRemindedForMonth(ZonedDateTime yearAndMonth) {
        return prefs.getBoolean(reminderKey(yearAndMonth), false);
    }
}
