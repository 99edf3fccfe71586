/*
 * Holds the state of a timed board game screen and exposes it through FullGameScreen,
 * HeaderController and TimerPair, whose getters return these fields under other names. Lifecycle
 * callbacks delegate to GameScreens and GameTimerControls, passing this object so those helpers
 * read and write the same LiveData and event streams. PlaybackResumeJob changes isPlaying, both
 * clocks, history, pendingItem and two events directly. getResultData gathers the counters, level
 * and recorded times into a Mirror result.
 */
package app.mirror;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import app.board.BoardUpdate;
import app.board.Edge;
import kotlinx.coroutines.CoroutineScope;
import app.util.DateUtils;
import app.flows.StatePair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.livedata.EventLiveData;
import app.matrix.ElapsedTimer;
import app.matrix.Player;
import app.matrix.Stopwatch;
import app.model2.GameArguments;
import app.result.GameResult;
import app.result.Mirror;
import app.startup.FullGameScreen;
import app.startup.HeaderController;
import app.startup.TimerPair;
import app.util.ViewUtils;
import app.layout.GameTimerControls;
import app.finddiff.ElapsedTimeText;

import uikit.GameScreens;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

public final class PlaybackViewModel extends ViewModel implements FullGameScreen, HeaderController, TimerPair {
    public final GameArguments repository;
    public final AnalyticsTracker analyticsTracker;
    public final MirrorLogger logger;
    public final StatePair adManager;
    public final CoroutineScope scope;
    public final MutableLiveData<Long> timeLiveData;
    public final MutableLiveData<String> timeTextLiveData;
    public final MutableLiveData speedLiveData;
    public final MutableLiveData emptyLiveData;
    /**
     * First counter passed to Mirror. Nothing in this class changes it.
     */
    public int count;
    public int repeatCount;
    public int stepCount;
    public final MutableLiveData<Boolean> mutedLiveData;
    public final EventLiveData playEvent;
    public final EventLiveData pauseEvent;
    public final EventLiveData errorEvent;
    public final EventLiveData seekEvent;
    public final EventLiveData stopEvent;
    public final EventLiveData loadEvent;
    public final EventLiveData tickEvent;
    public final ElapsedTimer player;
    public final EventLiveData finishEvent;
    /**
     * A null board means PlaybackResumeJob does nothing.
     */
    public BoardUpdate currentState;
    public final EventLiveData resetEvent;
    public final EventLiveData messageEvent;
    public final EventLiveData dialogEvent;
    public final EventLiveData toastEvent;
    public final EventLiveData refreshEvent;
    public final EventLiveData closeEvent;
    /**
     * Set by PlaybackResumeJob to the same item it posts on toastEvent.
     */
    public Edge pendingItem;
    public boolean isPlaying;
    public int repeatMode;
    public final Stopwatch timer;
    /**
     * PlaybackResumeJob appends one stopwatch reading per run, and getResultData averages the
     * list.
     */
    public final ArrayList<Long> history;

    @Override
    public final Player getResultRepository() {
        return this.player;
    }

    @Override
    public final EventLiveData getTimer() {
        // These getters map interface names to fields that do not match them: getTimer gives
        // playEvent, getSecondTimer pauseEvent, getPrimaryTimer seekEvent, getTimerState
        // tickEvent, and so on.
        return this.playEvent;
    }

    @Override
    public final EventLiveData getSecondTimer() {
        return this.pauseEvent;
    }

    @Override
    public final EventLiveData getSecondaryTimer() {
        return this.errorEvent;
    }

    @Override
    public final EventLiveData getPrimaryTimer() {
        return this.seekEvent;
    }

    @Override
    public final EventLiveData getTimerStatus() {
        return this.stopEvent;
    }

    @Override
    public final EventLiveData getTimerView() {
        return this.loadEvent;
    }

    @Override
    public final EventLiveData getTimerState() {
        return this.tickEvent;
    }

    @Override
    public final CoroutineScope getDispatcher() {
        return this.scope;
    }

    @Override
    public final MutableLiveData getTimerLabel() {
        return this.timeLiveData;
    }

    @Override
    public final MutableLiveData getNavigator() {
        return this.timeTextLiveData;
    }

    @Override
    public final MutableLiveData getScoreLabel() {
        return this.speedLiveData;
    }

    @Override
    public final MutableLiveData getCountLabel() {
        return this.emptyLiveData;
    }

    @Override
    public final MutableLiveData getViewModel() {
        return this.mutedLiveData;
    }

    @Override
    public final GameArguments getGameState() {
        return this.repository;
    }

    @Override
    public final StatePair getAdManager() {
        return this.adManager;
    }

    @Override
    public final AnalyticsTracker getSettings() {
        return this.analyticsTracker;
    }

    @Override
    public final void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public final void onGameStart() {}

    @Override
    public final void onTimeout() {
        // Launches ActionBinding in the same viewModelScope as the scope field, passing this view
        // model and true.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionBinding(this, true, null));
    }

    @Override
    public final void onRestart() {
        // Resumes the ticker and then restarts the stopwatch. onPause stops them in the same
        // order.
        this.startTicker();
        this.timer.start();
    }

    @Override
    public final void onPause() {
        this.stopTicker();
        this.timer.pause();
    }

    @Override
    public final void onExit() {
        GameScreens.onExit(this);
    }

    @Override
    public final void onStart() {
        GameScreens.onStart(this);
    }

    @Override
    public final void onStop() {
        GameScreens.onStop(this);
    }

    public final void onReplay() {
        // Not an interface override. It only asks GameScreens to restart.
        GameScreens.restartGame(this);
    }

    @Override
    public final void onGameResult(GameResult result) {
        GameScreens.onGameResult(this, result);
    }

    public final void stopTicker() {
        GameTimerControls.pause(this);
    }

    public final void startTicker() {
        GameTimerControls.resume(this);
    }

    @Override
    public final GameResult getResultData() {
        // Built from the current timeLiveData value, the three counters, repeatMode and the
        // average of history. Times not yet recorded in history do not count.
        return new Mirror(ViewUtils.longValue(this.timeLiveData), this.count, this.repeatCount, this.stepCount, this.repeatMode, ViewUtils.average(this.history));
    }

    @Override
    public final String getTitle() {
        return GameScreens.getTitle(this);
    }

    public PlaybackViewModel(GameArguments repository, AnalyticsTracker analyticsTracker, StatePair adManager, MirrorLogger logger) {
        super();
        this.repository = repository;
        this.analyticsTracker = analyticsTracker;
        this.adManager = adManager;
        this.logger = logger;
        this.scope = ViewModelKt.getViewModelScope(this);
        this.timeLiveData = new MutableLiveData<>(0L);
        this.timeTextLiveData = new MutableLiveData<>("00:00");
        this.speedLiveData = new MutableLiveData<>(Integer.valueOf(6));
        this.emptyLiveData = new MutableLiveData(0);
        this.mutedLiveData = new MutableLiveData<>(Boolean.FALSE);
        this.playEvent = new EventLiveData();
        this.pauseEvent = new EventLiveData();
        this.errorEvent = new EventLiveData();
        this.seekEvent = new EventLiveData();
        this.stopEvent = new EventLiveData();
        this.loadEvent = new EventLiveData();
        this.tickEvent = new EventLiveData();
        // Needs scope and timeTextLiveData, so both must be assigned above this line.
        this.player = new ElapsedTimer(this.scope, new ElapsedTimeText((MutableLiveData) this.timeTextLiveData));
        this.finishEvent = new EventLiveData();
        this.resetEvent = new EventLiveData();
        this.messageEvent = new EventLiveData();
        this.dialogEvent = new EventLiveData();
        this.toastEvent = new EventLiveData();
        this.refreshEvent = new EventLiveData();
        this.closeEvent = new EventLiveData();
        // The level starts at 1.
        this.repeatMode = 1;
        this.timer = new Stopwatch();
        this.history = new ArrayList<>();
        // Runs after every assignment above. The field initializers for question,
        // questionShownEvent and missEvent ran before this constructor body, so they already exist
        // here.
        GameScreens.initialize(this);
        GameScreens.initialize(this);
    }

    /** The game pauses: its clock and stopwatch stop in onPause, which the frame calls first. */
    @Override
    public final void onDestroy() {
    }

    /** The game clock. */
    public final Player timer() {
        // The same object that getResultRepository returns.
        return this.player;
    }

    /** The board of the question on screen. */
    public final BoardUpdate getCurrentBoard() {
        return this.currentState;
    }

    /**
     * Setting null stops PlaybackResumeJob from pausing play.
     */
    public final void setCurrentBoard(BoardUpdate board) {
        this.currentState = board;
    }

    /** The number of the question on screen (the count label, 1 to 6). */
    public final MutableLiveData<Integer> getQuestionNumber() {
        // The same LiveData that getCountLabel returns, starting at 0.
        return this.emptyLiveData;
    }

    /** The level (1 to 6): the board size and the reflections of the next question. */
    public final int getLevel() {
        // Also passed to Mirror as the fifth argument.
        return this.repeatMode;
    }

    public final void setLevel(int level) {
        this.repeatMode = level;
    }

    /** The answer time of the question on screen. */
    public final Stopwatch getStopwatch() {
        // Its readings are the entries that PlaybackResumeJob adds to history.
        return this.timer;
    }

    /** Wrong answers. */
    public final int getMissCount() {
        // Passed to Mirror as the third argument.
        return this.repeatCount;
    }

    public final void setMissCount(int missCount) {
        this.repeatCount = missCount;
    }

    /** Reflections of the boards answered right. */
    public final int getTotalReflections() {
        // Passed to Mirror as the fourth argument.
        return this.stepCount;
    }

    public final void setTotalReflections(int totalReflections) {
        this.stepCount = totalReflections;
    }

    /** The score (the header's score label). */
    public final MutableLiveData<Long> getScore() {
        // The same LiveData that getTimerLabel returns. It starts at 0, and getResultData reads
        // its current value.
        return this.timeLiveData;
    }

    /** Paused (the pause dialog is up). */
    public final MutableLiveData<Boolean> getIsPaused() {
        // The same LiveData that getViewModel returns, starting at false.
        return this.mutedLiveData;
    }

    /** Taps on the edges answer (between a question's display and its answer). */
    public final boolean isInputEnabled() {
        // PlaybackResumeJob clears this when it pauses play.
        return this.isPlaying;
    }

    public final void setInputEnabled(boolean enabled) {
        this.isPlaying = enabled;
    }

    /** The board of each new question, then the signal that it is shown. */
    public final EventLiveData question = new EventLiveData();

    /**
     * Created by a field initializer, so it already exists when GameScreens.initialize runs in the
     * constructor.
     */
    public final EventLiveData questionShownEvent = new EventLiveData();

    /** A wrong answer. */
    public final EventLiveData missEvent = new EventLiveData();
}
