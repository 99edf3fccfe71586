/*
 * Opens the "system" SharedPreferences file in private mode (0) at construction and exposes it as
 * a public field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class SystemPrefs {
    public final SharedPreferences prefs;

    public SystemPrefs(Context context) {
        prefs = context.getSharedPreferences("system", 0);
    }
}
