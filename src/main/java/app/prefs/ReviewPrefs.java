/*
 * Opens the "review" SharedPreferences file in private mode (0) at construction and exposes it as
 * a public field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReviewPrefs {
    public final SharedPreferences prefs;

    public ReviewPrefs(Context context) {
        prefs = context.getSharedPreferences("review", 0);
    }
}
