/*
 * Result controller with only a timer label; ClickHandler's default mode stops it.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;

public interface SecondHeaderController extends ResultController {
    MutableLiveData getTimerLabel();
}
