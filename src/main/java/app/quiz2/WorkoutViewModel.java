/*
 * Runs a timed ordering quiz. Questions load in the background into segments, and onTimeout starts
 * the stopwatch and publishes the first one. Each tap goes to onItemSelected, which checks it
 * against the question's expected order. A fully ordered question pauses both clocks, records its
 * split time and passes time-based points to the score before a coroutine moves on. A wrong tap
 * fires wrongEvent and may cost points, depending on how the wrong taps are spaced. Most lifecycle
 * hooks delegate to GameScreens, while onDestroy and onRestart pair the timer controls with the
 * stopwatch.
 */
package app.quiz2;

import app.layout.GameTimerControls;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.finddiff.ElapsedTimeText;

import app.achievements.AnalyticsTracker;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.velnovik.dao.GameHistoryDao2;
import app.flows.StatePair;
import app.matrix.ElapsedTimer;
import app.matrix.Player;
import app.matrix.Stopwatch;
import app.model2.GameArguments;
import app.result.GameResult;
import app.result.SortResult;
import app.startup.FullGameScreen;
import app.startup.HeaderController;
import app.startup.TimerPair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.enums.EnumIndexHelper;

import app.livedata.EventLiveData;

import app.util.ViewUtils;
import uikit.GameScreens;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

import app.sortquiz.SortItem;
import app.sortquiz.SortQuestion;

import app.util.DateUtils;

public final class WorkoutViewModel extends ViewModel implements FullGameScreen, HeaderController, TimerPair {
    public final AnalyticsTracker analyticsTracker;
    public final GameHistoryDao2 gameHistoryDao;
    public final QuestionFactory questionFactory;
    /**
     * Position in segments of the question being answered; onItemSelected reads it on every tap.
     */
    public int currentIndex;
    public final CoroutineScope scope;
    public final MutableLiveData timeText;
    public final MutableLiveData message;
    public final MutableLiveData stepState;
    public final MutableLiveData distanceData;
    public final MutableLiveData runningState;
    public final EventLiveData timerB;
    public final EventLiveData timerStatus;
    public final EventLiveData lapEvent;
    public final EventLiveData primaryTimer;
    public final EventLiveData timerView;
    public final EventLiveData timerState;
    public final EventLiveData timerC;
    public final EventLiveData correctEvent;
    /**
     * Count of fully ordered questions, incremented once per completion and reported in
     * SortResult.
     */
    public int lapCount;
    public final EventLiveData progressEvent;
    public final EventLiveData wrongEvent;
    public final EventLiveData questionEvent;
    public final GameArguments gameArguments;
    public final ElapsedTimer timer;
    /**
     * Stopwatch elapsed value recorded at each completed question; getResultData averages these.
     */
    public final ArrayList splitTimes;
    /**
     * Wall-clock millisecond times of wrong taps, one entry appended per wrong tap, used for the
     * spacing penalties.
     */
    public final ArrayList tapTimes;
    /**
     * Loaded questions, cast to SortQuestion when read; onTimeout reads element 0, so it must hold
     * at least one question by then, or get throws IndexOutOfBoundsException.
     */
    public List segments;
    /**
     * Items tapped correctly for the current question, in order; its size is the index in the
     * question's order that is expected next.
     */
    public List selectedSegments;
    public final Stopwatch stopwatch;
    public int warningCount;
    public final StatePair statePair;

    public WorkoutViewModel(GameArguments gameArguments, AnalyticsTracker analyticsTracker, StatePair statePair, GameHistoryDao2 gameHistoryDao2, QuestionFactory questionFactory) {
        this.gameArguments = gameArguments;
        this.analyticsTracker = analyticsTracker;
        this.statePair = statePair;
        this.gameHistoryDao = gameHistoryDao2;
        this.questionFactory = questionFactory;
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        this.scope = coroutineScope;
        // Clock label starting at 00:00; it is wrapped in ElapsedTimeText and handed to the timer
        // below.
        this.timeText = new MutableLiveData("00:00");
        this.message = new MutableLiveData();
        this.stepState = new MutableLiveData(1);
        // Score as a Long starting at 0; completions feed it and wrong taps subtract from it.
        this.distanceData = new MutableLiveData(0L);
        Boolean bool = Boolean.FALSE;
        // Starts false; onTimeout resumes the timer controls only while it is exactly FALSE.
        this.runningState = new MutableLiveData(bool);
        this.timerB = new EventLiveData();
        this.timerStatus = new EventLiveData();
        this.lapEvent = new EventLiveData();
        this.primaryTimer = new EventLiveData();
        this.timerView = new EventLiveData();
        this.timerState = new EventLiveData();
        this.timerC = new EventLiveData();
        // Built on the same view model scope that the question coroutines use.
        this.timer = new ElapsedTimer(coroutineScope, new ElapsedTimeText(this.timeText));
        this.questionEvent = new EventLiveData();
        this.progressEvent = new EventLiveData();
        this.correctEvent = new EventLiveData();
        this.wrongEvent = new EventLiveData();
        this.segments = EmptyList.INSTANCE;
        this.selectedSegments = new ArrayList();
        this.stopwatch = new Stopwatch();
        this.splitTimes = new ArrayList();
        this.tapTimes = new ArrayList();
        GameScreens.initialize(this);
        // Question loading starts during construction, on the main thread that its live data
        // needs (the history query runs on Room's executor). Until segments is replaced, it is an
        // empty list.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadQuestionsCoroutine(this, null));
    }

    @Override
    public void onStop() {
        GameScreens.onStop(this);
    }

    @Override
    public StatePair getAdManager() {
        return this.statePair;
    }

    public void finishGame() {
        GameScreens.finishGame(this);
    }

    @Override
    public String getTitle() {
        return GameScreens.getTitle(this);
    }

    @Override
    public CoroutineScope getDispatcher() {
        return this.scope;
    }

    @Override
    public Player getResultRepository() {
        return this.timer;
    }

    @Override
    public void onGameResult(GameResult result) {
        GameScreens.onGameResult(this, result);
    }

    @Override
    public void onStart() {
        GameScreens.onStart(this);
    }

    @Override
    public GameArguments getGameState() {
        return this.gameArguments;
    }

    @Override
    public MutableLiveData getCountLabel() {
        return this.stepState;
    }

    @Override
    public EventLiveData getTimerStatus() {
        return this.timerStatus;
    }

    @Override
    public EventLiveData getSecondTimer() {
        return this.timerB;
    }

    @Override
    public MutableLiveData getTimerLabel() {
        return this.timeText;
    }

    @Override
    public MutableLiveData getViewModel() {
        return this.runningState;
    }

    @Override
    public EventLiveData getSecondaryTimer() {
        return this.lapEvent;
    }

    @Override
    public AnalyticsTracker getSettings() {
        return this.analyticsTracker;
    }

    @Override
    public EventLiveData getTimerView() {
        return this.timerView;
    }

    @Override
    public void onGameStart() {
    }

    /**
     * Mirror of onDestroy: the controls resume first, then the stopwatch paused there is resumed.
     */
    @Override
    public void onRestart() {
        showKeys();
        this.stopwatch.resume();
    }

    @Override
    public EventLiveData getTimerState() {
        return this.timerState;
    }

    @Override
    public MutableLiveData getNavigator() {
        return this.message;
    }

    @Override
    public void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public void onExit() {
        GameScreens.onExit(this);
    }

    public void hideKeys() {
        GameTimerControls.pause(this);
    }

    public void showKeys() {
        GameTimerControls.resume(this);
    }

    /**
     * Pauses the timer controls and the stopwatch; onRestart undoes both in the same order.
     */
    @Override
    public void onDestroy() {
        hideKeys();
        this.stopwatch.pause();
    }

    @Override
    public void onTimeout() {
        // areEqual is null-safe, so a null running state does not equal FALSE and skips the
        // resume.
        if (Intrinsics.areEqual(this.runningState.getValue(), Boolean.FALSE)) {
            GameTimerControls.resume(this);
        }
        this.stopwatch.start();
        Object firstQuestion = this.segments.get(0);
        this.questionEvent.setValue(firstQuestion);
    }

    @Override
    public EventLiveData getTimer() {
        return this.timerC;
    }

    @Override
    public GameResult getResultData() {
        // distanceData is unwrapped to a long, and the splitTimes average covers only completed
        // questions.
        return new SortResult(ViewUtils.longValue(this.distanceData), this.lapCount, this.warningCount, ViewUtils.average(this.splitTimes));
    }

    /** The score (distanceData) is the header's score label. */
    @Override
    public MutableLiveData getScoreLabel() {
        return this.distanceData;
    }

    /** Stops the game clock (GameStateHost). */
    @Override
    public void onPause() {
        GameScreens.onPause(this);
    }

    @Override
    public EventLiveData getPrimaryTimer() {
        return this.primaryTimer;
    }

    /**
     * index addresses the current question's items list; a tap on an item already selected returns
     * with no event or penalty.
     */
    public void onItemSelected(int index) {
        SortQuestion sortQuestion = (SortQuestion) this.segments.get(this.currentIndex);
        SortItem sortItem = (SortItem) sortQuestion.items.get(index);
        if (this.selectedSegments.contains(sortItem)) {
            return;
        }
        // After k correct taps the next expected item is order[k]; e.g. with two selected,
        // order.get(2) must equal the tapped item.
        int size = this.selectedSegments.size();
        List<SortItem> list = sortQuestion.order;
        if (Intrinsics.areEqual(list.get(size), sortItem)) {
            this.correctEvent.setValue(Integer.valueOf(index));
            this.selectedSegments.add(sortItem);
            // Question still incomplete: only progress is signalled, and the clocks keep running.
            if (this.selectedSegments.size() < list.size()) {
                this.progressEvent.setValue(Unit.INSTANCE);
                return;
            }
            ((ElapsedTimer) getResultRepository()).pause();
            this.stopwatch.pause();
            this.lapCount++;
            this.lapEvent.setValue(Unit.INSTANCE);
            this.splitTimes.add(Long.valueOf(this.stopwatch.getElapsed()));
            long elapsed = this.stopwatch.getElapsed();
            // The difficulty ordinal picks the points base: 0 gives 750000, 1 gives 1.02E06, and
            // any other ordinal throws.
            int difficulty = EnumIndexHelper.ordinal(sortQuestion.difficulty);
            double base;
            if (difficulty != 0) {
                if (difficulty != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                base = 1.02E06;
            } else {
                base = 750000.0;
            }
            // Faster completion earns more: at ordinal 0, elapsed 2000 gives 375 and elapsed 1000
            // gives 750, capped to 637 below; elapsed 0 divides to Infinity, which casts to
            // Long.MAX_VALUE and is capped too.
            long points = (long) (base / elapsed);
            ViewUtils.updateValue(this.distanceData, points > 637L ? 637L : points);
            // Completion handling ends here; moving on is handed to the launched coroutine on the
            // view model scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextQuestionCoroutine(this, null));
            return;
        }
        this.wrongEvent.setValue(Unit.INSTANCE);
        this.primaryTimer.setValue(Unit.INSTANCE);
        // lastTap is read before now is appended, so it is the previous wrong tap, or 0 for the
        // first, which makes the first wrong tap always exceed the 300 ms gap.
        long now = System.currentTimeMillis();
        ArrayList arrayList = this.tapTimes;
        Long lastTapTime = (Long) CollectionsKt.lastOrNull(arrayList);
        long lastTap = lastTapTime != null ? lastTapTime.longValue() : 0L;
        arrayList.add(Long.valueOf(now));
        // The window covers the last 10000 ms, counting the current tap.
        long windowStart = now - 10000L;
        // Taps from the last ten seconds, oldest first.
        List recentTaps = EmptyList.INSTANCE;
        collect:
        if (!arrayList.isEmpty()) {
            // Walks back from the newest tap while timestamps are inside the window; if it runs
            // past the start, every tap is recent.
            ListIterator iterator = arrayList.listIterator(arrayList.size());
            do {
                if (!iterator.hasPrevious()) {
                    recentTaps = CollectionsKt.toList(arrayList);
                    break collect;
                }
            } while (((Number) iterator.previous()).longValue() > windowStart);
            // Steps forward past the first tap found outside the window, so nextIndex is the
            // oldest recent tap.
            iterator.next();
            int count = arrayList.size() - iterator.nextIndex();
            if (count != 0) {
                ArrayList taken = new ArrayList(count);
                recentTaps = taken;
                while (iterator.hasNext()) {
                    taken.add(iterator.next());
                }
            }
        }
        int recentCount = recentTaps.size();
        // A gap over 300 ms since the previous wrong tap costs 108. Otherwise 4, 5, 6 or 7+ wrong
        // taps within 10 s cost 148, 188, 248 or 318, and fewer cost nothing. E.g. four wrong taps
        // 100 ms apart: the first pays 108, the next two nothing, the fourth 148.
        if (now - lastTap > 300) {
            this.warningCount++;
            ViewUtils.subtract(this.distanceData, 108L, 0L);
        } else if (recentCount >= 7) {
            this.warningCount++;
            ViewUtils.subtract(this.distanceData, 318L, 0L);
        } else if (recentCount >= 6) {
            this.warningCount++;
            ViewUtils.subtract(this.distanceData, 248L, 0L);
        } else if (recentCount >= 5) {
            this.warningCount++;
            ViewUtils.subtract(this.distanceData, 188L, 0L);
        } else if (recentCount >= 4) {
            this.warningCount++;
            ViewUtils.subtract(this.distanceData, 148L, 0L);
        }
    }
}
