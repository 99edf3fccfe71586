/*
 * Game screen base with timer, count and score label live data.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;

public interface TimerHeaderHost extends GameScreenBase {
    MutableLiveData getTimerLabel();

    MutableLiveData getCountLabel();

    MutableLiveData getScoreLabel();
}
