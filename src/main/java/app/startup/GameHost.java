/*
 * Timers, sound and binding; UiUpdateAction modes 0 and 1 use the sound and the binding.
 */
package app.startup;

import app.binding.ItemBinding;
import sound.SoundPlayer;

public interface GameHost {
    TimerPair getTimers();
    SoundPlayer getSoundPlayer();
    ItemBinding getBinding();
}
