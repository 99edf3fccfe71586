/*
 * Holds the state of one word-tracing round: the board, the path being traced, the found words,
 * the stopwatches and counters, and the LiveData and event channels the screen observes. The
 * constructor stores its dependencies, builds the channels and timers, and launches the
 * word-loading coroutine in the view-model scope. SubmitWordContinuation and
 * HintRevealContinuation act on the public fields directly, and both do nothing until
 * onPlayStarted sets started. Lifecycle calls are handed to GameScreens and GameTimerControls, and
 * getResultData folds the counters, times and found words into a WelreBexResult. Several interface
 * getters return fields whose names differ from the getter, so read a getter's body before relying
 * on its name.
 */
package app.welrebex;

import app.layout.GameTimerControls;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;
import app.velnovik.dao.GameHistoryDao2;
import app.velnovik.dao.KanaDictionary;
import app.flows.StatePair;
import app.matrix.ElapsedTimer;
import app.matrix.Player;
import app.matrix.Stopwatch;
import app.model2.GameArguments;
import app.result.GameResult;
import app.result.WelreBexResult;
import app.startup.FullGameScreen;
import app.startup.HeaderController;
import app.startup.TimerPair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.util.DateUtils;

import app.livedata.EventLiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.util.ViewUtils;

import words.FoundWord;
import words.Level;
import words.WordBoard;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import uikit.GameScreens;

/**
 * The WelreBexGameScreen interface lets GameScreens and GameTimerControls drive this instance
 * through its getters.
 */
public final class WordGameViewModel extends ViewModel implements WelreBexGameScreen {

    /**
     * Returned by getGameState.
     */
    public final GameArguments coroutineContext;
    public final AnalyticsTracker analyticsTracker;
    public final StatePair wordRepository;
    public final dao.GameHistoryDao preferences;
    public final CrosswordBuilder config;
    public final KanaDictionary wordDictionary;
    public final CoroutineScope scope;

    public final MutableLiveData elapsedTime;
    public final MutableLiveData timerText;
    public final MutableLiveData maxAttempts;
    public final MutableLiveData<Integer> currentStep;
    public final MutableLiveData isPlaying;

    public final EventLiveData exitEvent;
    public final EventLiveData wordFoundEvent;
    public final EventLiveData wrongWordEvent;
    public final EventLiveData incorrectEvent;
    public final EventLiveData alreadyFoundEvent;
    public final EventLiveData shakeEvent;
    public final EventLiveData gameOverEvent;
    public final ElapsedTimer timer;
    public final EventLiveData startEvent;
    public final EventLiveData restartEvent;
    public final EventLiveData pauseEvent;
    public final EventLiveData resumeEvent;
    public final EventLiveData historyEvent;
    public final EventLiveData wordSubmittedEvent;
    public final EventLiveData dismissEvent;
    public final EventLiveData hintEvent;
    public final EventLiveData clearEvent;
    public final EventLiveData foundWordHintEvent;
    public final EventLiveData letterHintEvent;
    public final EventLiveData hintExhaustedEvent;
    public final EventLiveData exampleEvent;
    public final EventLiveData definitionEvent;
    public final EventLiveData scrollEvent;
    public final EventLiveData scrollToEndEvent;

    /**
     * Stays null until assigned elsewhere; both continuations return early while it is null.
     */
    public WordBoard board;

    /**
     * MatrixPoint cells of the path being traced; cleared after each submission.
     */
    public ArrayList currentWord;
    public final ArrayList<FoundWord> foundWords;
    public final ArrayList foundEntries;

    /**
     * Its requiredWords sets how many finds end the round.
     */
    public Level levelConfig;
    /**
     * Set only by onPlayStarted.
     */
    public boolean started;

    public final Stopwatch startTimer;
    /**
     * Measures the time per found word; each reading is appended to durations.
     */
    public final Stopwatch hintTimer;
    public final ArrayList durations;

    public int strikeCount;
    /**
     * Holds the previous wrong submission, so a repeat of the same text can be detected.
     */
    public String lastWrongWord;
    /**
     * Once true, later hint requests are ignored.
     */
    public boolean hintRevealed;

    /**
     * Passed as the first count of the result.
     */
    public int wrongAttempts;
    public int hintCount;
    public int revealCount;

    public WordGameViewModel(GameArguments gameArgs, AnalyticsTracker analyticsTracker, StatePair adManager, GameHistoryDao2 preferences, CrosswordBuilder puzzleGen, KanaDictionary wordRepo) {
        this.coroutineContext = gameArgs;
        this.analyticsTracker = analyticsTracker;
        this.wordRepository = adManager;
        this.preferences = preferences;
        this.config = puzzleGen;
        this.wordDictionary = wordRepo;
        // Captured once and returned by getDispatcher; the elapsed-time timer also runs in it.
        this.scope = ViewModelKt.getViewModelScope(this);

        this.elapsedTime = new MutableLiveData(0L);
        this.timerText = new MutableLiveData("00:00");
        this.maxAttempts = new MutableLiveData(3);
        this.currentStep = new MutableLiveData(1);
        // isPlaying starts FALSE, so onPlayStarted starts the clock unless something changes this
        // value first.
        this.isPlaying = new MutableLiveData(Boolean.FALSE);

        this.exitEvent = new EventLiveData();
        this.wordFoundEvent = new EventLiveData();
        this.wrongWordEvent = new EventLiveData();
        this.incorrectEvent = new EventLiveData();
        this.alreadyFoundEvent = new EventLiveData();
        this.shakeEvent = new EventLiveData();
        this.gameOverEvent = new EventLiveData();
        // The timer writes its text into timerText through ElapsedTimeText; getPlayer returns this
        // timer.
        this.timer = new ElapsedTimer(scope, new app.finddiff.ElapsedTimeText(this.timerText));
        this.startEvent = new EventLiveData();
        this.restartEvent = new EventLiveData();
        this.pauseEvent = new EventLiveData();
        this.resumeEvent = new EventLiveData();
        this.historyEvent = new EventLiveData();
        this.wordSubmittedEvent = new EventLiveData();
        this.dismissEvent = new EventLiveData();
        this.hintEvent = new EventLiveData();
        this.clearEvent = new EventLiveData();
        this.foundWordHintEvent = new EventLiveData();
        this.letterHintEvent = new EventLiveData();
        this.hintExhaustedEvent = new EventLiveData();
        this.exampleEvent = new EventLiveData();
        this.definitionEvent = new EventLiveData();
        this.scrollEvent = new EventLiveData();
        this.scrollToEndEvent = new EventLiveData();

        this.currentWord = new ArrayList();
        this.foundWords = new ArrayList();
        this.foundEntries = new ArrayList();

        this.levelConfig = Level.LEVEL1;

        this.startTimer = new Stopwatch();
        this.hintTimer = new Stopwatch();
        this.durations = new ArrayList();

        this.lastWrongWord = "";

        GameScreens.initialize(this);

        // Starts loading the words in the view-model scope once all the fields above exist, so the
        // coroutine sees them initialised.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> WelreBexLoadWordsCoroutineKt.WelreBexLoadWordsCoroutine(this, continuation));

        GameScreens.initialize(this);
    }

    /** The layout generator (the coroutines read it as builder). */
    public CrosswordBuilder getBuilder() {
        return this.config;
    }

    /** Whether the round takes traced words now (the finger guide runs while it does). */
    public boolean isRunning() {
        return this.started;
    }

    /** Starts the clock and the round's and the hint's stopwatches (a refreshed board while playing). */
    public void startTimers() {
        // Unlike onPlayStarted, which only resets the stopwatches, this one starts them.
        GameTimerControls.resume(this);
        this.startTimer.start();
        this.hintTimer.start();
    }

    @Override
    public void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public EventLiveData getTimerState() {
        // getTimerState returns gameOverEvent.
        return this.gameOverEvent;
    }

    @Override
    public void onGameStart() {
    }

    @Override
    public void onExit() {
        GameScreens.onExit(this);
    }

    public void resumeGame() {
        // Resumes only the clock; the stopwatches are left as they are.
        GameTimerControls.resume(this);
    }

    public void pauseGame() {
        GameTimerControls.pause(this);
    }

    @Override
    public GameArguments getGameState() {
        return this.coroutineContext;
    }

    @Override
    public MutableLiveData getTimerLabel() {
        return this.elapsedTime;
    }

    @Override
    public MutableLiveData getCountLabel() {
        return this.currentStep;
    }

    @Override
    public CoroutineScope getDispatcher() {
        return this.scope;
    }

    @Override
    public MutableLiveData getScoreLabel() {
        return this.maxAttempts;
    }

    @Override
    public EventLiveData getTimerStatus() {
        // The round's end (the third board done, WelreBexTimerCoroutine): the game-end animation.
        return this.wordFoundEvent;
    }

    @Override
    public EventLiveData getTimerB() {
        // The result screen's arguments (GameScreens.onGameResult).
        return this.alreadyFoundEvent;
    }

    @Override
    public GameResult getResultData() {
        // The round time is taken from elapsedTime, and the average of the per-word durations from
        // ViewUtils.average.
        long requiredTime = ViewUtils.longValue(this.elapsedTime);
        Double averageTime = ViewUtils.average(this.durations);
        int wordsFounded = this.wrongAttempts;
        int wordsNotFounded = this.revealCount;
        ArrayList list = this.foundWords;
        // Keeps only each found word's info, in the order the words were found.
        ArrayList foundWordInfos = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object foundWord : list) {
            foundWordInfos.add(((FoundWord) foundWord).info);
        }
        // The counts go in as wrongAttempts then revealCount, followed by the time, the average
        // and the found infos.
        WelreBexResult result = new WelreBexResult(wordsFounded, wordsNotFounded, requiredTime, averageTime, CollectionsKt.toList(foundWordInfos));
        return result;
    }

    @Override
    public EventLiveData getExitEvent() {
        return this.exitEvent;
    }

    @Override
    public EventLiveData getPrimaryTimer() {
        // getPrimaryTimer returns incorrectEvent, which fires on a word that matches no dictionary
        // entry and no cache.
        return this.incorrectEvent;
    }

    @Override
    public EventLiveData getTimerView() {
        return this.shakeEvent;
    }

    @Override
    public MutableLiveData getViewModel() {
        // getViewModel returns the isPlaying flag.
        return this.isPlaying;
    }

    @Override
    public MutableLiveData getTimerText() {
        return this.timerText;
    }

    @Override
    public void onPlayStarted() {
        // areEqual against FALSE: a null isPlaying value leaves the clock stopped.
        if (Intrinsics.areEqual(this.isPlaying.getValue(), Boolean.FALSE)) {
            GameTimerControls.resume(this);
        }

        // The stopwatches are reset, not started; startTimers or onRestart start them.
        this.startTimer.reset();
        this.hintTimer.reset();
        // From here on, submissions and hint requests take effect.
        this.started = true;
    }

    @Override
    public void onRestart() {
        resumeGame();
        // Resumes the clock, then restarts both stopwatches from their current readings.
        this.startTimer.start();
        this.hintTimer.start();
    }

    @Override
    public String getTitle() {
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
    public StatePair getAdManager() {
        return this.wordRepository;
    }

    @Override
    public void refreshState() {
        GameScreens.refresh(this);
    }

    @Override
    public void onDestroy() {
        // Stops the clock and both stopwatches, so no time accrues after the screen is destroyed.
        pauseGame();
        this.startTimer.pause();
        this.hintTimer.pause();
    }

    @Override
    public AnalyticsTracker getSettings() {
        return this.analyticsTracker;
    }

    @Override
    public EventLiveData getSecondaryTimer() {
        // getSecondaryTimer returns wrongWordEvent.
        return this.wrongWordEvent;
    }

    @Override
    public void onStart() {
        GameScreens.onStart(this);
    }

    @Override
    public Player getPlayer() {
        // getPlayer returns the elapsed-time timer built in the constructor.
        return this.timer;
    }
}
