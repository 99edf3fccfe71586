package app.startup;

import androidx.lifecycle.e0_2;

/**
 * Header state that supplies timer, count and score sources to a header.
 */
public interface TimerHeaderHost extends GameScreenBase {
    e0_2 getTimerLabel();

    e0_2 getCountLabel();

    e0_2 getScoreLabel();
}
