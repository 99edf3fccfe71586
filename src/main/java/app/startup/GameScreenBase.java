package app.startup;

import androidx.lifecycle.e0_2;
import app.achievements.AnalyticsTracker;
import app.flows.StatePair;
import app.coroutine.dispatch.t_2;
import event.EventLiveData;

/**
 * Lifecycle and navigation calls shared by the pause and header controllers, on top of the full
 * game screen.
 */
public interface GameScreenBase extends FullGameScreen {
    void onDestroy();

    void onRestart();

    EventLiveData getTimerView();

    e0_2 getViewModel();

    void onExit();

    AnalyticsTracker getSettings();

    t_2 getDispatcher();

    String getTitle();

    StatePair getAdManager();

    void onResume();

    void onStart();

    void onStop();
}
