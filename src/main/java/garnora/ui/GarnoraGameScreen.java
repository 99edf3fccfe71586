package garnora.ui;

import app.livedata.EventLiveData;
import app.matrix.TickListener;
import app.result.GameResult;
import app.startup.FullGameScreen;
import app.startup.SecondHeaderController;
import app.startup.TimerPair;

/**
 * The game-screen interfaces of the frame as the Garnora view model names the members that differ:
 * its result event, its result hand-over and its end of the game.
 */
public interface GarnoraGameScreen extends FullGameScreen, SecondHeaderController, TimerPair, TickListener {
    EventLiveData getTimerB();

    void onResult(GameResult result);

    void onFinish();

    void reset();

    @Override
    default EventLiveData getSecondTimer() {
        return getTimerB();
    }

    @Override
    default void onGameResult(GameResult result) {
        onResult(result);
    }

    @Override
    default void onExit() {
        onFinish();
    }
}
