package app.startup;

import app.model2.GameArguments;
import app.result.GameResult;
import app.livedata.EventLiveData;

/**
 * Declares getGameState and getTimerStatus with the same signatures as GameController.
 */
public interface GameStateHost {

    GameArguments getGameState();

    EventLiveData getTimerStatus();

    EventLiveData getSecondTimer();

    void onPause();
    GameResult getResultData();
}
