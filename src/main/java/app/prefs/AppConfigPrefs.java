/*
 * Opens the "app_config" SharedPreferences file in private mode (0) at construction and exposes it
 * as a public field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppConfigPrefs {
    public final SharedPreferences prefs;

    public AppConfigPrefs(Context context) {
        prefs = context.getSharedPreferences("app_config", 0);
    }
}
