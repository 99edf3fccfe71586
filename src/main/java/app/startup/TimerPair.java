/*
 * Primary and secondary timer streams, reached through GameHost.getTimers.
 */
package app.startup;

import app.livedata.EventLiveData;

public interface TimerPair {
    EventLiveData getPrimaryTimer();

    EventLiveData getSecondaryTimer();
}
