package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SettingsPrefs {
    public final SharedPreferences prefs;

    /**
     * Uses the app's default shared preferences file, not a named file like the other prefs
     * classes.
     */
    public SettingsPrefs(Context context) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefs = p;
    }

    /**
     * Returns true while the key is absent, so the assistant is on by default.
     */
    public final boolean isAssistantEnabled() {
        SharedPreferences p = this.prefs;
        return p.getBoolean("assistant", true);
    }

    /**
     * The assistant is the woman character: reported as "woman" while it is on.
     */
    public final boolean isWoman() {
        return isAssistantEnabled();
    }

    /**
     * Returns true while the key is absent, so sound effects are on by default.
     */
    public final boolean isSoundEffectEnabled() {
        SharedPreferences p = this.prefs;
        return p.getBoolean("sound_effect", true);
    }

    public final void setLocalNotificationEnabled(boolean value) {
        this.prefs.edit().putBoolean("local_notification", value).apply();
    }

    /** Removes every setting (data clearing on the settings screen), so each reads its default again. */
    public final void clearAll() {
        this.prefs.edit().clear().apply();
    }
}
