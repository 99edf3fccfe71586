/*
 * Timer stream plus onTimeout, which DelayedSoundAction calls in its non-zero modes.
 */
package app.startup;

import app.livedata.EventLiveData;

public interface TimerCallbacks {
    EventLiveData getTimer();

    void onTimeout();
}
