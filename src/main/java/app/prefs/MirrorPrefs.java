/*
 * Opens the "mirror" SharedPreferences file in private mode (0) at construction and exposes it as
 * a public field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class MirrorPrefs {
    public final SharedPreferences prefs;

    public MirrorPrefs(Context context) {
        prefs = context.getSharedPreferences("mirror", 0);
    }
}
