package app.startup;

import event.EventLiveData;

/**
 * Exposes a primary and a secondary timer as event live data.
 */
public interface TimerPair {
    EventLiveData getPrimaryTimer();

    EventLiveData getSecondaryTimer();
}
