/*
 * Checks that SettingsPrefs keeps its switches in the app's default shared preferences under
 * Robolectric. The assistant and sound-effect switches read true while their keys are absent and
 * false once those keys are written false. The notification setter writes the local_notification
 * key.
 */
package app.prefs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsPrefsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void assistantAndSoundAreOnUntilTurnedOff() {
        SettingsPrefs prefs = new SettingsPrefs(context);
        assertTrue(prefs.isAssistantEnabled());
        assertTrue(prefs.isSoundEffectEnabled());

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("assistant", false).putBoolean("sound_effect", false).apply();
        // The instance built before the write must report the change, so the getter is expected to
        // read the preferences on each call rather than keep a value from construction.
        assertFalse(prefs.isAssistantEnabled());
        assertFalse(new SettingsPrefs(context).isSoundEffectEnabled());
    }

    @Test
    public void notificationSettingIsStoredInDefaultPreferences() {
        new SettingsPrefs(context).setLocalNotificationEnabled(true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("local_notification", false));
    }
}
