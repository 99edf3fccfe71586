/*
 * Works with the private "user_behaviour" preferences file. Each construction overwrites the last
 * launch date with the current time and the last version code with 60, and setLastAppStoppedAt
 * stores or clears when the app was last stopped.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public final class UserBehaviourPrefs {
    public final SharedPreferences prefs;

    public UserBehaviourPrefs(Context context) {
        SharedPreferences p = context.getSharedPreferences("user_behaviour", 0);
        this.prefs = p;
        long lastLaunch = p.getLong("last_app_launch_date", 0);
        if (lastLaunch != 0) {
            new Date(lastLaunch);
        }
        // Replaced on every construction, so the stored launch date reflects the most recent
        // instance created.
        p.edit().putLong("last_app_launch_date", new Date().getTime()).apply();
        this.prefs.getInt("last_app_version_code", 0);
        this.prefs.edit().putInt("last_app_version_code", 60).apply();
    }

    public final void setLastAppStoppedAt(Date value) {
        SharedPreferences p = this.prefs;
        // Null removes the key; any other date is stored as epoch milliseconds.
        if (value == null) {
            p.edit().remove("last_app_stopped_at").apply();
        } else {
            p.edit().putLong("last_app_stopped_at", value.getTime()).apply();
        }
    }
}
