/*
 * Holds the state of a game whose rounds each pair two lists of icon names from one category: one
 * list carries a single extra icon that the other lacks. The constructor builds all six rounds up
 * front from the categories in IconResourceNames and wires an ElapsedTimer to timerText.
 * Everything the screen reads is exposed as LiveData or EventLiveData fields through interface
 * getters. Lifecycle callbacks are forwarded to GameScreens and GameTimerControls, and onTimeout
 * launches a coroutine in the view model's scope. getResultData packs elapsedMs, mistakes and the
 * average over selectedAnswers into a FindDiff result.
 */
package app.finddiff;

import app.layout.GameTimerControls;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import app.model2.GameArguments;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import app.livedata.EventLiveData;
import finddiffmodel.FindDiffRound;
import app.util.DateUtils;
import kotlin.random.Random;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.result.FindDiff;
import app.result.GameResult;
import app.startup.FullGameScreen;
import app.startup.HeaderController;
import app.startup.TimerPair;
import app.flows.StatePair;
import app.matrix.ElapsedTimer;
import app.matrix.Player;
import app.matrix.Stopwatch;
import app.util.ViewUtils;
import uikit.GameScreens;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;

public final class FindDiffViewModel extends ViewModel implements FullGameScreen, HeaderController, TimerPair {

    public final GameArguments stateHolder;
    public final AnalyticsTracker prefs;

    /**
     * The interface getters here return fields whose names differ from their own, e.g.
     * getAdManager returns statsRepo. When changing one, follow the field it returns, not the
     * getter's name.
     */
    @Override
    public final StatePair getAdManager() {
        return this.statsRepo;
    }

    @Override
    public final GameArguments getGameState() {
        return this.stateHolder;
    }

    @Override
    public final AnalyticsTracker getSettings() {
        return this.prefs;
    }

    public final StatePair statsRepo;

    /**
     * Starts as FALSE, so anything reading getViewModel sees a value before the first update.
     */
    public final MutableLiveData isBusy = new MutableLiveData(Boolean.FALSE);

    @Override
    public final MutableLiveData getViewModel() {
        return this.isBusy;
    }

    public final ElapsedTimer resultRepository;

    @Override
    public final Player getResultRepository() {
        return this.resultRepository;
    }

    public final EventLiveData startEvent = new EventLiveData();

    @Override
    public final EventLiveData getTimerView() {
        return this.startEvent;
    }

    public final EventLiveData scoreEvent = new EventLiveData();

    @Override
    public final EventLiveData getSecondaryTimer() {
        return this.scoreEvent;
    }

    /**
     * Handed to the ElapsedTimer through ElapsedTimeText in the constructor; "00:00" is its value
     * until something posts a new one.
     */
    public final MutableLiveData timerText = new MutableLiveData("00:00");

    @Override
    public final MutableLiveData getTimerLabel() {
        return this.timerText;
    }

    public final MutableLiveData feedback = new MutableLiveData();

    @Override
    public final MutableLiveData getCountLabel() {
        return this.feedback;
    }

    /**
     * Starts at 0L; getResultData reads it through ViewUtils.longValue as the time stored in the
     * FindDiff result.
     */
    public final MutableLiveData<Long> elapsedMs = new MutableLiveData(0L);

    @Override
    public final MutableLiveData getNavigator() {
        return this.elapsedMs;
    }

    /**
     * getResultData reduces this list with ViewUtils.average to fill the third field of the
     * FindDiff result.
     */
    public final ArrayList selectedAnswers = new ArrayList();

    /**
     * Set once in the constructor and final afterwards. It holds six FindDiffRound entries in the
     * order their categories were drawn.
     */
    public final ArrayList rounds;

    public final EventLiveData hintEvent = new EventLiveData();

    @Override
    public final EventLiveData getTimer() {
        return this.hintEvent;
    }

    public final EventLiveData gameOverEvent = new EventLiveData();

    @Override
    public final EventLiveData getTimerStatus() {
        return this.gameOverEvent;
    }

    public final EventLiveData navigateEvent = new EventLiveData();

    @Override
    public final EventLiveData getSecondTimer() {
        return this.navigateEvent;
    }

    public final EventLiveData resultEvent = new EventLiveData();

    @Override
    public final EventLiveData getPrimaryTimer() {
        return this.resultEvent;
    }

    public final EventLiveData timerState = new EventLiveData();

    @Override
    public final EventLiveData getTimerState() {
        return this.timerState;
    }

    public final EventLiveData refreshEvent = new EventLiveData();

    public final EventLiveData vibrateEvent = new EventLiveData();

    public final EventLiveData engagementEvent = new EventLiveData();

    /** The round to show (FindDiffRound), then the signal that it is shown: sent as each round starts. */
    public final EventLiveData toastEvent = new EventLiveData();

    public final EventLiveData dialogEvent = new EventLiveData();

    public final Stopwatch ticker;

    public final MutableLiveData maxLives = new MutableLiveData(6);

    @Override
    public final MutableLiveData getScoreLabel() {
        return this.maxLives;
    }

    public final CoroutineScope scope;

    @Override
    public final CoroutineScope getDispatcher() {
        return this.scope;
    }

    public int roundIndex;
    public int score;
    /**
     * mistakes is copied into the FindDiff result at the moment getResultData runs.
     */
    public int mistakes;
    public FindDiffRound currentRound;
    public boolean isFinished;

    public FindDiffViewModel(final GameArguments gameArguments, final AnalyticsTracker analyticsTracker, final StatePair statePair, final IconResourceNames iconResourceNames) {
        super();
        this.stateHolder = gameArguments;
        this.prefs = analyticsTracker;
        this.statsRepo = statePair;
        // viewModelScope is cancelled when the view model is cleared, so coroutines launched in it
        // stop with the view model. The same scope is given to the ElapsedTimer and returned by
        // getDispatcher.
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.scope = scope;
        this.resultRepository = new ElapsedTimer(scope, new ElapsedTimeText(this.timerText));
        // Six categories drawn at random become rounds, one round per category.
        final List list = (List) CollectionsKt.take((Iterable) CollectionsKt.shuffled((Iterable) iconResourceNames.iconNames), 6);
        // list is a List, so collectionSizeOrDefault returns its size (6) and the fallback 10 is
        // not used.
        final ArrayList rounds = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        int index = 0;
        // Each pass turns one drawn category into one round, keeping the draw order.
        for (final Object next : list) {
            // The index counts rounds. It is raised by 4 only for the take and is reset from
            // nextIndex afterwards, so round 0 takes 4 icons and round 5 takes 9. Every category
            // holds 11 names or more, so every take gets its full count.
            final int nextIndex = index + 1;
            final List category = (List) next;
            // the round with index i uses i + 4 icons of its category
            index += 4;
            // The category is shuffled before the take, so the icons picked are random. Names
            // inside a category are distinct, so picked holds index different names.
            final List picked = CollectionsKt.take((Iterable) CollectionsKt.shuffled((Iterable) category), index);
            // the first picked icon is left out of one of the two areas
            final String extraIcon = (String) picked.get(0);
            final Iterable iterable = picked;
            // In round 1, picked is 5 random names of its category and extraIcon the first of them.
            // withExtra holds all 5 names and withoutExtra the other 4, each in a random order.
            final List withoutExtra = CollectionsKt.shuffled((Iterable) CollectionsKt.drop(iterable, 1));
            // The full list is shuffled on its own, so both the extra icon's position and the
            // order of the shared icons differ from withoutExtra.
            final List withExtra = CollectionsKt.shuffled(iterable);
            // The coin flip decides which list goes in as the first constructor argument. Either
            // list can therefore take either slot, each about half the time.
            rounds.add(Random.Default.nextBoolean() ? new FindDiffRound(withoutExtra, withExtra, extraIcon) : new FindDiffRound(withExtra, withoutExtra, extraIcon));
            index = nextIndex;
        }
        this.rounds = rounds;
        this.ticker = new Stopwatch();
        GameScreens.initialize(this);
        GameScreens.initialize(this);
    }

    @Override
    public final void onGameStart() {
    }

    public final void stopTimers() {
        GameTimerControls.pause(this);
    }

    public final void cancelTimers() {
        GameTimerControls.pause(this);
    }

    @Override
    public final void onStart() {
        GameScreens.onStart(this);
    }

    @Override
    public final String getTitle() {
        return GameScreens.getTitle(this);
    }

    @Override
    public final void onGameResult(final GameResult gameResult) {
        GameScreens.onGameResult(this, gameResult);
    }

    @Override
    public final GameResult getResultData() {
        // Values are read at call time: elapsedMs is unboxed through ViewUtils.longValue and
        // selectedAnswers is reduced by ViewUtils.average.
        return new FindDiff(ViewUtils.longValue(this.elapsedMs), this.mistakes, ViewUtils.average(this.selectedAnswers));
    }

    @Override
    public final void onDestroy() {
        // Pauses the game timers through GameTimerControls and then the Stopwatch, so both are
        // paused once the screen is destroyed.
        this.cancelTimers();
        this.ticker.pause();
    }

    @Override
    public final void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public final void onExit() {
        GameScreens.onExit(this);
    }

    @Override
    public final void onPause() {
        GameScreens.onPause(this);
    }

    @Override
    public final void onRestart() {
        // The game timers are paused first, and only then is the Stopwatch started again.
        this.stopTimers();
        this.ticker.start();
    }

    @Override
    public final void onStop() {
        GameScreens.onStop(this);
    }

    @Override
    public final void onTimeout() {
        final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // getViewModelScope returns the same cached scope held in scope. ActionSettingItem
        // receives this view model and runs with the default context and start mode, so it is
        // cancelled if the view model is cleared.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionSettingItem(this, null));
    }
}
