/*
 * Keeps two timestamps in the private "daily_games" preferences file: when a rewarded ad was last
 * completed and when the last-chance dialog was last shown. Each setter writes epoch milliseconds
 * with an asynchronous apply() or removes the key for null. Each getter turns a missing or
 * non-positive value back into null, so calling a setter with null and then its getter returns
 * null.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public final class ObviViaPrefs {
    public final SharedPreferences prefs;

    public ObviViaPrefs(Context context) {
        prefs = context.getSharedPreferences("daily_games", 0);
    }

    public final Date getLastRewardedAdCompletedAt() {
        SharedPreferences p = this.prefs;
        // A missing key reads as 0, and 0 or any negative value is returned as null, so a stored
        // time counts only if it is after the epoch.
        long v = p.getLong("last_rewarded_ad_completed_at", 0);
        if (v > 0) {
            return new Date(v);
        }
        return null;
    }

    /**
     * The start of the day the last-chance dialog was last shown, or null (unset, 0 or less).
     */
    public final Date getLastChanceDialogShownAt() {
        long v = this.prefs.getLong("last_chance_dialog_shown_at", 0);
        if (v > 0) {
            return new Date(v);
        }
        return null;
    }

    public final void setLastChanceDialogShownAt(Date value) {
        SharedPreferences p = this.prefs;
        // Null clears the key, which the getter then reports as null. Any other date is saved as
        // its epoch milliseconds.
        if (value == null) {
            p.edit().remove("last_chance_dialog_shown_at").apply();
        } else {
            p.edit().putLong("last_chance_dialog_shown_at", value.getTime()).apply();
        }
    }

    public final void setLastRewardedAdCompletedAt(Date value) {
        SharedPreferences p = this.prefs;
        if (value == null) {
            p.edit().remove("last_rewarded_ad_completed_at").apply();
        } else {
            p.edit().putLong("last_rewarded_ad_completed_at", value.getTime()).apply();
        }
    }
}
