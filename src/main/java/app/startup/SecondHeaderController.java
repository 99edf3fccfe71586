package app.startup;

import androidx.lifecycle.e0_2;

/**
 * Like HeaderController, but with only a timer source and no count or score.
 */
public interface SecondHeaderController extends ResultController {
    e0_2 getTimerLabel();
}
