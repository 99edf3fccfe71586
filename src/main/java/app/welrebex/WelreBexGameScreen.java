package app.welrebex;

import androidx.lifecycle.MutableLiveData;

import app.livedata.EventLiveData;
import app.matrix.Player;
import app.startup.FullGameScreen;
import app.startup.HeaderController;
import app.startup.TimerPair;

/**
 * The game-screen interfaces of the frame as the seek-words view model names the members that
 * differ: its second-timer event, its countdown event, its elapsed-time text, its start after the
 * countdown and its timer.
 */
public interface WelreBexGameScreen extends FullGameScreen, HeaderController, TimerPair {
    EventLiveData getTimerB();

    EventLiveData getExitEvent();

    MutableLiveData getTimerText();

    void onPlayStarted();

    void refreshState();

    Player getPlayer();

    void pauseGame();

    @Override
    default void onPause() {
        pauseGame();
    }

    @Override
    default EventLiveData getSecondTimer() {
        return getTimerB();
    }

    @Override
    default EventLiveData getTimer() {
        return getExitEvent();
    }

    @Override
    default MutableLiveData getNavigator() {
        return getTimerText();
    }

    /** The countdown is over: the round's clock and stopwatches start. */
    @Override
    default void onTimeout() {
        onPlayStarted();
    }

    @Override
    default Player getResultRepository() {
        return getPlayer();
    }
}
