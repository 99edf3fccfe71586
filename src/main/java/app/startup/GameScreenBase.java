/*
 * Full game screen with lifecycle hooks, UI live data, analytics, a coroutine scope, a title and
 * ad state. PauseDialogHost exposes one as its pause controller, and PauseClickHandler calls its
 * onResume and onExit.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;
import app.achievements.AnalyticsTracker;
import app.flows.StatePair;
import kotlinx.coroutines.CoroutineScope;
import app.livedata.EventLiveData;

public interface GameScreenBase extends FullGameScreen {
    void onDestroy();

    void onRestart();

    EventLiveData getTimerView();

    MutableLiveData getViewModel();

    void onExit();

    AnalyticsTracker getSettings();

    CoroutineScope getDispatcher();

    String getTitle();

    StatePair getAdManager();

    void onResume();

    void onStart();

    void onStop();
}
