/*
 * Result controller that adds timer, count and score label live data; ClickHandler mode 1 stops
 * it.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;

public interface HeaderController extends ResultController {
    MutableLiveData getTimerLabel();

    MutableLiveData getCountLabel();

    MutableLiveData getScoreLabel();
}
