package app.startup;

import app.model2.GameArguments;
import app.result.GameResult;
import app.livedata.EventLiveData;
import uikit.GameScreens;

/**
 * Declares getGameState and getTimerStatus with the same signatures as GameController. refresh()
 * runs when the game-end animation is over.
 */
public interface GameStateHost {

    GameArguments getGameState();

    EventLiveData getTimerStatus();

    EventLiveData getSecondTimer();

    void onPause();
    GameResult getResultData();

    /** Runs when the game-end animation is over (MenuHost.getMenu()): the round goes on to its result. */
    default void refresh() {
        GameScreens.refresh(this);
    }
}
