/*
 * Game-screen view model that keeps the score, timing and round state of one play session and
 * exposes it to the UI as LiveData values and one-shot EventLiveData signals. Most lifecycle
 * callbacks are passed on to GameScreens together with this object. The interface getters hand
 * back fields, so shared screen logic reads and drives this model through FullGameScreen and
 * TimerHeaderHost. Round progress runs through coroutines in the view model scope:
 * checkAllSelected launches DelayedCounterJob once every seat of a question is completed, and
 * onTimeout launches LevelSetupJob.
 */
package app.history.enums;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import app.flows.StatePair;
import app.model2.GameArguments;
import app.sydador.Question;
import app.sydador.Seat;
import app.result.GameResult;
import app.result.ZalroLor;
import app.startup.FullGameScreen;
import app.startup.TimerHeaderHost;

import uikit.GameScreens;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import app.livedata.EventLiveData;

import kotlin.Unit;

import app.util.ViewUtils;

/**
 * Several interface getters return fields whose names differ from the getter's; for example,
 * getTimerState returns scoreSignal and getScoreLabel returns questionCount. The pairing in the
 * getters below is what shared code actually observes.
 */
public final class OrderViewModel extends ViewModel implements FullGameScreen, TimerHeaderHost {
    public Question question;
    /**
     * Sum of resumed spans: onDestroy adds the time since resumedAtMillis to it.
     */
    public long accumulatedMillis;
    public final CoroutineScope coroutineScope;
    public final EventLiveData finishSignal;
    public final EventLiveData nextSignal;
    public int hintCount;
    public final EventLiveData skipSignal;
    public final EventLiveData scoreSignal;
    public final StatePair navigator;
    public final EventLiveData answerSignal;
    public final MutableLiveData elapsedTimer;
    public final EventLiveData hintSignal;
    public int correctCount;
    public final MutableLiveData questionText;
    public final MutableLiveData questionImage;
    public final MutableLiveData timerText;
    public final EventLiveData retrySignal;
    public final GameArguments repository;
    public final EventLiveData exitSignal;
    /**
     * Starts at 1, and level() reports stage minus one.
     */
    public int stage;
    public int retryCount;
    public final AnalyticsTracker session;
    public final MenuCatalog catalog;
    public final EventLiveData menuSignal;
    public final EventLiveData restartSignal;
    public final EventLiveData backSignal;
    public final MutableLiveData questionCount;
    public final EventLiveData clearSignal;
    public int totalCount;
    public final EventLiveData dishSignal;
    /**
     * Wall-clock milliseconds, set by onRestart. Zero means onRestart has not run, and onDestroy
     * then adds nothing.
     */
    public long resumedAtMillis;
    public final MutableLiveData isLoading;
    public final EventLiveData errorSignal;
    public final MutableLiveData pendingAnswer;
    public final EventLiveData resultSignal;

    /**
     * All collaborators are stored and every LiveData is created before
     * GameScreens.initialize(this) runs on the last line. Java runs the field initializers
     * declared further down (questionVisible, roundSignal and the rest) before this body, so
     * initialize sees a fully built object. questionCount starts at 6 and isLoading at false.
     */
    public OrderViewModel(GameArguments gameArguments, AnalyticsTracker analyticsTracker, StatePair statePair) {
        this.repository = gameArguments;
        this.session = analyticsTracker;
        this.navigator = statePair;
        // The scope is cancelled when the view model is cleared, which cancels any coroutine still
        // running in it.
        this.coroutineScope = ViewModelKt.getViewModelScope(this);
        this.elapsedTimer = new MutableLiveData(0L);
        this.questionCount = new MutableLiveData(6);
        this.pendingAnswer = new MutableLiveData();
        this.isLoading = new MutableLiveData(false);
        this.clearSignal = new EventLiveData();
        this.nextSignal = new EventLiveData();
        this.finishSignal = new EventLiveData();
        this.resultSignal = new EventLiveData();
        this.scoreSignal = new EventLiveData();
        this.questionText = new MutableLiveData();
        this.questionImage = new MutableLiveData();
        this.timerText = new MutableLiveData();
        this.answerSignal = new EventLiveData();
        this.retrySignal = new EventLiveData();
        this.hintSignal = new EventLiveData();
        this.skipSignal = new EventLiveData();
        this.errorSignal = new EventLiveData();
        this.backSignal = new EventLiveData();
        this.menuSignal = new EventLiveData();
        this.dishSignal = new EventLiveData();
        this.restartSignal = new EventLiveData();
        this.exitSignal = new EventLiveData();
        this.catalog = new MenuCatalog();
        this.stage = 1;
        GameScreens.initialize(this);
    }

    @Override
    public void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public final EventLiveData getTimerState() {
        return scoreSignal;
    }

    @Override
    public void onGameStart() {}

    @Override
    public void onExit() {
        GameScreens.onExit(this);
    }

    public final void checkAllSelected(Question question) {
        // allMatch is true for an empty stream, so a question with no seats counts as complete and
        // launches the job at once. Otherwise a single unfinished seat keeps the job from
        // starting.
        boolean allCompleted = question.seats.stream().allMatch(seat -> ((Seat) seat).isCompleted);
        if (allCompleted) {
            // Each call that finds all seats completed launches a new job, so two calls for the
            // same finished question start two jobs.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCounterJob(this, null));
        }
    }

    @Override
    public final GameArguments getGameState() {
        return repository;
    }

    @Override
    public final MutableLiveData getTimerLabel() {
        return elapsedTimer;
    }

    @Override
    public final MutableLiveData getCountLabel() {
        return pendingAnswer;
    }

    @Override
    public final CoroutineScope getDispatcher() {
        return coroutineScope;
    }

    @Override
    public final MutableLiveData getScoreLabel() {
        return questionCount;
    }

    @Override
    public final EventLiveData getTimerStatus() {
        return finishSignal;
    }

    @Override
    public final EventLiveData getSecondTimer() {
        return nextSignal;
    }

    @Override
    public final GameResult getResultData() {
        // Built from the two counters and the current elapsedTimer value, so it reflects whatever
        // they hold at the moment of the call.
        long elapsedSeconds = ViewUtils.longValue(elapsedTimer);
        return new ZalroLor(correctCount, totalCount, elapsedSeconds);
    }

    @Override
    public final EventLiveData getTimer() {
        return clearSignal;
    }

    @Override
    public final EventLiveData getTimerView() {
        return resultSignal;
    }

    @Override
    public final MutableLiveData getViewModel() {
        return isLoading;
    }

    @Override
    public void onTimeout() {
        // The answer signal is set before the setup job is launched, so its observers are notified
        // before the job's work begins.
        answerSignal.setValue(Unit.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelSetupJob(this, null));
    }

    @Override
    public void onRestart() {
        // Only records the time; the span is added to accumulatedMillis in onDestroy.
        resumedAtMillis = System.currentTimeMillis();
    }

    @Override
    public final String getTitle() {
        return GameScreens.getTitle(this);
    }

    @Override
    public void onGameResult(GameResult result) {
        GameScreens.onGameResult(this, result);
    }

    @Override
    public void onStop() {
        GameScreens.onStop(this);
    }

    @Override
    public final StatePair getAdManager() {
        return navigator;
    }

    @Override
    public void onPause() {
        GameScreens.onPause(this);
    }

    @Override
    public void onDestroy() {
        // The zero check skips the addition when onRestart never ran, rather than adding the whole
        // epoch time. For example, resumed at 10,000 ms and destroyed at 14,500 ms adds 4,500 ms.
        if (resumedAtMillis != 0L) {
            accumulatedMillis += System.currentTimeMillis() - resumedAtMillis;
        }
    }

    @Override
    public final AnalyticsTracker getSettings() {
        return session;
    }

    @Override
    public void onStart() {
        GameScreens.onStart(this);
    }

    /** The question's customers and seats are on screen (false while the next one is made). */
    public final MutableLiveData questionVisible = new MutableLiveData(Boolean.FALSE);

    /** The time bar of the memorising phase, in percent. */
    public final MutableLiveData progress = new MutableLiveData(0);

    /** The question to answer: its orders are hidden once the memorising time is over. */
    public final EventLiveData roundSignal = new EventLiveData();

    /** The answer time of the question on screen, and when answering started. */
    public long elapsedMillis;

    public long startTime;

    /** An order served right, and one served wrong (their sounds). */
    public final EventLiveData correctEvent = new EventLiveData();

    public final EventLiveData incorrectEvent = new EventLiveData();

    /** The seat served right; the seat served wrong (shaken), and its missed customer. */
    public final EventLiveData correctSeat = new EventLiveData();

    public final EventLiveData incorrectSeat = new EventLiveData();

    public final EventLiveData missedSeat = new EventLiveData();

    /** The choice used up by a seat (it fades out), and a wrong choice sent back to its place. */
    public final EventLiveData usedChoice = new EventLiveData();

    public final EventLiveData returnedChoice = new EventLiveData();

    /** The level of the answer-speed bonus: 0 at the first stage. */
    public final int level() {
        // With stage 1 this returns 0, and stage 3 gives 2.
        return stage - 1;
    }

    /** A seat was served: once every seat is, the next question comes (checkAllSelected). */
    public final void onAnswered(Question question) {
        checkAllSelected(question);
    }

    /** The last question was answered: the game-end animation (getTimerStatus). */
    public final EventLiveData getFinishEvent() {
        // The same object that getTimerStatus returns, so observers of either see the same events.
        return finishSignal;
    }
}
