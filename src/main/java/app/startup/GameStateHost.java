package app.startup;

import app.dialog.Refreshable;
import app.model2.GameArguments;
import app.result.GameResult;
import app.livedata.EventLiveData;

/**
 * Declares getGameState and getTimerStatus with the same signatures as GameController. refresh()
 * runs when the game-end animation is over.
 */
public interface GameStateHost extends Refreshable {

    GameArguments getGameState();

    EventLiveData getTimerStatus();

    EventLiveData getSecondTimer();

    void onPause();
    GameResult getResultData();
}
