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

import com.bumptech.glide.d_2;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

/**
 * The interface accessors below return fields whose names differ from the getter names. Callers
 * going through the interface get exactly these objects.
 */
public final class PlaybackViewModel extends ViewModel implements FullGameScreen, HeaderController, TimerPair {
    public final GameArguments repository;
    public final AnalyticsTracker analyticsTracker;
    public final MirrorLogger logger;
    public final StatePair adManager;
    public final CoroutineScope scope;
    public final MutableLiveData<Long> timeLiveData;
    public final MutableLiveData<String> timeTextLiveData;
    public final MutableLiveData<Integer> speedLiveData;
    public final MutableLiveData emptyLiveData;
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
    public BoardUpdate currentState;
    public final EventLiveData resetEvent;
    public final EventLiveData messageEvent;
    public final EventLiveData dialogEvent;
    public final EventLiveData toastEvent;
    public final EventLiveData refreshEvent;
    public final EventLiveData closeEvent;
    public Edge pendingItem;
    public boolean isPlaying;
    public int repeatMode;
    public final Stopwatch timer;
    public final ArrayList<Long> history;

    @Override
    public final Player getPlayer() {
        return this.player;
    }

    @Override
    public final EventLiveData getTimer() {
        return this.playEvent;
    }

    @Override
    public final EventLiveData getTimerB() {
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
    public final MutableLiveData getTimeText() {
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
    public final AnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    @Override
    public final void onQuit() {
        d_2.Q(this);
    }

    @Override
    public final void onReady() {}

    @Override
    public final void onTimeout() {
        // The coroutine is started with a true flag on ActionBinding.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionBinding(this, true, null));
    }

    /**
     * The ticker and the stopwatch always start and pause together.
     */
    @Override
    public final void onRestart() {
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
        d_2.P(this);
    }

    @Override
    public final void onPauseClick() {
        d_2.O(this);
    }

    /**
     * Back and pause clicks take the same path.
     */
    @Override
    public final void onBackClick() {
        d_2.O(this);
    }

    @Override
    public final void onReplay() {
        ViewUtils.restartGame(this);
    }

    @Override
    public final void onFinish(GameResult result) {
        ViewUtils.submitResult(this, result);
    }

    public final void stopTicker() {
        DateUtils.stopTicker(this);
    }

    public final void startTicker() {
        DateUtils.startTicker(this);
    }

    /**
     * The history list is passed through copyTimes. It holds one elapsed value per pause made by
     * PlaybackResumeJob.
     */
    @Override
    public final GameResult getResultData() {
        return new Mirror(ViewUtils.longValue(this.timeLiveData), this.count, this.repeatCount, this.stepCount, this.repeatMode, ViewUtils.average(this.history));
    }

    @Override
    public final String getTitle() {
        return d_2.D(this);
    }

    public PlaybackViewModel(GameArguments repository, AnalyticsTracker analyticsTracker, StatePair adManager, MirrorLogger logger) {
        super();
        this.repository = repository;
        this.analyticsTracker = analyticsTracker;
        this.adManager = adManager;
        this.logger = logger;
        // The scope must be assigned before the player is built, because ElapsedTimer receives it
        // in its constructor.
        this.scope = ViewModelKt.getViewModelScope(this);
        // Initial display is time 0 shown as "00:00", speed 6, not muted, repeatMode 1.
        this.timeLiveData = new MutableLiveData<>(0L);
        this.timeTextLiveData = new MutableLiveData<>("00:00");
        this.speedLiveData = new MutableLiveData<>(Integer.valueOf(6));
        this.emptyLiveData = new MutableLiveData();
        this.mutedLiveData = new MutableLiveData<>(Boolean.FALSE);
        this.playEvent = new EventLiveData();
        this.pauseEvent = new EventLiveData();
        this.errorEvent = new EventLiveData();
        this.seekEvent = new EventLiveData();
        this.stopEvent = new EventLiveData();
        this.loadEvent = new EventLiveData();
        this.tickEvent = new EventLiveData();
        this.player = new ElapsedTimer(this.scope, new androidx.work.l_2(this, 16));
        this.finishEvent = new EventLiveData();
        this.resetEvent = new EventLiveData();
        this.messageEvent = new EventLiveData();
        this.dialogEvent = new EventLiveData();
        this.toastEvent = new EventLiveData();
        this.refreshEvent = new EventLiveData();
        this.closeEvent = new EventLiveData();
        this.repeatMode = 1;
        this.timer = new Stopwatch();
        this.history = new ArrayList<>();
        // These calls run after every field is assigned, so anything they read from this is
        // already initialized.
        ViewUtils.registerGame(this);
        d_2.M(this);
    }
}
