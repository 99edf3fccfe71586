package app.startup;

import androidx.lifecycle.e0_2;

/**
 * Its inherited onStop runs when ClickHandler mode 1 is clicked.
 */
public interface HeaderController extends ResultController {
    e0_2 getTimerLabel();

    e0_2 getCountLabel();

    e0_2 getScoreLabel();
}
