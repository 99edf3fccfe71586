/*
 * Round contract: a start hook, the game arguments, a result callback and two timer event streams.
 */
package app.startup;

import app.model2.GameArguments;
import app.result.GameResult;
import app.livedata.EventLiveData;

public interface GameController {
    void onGameStart();

    GameArguments getGameState();

    void onGameResult(GameResult result);

    EventLiveData getTimerState();

    EventLiveData getTimerStatus();
}
