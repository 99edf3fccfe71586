package app.startup;

import event.EventLiveData;

/**
 * DelayedSoundAction reaches onTimeout through FullGameScreen, which extends this.
 */
public interface TimerCallbacks {
    EventLiveData getTimer();

    void onTimeout();
}
