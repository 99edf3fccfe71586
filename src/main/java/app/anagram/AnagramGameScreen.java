/*
 * Binds the frame's generic game-screen members to the anagram view model's members by default
 * methods. An implementing view model defines only the abstract members and inherits every frame
 * member. Each default does nothing but forward, so behaviour lives entirely in the view model's
 * member. The pairing is by role, not by name.
 */
package app.anagram;

import androidx.lifecycle.MutableLiveData;

import app.achievements.AnalyticsTracker;
import app.flows.StatePair;
import app.livedata.EventLiveData;
import app.model2.GameArguments;
import app.result.GameResult;
import app.startup.FullGameScreen;
import app.startup.HeaderController;
import app.startup.TimerPair;
import kotlinx.coroutines.CoroutineScope;

/**
 * The game-screen interfaces of the frame as the anagram view model names their members: each
 * frame member is the view model's member of the same role (its time text is the header's time,
 * its round the count, its points the score; the countdown's end starts the game ...).
 */
public interface AnagramGameScreen extends FullGameScreen, HeaderController, TimerPair {
    /**
     * These abstract members are what an implementing class must supply; the frame reaches each of
     * them only through the default method paired with it below.
     */
    GameArguments getConfig();

    MutableLiveData getElapsedTime();

    MutableLiveData getEmptyState();

    CoroutineScope getScope();

    MutableLiveData getPairLimit();

    EventLiveData getTimeEvent();

    EventLiveData getMatchEvent();

    GameResult createResult();

    EventLiveData getFlipEvent();

    EventLiveData getScoreEvent();

    EventLiveData getHintEvent();

    MutableLiveData getLoading();

    MutableLiveData getElapsedText();

    void startGame();

    void resumeGame();

    String getScreenName();

    void submitResult(GameResult result);

    void restartGame();

    StatePair getTracker();

    void finishGame();

    void pauseGame();

    AnalyticsTracker getRepository();

    EventLiveData getResetEvent();

    void retryGame();

    void quitGame();

    EventLiveData getCardEvent();

    void onReady();

    void showMenu();

    @Override
    default GameArguments getGameState() {
        return getConfig();
    }

    @Override
    default MutableLiveData getScoreLabel() {
        return getElapsedTime();
    }

    @Override
    default MutableLiveData getCountLabel() {
        return getEmptyState();
    }

    @Override
    default CoroutineScope getDispatcher() {
        // The frame's dispatcher is the view model's coroutine scope, so work the frame launches
        // there is bound to that scope's lifetime.
        return getScope();
    }

    @Override
    default MutableLiveData getNavigator() {
        // The frame's navigator is the pair-limit LiveData; the names differ, so keep the pairing
        // when editing either side.
        return getPairLimit();
    }

    @Override
    default EventLiveData getTimer() {
        return getTimeEvent();
    }

    /** The end of the tenth round: the game-end animation. */
    @Override
    default EventLiveData getTimerStatus() {
        return getMatchEvent();
    }

    @Override
    default GameResult getResultData() {
        return createResult();
    }

    @Override
    default EventLiveData getTimerState() {
        return getFlipEvent();
    }

    @Override
    default EventLiveData getPrimaryTimer() {
        return getScoreEvent();
    }

    @Override
    default EventLiveData getSecondTimer() {
        return getHintEvent();
    }

    /** Whether the game is paused (the pause dialog shows). */
    @Override
    default MutableLiveData getViewModel() {
        return getLoading();
    }

    @Override
    default MutableLiveData getTimerLabel() {
        return getElapsedText();
    }

    /** The countdown is over: the first round starts. */
    @Override
    default void onTimeout() {
        startGame();
    }

    @Override
    default void onResume() {
        resumeGame();
    }

    @Override
    default String getTitle() {
        return getScreenName();
    }

    @Override
    default void onGameResult(GameResult result) {
        submitResult(result);
    }

    @Override
    default void onRestart() {
        restartGame();
    }

    @Override
    default StatePair getAdManager() {
        return getTracker();
    }

    @Override
    default void onExit() {
        finishGame();
    }

    @Override
    default void onPause() {
        pauseGame();
    }

    @Override
    default AnalyticsTracker getSettings() {
        return getRepository();
    }

    @Override
    default EventLiveData getSecondaryTimer() {
        return getResetEvent();
    }

    @Override
    default void onDestroy() {
        // The frame's onDestroy runs retryGame, so changing this pairing changes what the frame's
        // destroy step triggers in the game.
        retryGame();
    }

    @Override
    default void onStart() {
        // The frame's onStart runs quitGame; the pairing is by role, not by name.
        quitGame();
    }

    @Override
    default EventLiveData getTimerView() {
        return getCardEvent();
    }

    @Override
    default void onGameStart() {
        onReady();
    }

    @Override
    default void onStop() {
        // The frame's onStop opens the menu through showMenu.
        showMenu();
    }
}
