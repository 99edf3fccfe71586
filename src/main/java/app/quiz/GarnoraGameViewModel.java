/*
 * Runs a timed multiple-choice arithmetic quiz. generateQuestion picks a problem template from the
 * difficulty band and a 0–99 roll, then publishes the formula and choices through LiveData, fires
 * nextEvents, restarts the pacer stopwatch and launches a coroutine. A 22000 ms CountdownTimer is
 * built with this object as its listener. onTimeout draws the next question and resumes the timer
 * unless paused. Most lifecycle and timer handling is delegated to the static GameScreens and
 * GameTimerControls helpers, which reach this object's state through the interface getters. reset
 * ends the game at most once, and getResultData packages elapsed time, difficulty, correct count
 * and the average of pendingEntries.
 */
package app.quiz;

import app.layout.GameTimerControls;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.livedata.EventLiveData;
import app.flows.StatePair;
import app.util.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import app.matrix.CountdownTimer;
import app.matrix.Player;
import app.matrix.Stopwatch;
import app.matrix.TickListener;
import app.model2.GameArguments;
import kotlin.random.Random;
import app.result.CalculationResult;
import app.result.GameResult;
import app.startup.FullGameScreen;
import app.startup.SecondHeaderController;
import app.startup.TimerPair;
import app.util.DateUtils;

import calculation.CalculationQuestion;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;
import uikit.GameScreens;

/**
 * ViewModel for a timed arithmetic quiz. Several interface getters return fields under other
 * names: getViewModel returns paused, getPrimaryTimer returns hintEvents, getSecondTimer returns
 * skipEvents and getTimerState returns retryEvents.
 */
public final class GarnoraGameViewModel extends ViewModel implements FullGameScreen, SecondHeaderController, TimerPair, TickListener {
    public final GameArguments settings;
    public final AnalyticsTracker store;
    public final StatePair config;
    public final QuestionFactory randomizer;
    /**
     * Starts from a value derived from 22000L and is exposed through getNavigator.
     */
    public final MutableLiveData timeLimitMillis;
    public final MutableLiveData paused;
    public final EventLiveData hintEvents;
    public final EventLiveData skipEvents;
    public final EventLiveData resetEvents;
    /**
     * Counts down from 22000 ms in the ViewModel scope and reports back to this object;
     * getResultRepository returns it.
     */
    public final CountdownTimer timer;
    public final MutableLiveData leftText;
    public final MutableLiveData rightText;
    public final EventLiveData nextEvents;
    public final EventLiveData timeoutEvents;
    /**
     * Starts at 0, is exposed through getTimerLabel, and is read into the result by getResultData.
     */
    public final MutableLiveData<Long> elapsedMillis;
    public final EventLiveData failEvents;
    public final EventLiveData clearEvents;
    public final EventLiveData retryEvents;
    public final EventLiveData finishEvents;
    public final EventLiveData tickEvents;
    public final EventLiveData expiredEvents;
    public final CoroutineScope scope;
    /**
     * Restarted for every new question, paused in onDestroy and resumed in onRestart.
     */
    public final Stopwatch pacer;
    /**
     * Selects the question band in generateQuestion: 0–4, 5–10, or anything else (negative
     * included). It is also reported in the result.
     */
    public int difficulty = 0;
    public int correctCount = 0;
    public final ArrayList pendingEntries = new ArrayList();
    public final ArrayList answerLog = new ArrayList();
    /**
     * Set by the first reset so that later resets do nothing.
     */
    public boolean finished = false;
    /**
     * Cleared by reset and set again whenever generateQuestion publishes a question.
     */
    public boolean active;
    /**
     * Holds the most recently generated problem.
     */
    public CalculationQuestion question;

    public GarnoraGameViewModel(
            GameArguments settings,
            AnalyticsTracker store,
            StatePair config,
            QuestionFactory randomizer
    ) {
        this.settings = settings;
        this.store = store;
        this.config = config;
        this.randomizer = randomizer;
        // viewModelScope is cancelled when the ViewModel is cleared. The timer below needs it, so
        // it must be assigned before the timer is built.
        this.scope = ViewModelKt.getViewModelScope(this);
        this.elapsedMillis = new MutableLiveData(0L);
        this.timeLimitMillis = new MutableLiveData(com.bumptech.glide.d_2.L(22000L, true));
        this.paused = new MutableLiveData(Boolean.FALSE);
        this.hintEvents = new EventLiveData();
        this.finishEvents = new EventLiveData();
        this.skipEvents = new EventLiveData();
        this.resetEvents = new EventLiveData();
        this.tickEvents = new EventLiveData();
        this.retryEvents = new EventLiveData();
        this.expiredEvents = new EventLiveData();
        this.timer = new CountdownTimer(this.scope, 22000L, this);
        this.leftText = new MutableLiveData();
        this.rightText = new MutableLiveData();
        this.nextEvents = new EventLiveData();
        this.timeoutEvents = new EventLiveData();
        this.failEvents = new EventLiveData();
        this.clearEvents = new EventLiveData();
        this.active = true;
        this.pacer = new Stopwatch();
        GameScreens.initialize(this);
        GameScreens.initialize(this);
    }

    /**
     * Like the getters named in the class comment, several accessors return a field whose name
     * differs from the getter: getTimerLabel gives elapsedMillis, getNavigator gives
     * timeLimitMillis, getSecondaryTimer gives resetEvents, getTimer gives tickEvents,
     * getTimerView gives expiredEvents and getTimerStatus gives finishEvents.
     */
    @Override
    public MutableLiveData getTimerLabel() {
        return this.elapsedMillis;
    }

    @Override
    public MutableLiveData getNavigator() {
        return this.timeLimitMillis;
    }

    @Override
    public Player getResultRepository() {
        return this.timer;
    }

    @Override
    public MutableLiveData getViewModel() {
        return this.paused;
    }

    @Override
    public EventLiveData getPrimaryTimer() {
        return this.hintEvents;
    }

    @Override
    public EventLiveData getSecondTimer() {
        return this.skipEvents;
    }

    @Override
    public CoroutineScope getDispatcher() {
        return this.scope;
    }

    @Override
    public EventLiveData getSecondaryTimer() {
        return this.resetEvents;
    }

    @Override
    public void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public void onPause() {
        GameScreens.onPause(this);
    }

    @Override
    public void onStop() {
        GameScreens.onStop(this);
    }

    @Override
    public void onExit() {
        GameScreens.onExit(this);
    }

    @Override
    public void onGameStart() { }

    public void pauseTimer() {
        GameTimerControls.pause(this);
    }

    public void resumeTimer() {
        GameTimerControls.resume(this);
    }

    @Override
    public void onStart() {
        GameScreens.onStart(this);
    }

    @Override
    public void onDestroy() {
        // Stops both the countdown and the stopwatch, then emits failEvents. Unlike reset, it does
        // not touch finished or active and does not emit finishEvents.
        pauseTimer();
        this.pacer.pause();
        failEvents.setValue(Unit.INSTANCE);
    }

    @Override
    public void reset() {
        // Makes reset idempotent: once finished is true, repeat calls emit nothing.
        if (finished) return;
        active = false;
        // failEvents is emitted before finishEvents, and finished is set only after both have been
        // dispatched.
        failEvents.setValue(Unit.INSTANCE);
        finishEvents.setValue(Unit.INSTANCE);
        finished = true;
    }

    @Override
    public GameArguments getGameState() {
        return settings;
    }

    @Override
    public AnalyticsTracker getSettings() {
        return store;
    }

    @Override
    public StatePair getAdManager() {
        return config;
    }

    @Override
    public EventLiveData getTimerState() {
        return retryEvents;
    }

    @Override
    public GameResult getResultData() {
        // Packages the current elapsed time, difficulty band input, correct count and the average
        // of pendingEntries as computed by ViewUtils.
        return new CalculationResult(
                ViewUtils.longValue(elapsedMillis),
                difficulty,
                correctCount,
                ViewUtils.average(pendingEntries)
        );
    }

    @Override
    public void onTick(long millis) {
        GameScreens.onTick(this, millis);
    }

    @Override
    public void onGameResult(GameResult result) {
        GameScreens.onGameResult(this, result);
    }

    @Override
    public EventLiveData getTimer() {
        return tickEvents;
    }

    @Override
    public EventLiveData getTimerView() {
        return expiredEvents;
    }

    @Override
    public EventLiveData getTimerStatus() {
        return finishEvents;
    }

    @Override
    public void onTimeout() {
        // The next question is generated before the timer decision. The timer resumes only when
        // paused holds exactly FALSE, so a null or TRUE value leaves it stopped.
        generateQuestion();
        if (Intrinsics.areEqual(paused.getValue(), Boolean.FALSE)) {
            resumeTimer();
        }
    }

    @Override
    public void onRestart() {
        // Restarts both clocks and then emits timeoutEvents.
        resumeTimer();
        pacer.resume();
        timeoutEvents.setValue(Unit.INSTANCE);
    }

    public void generateQuestion() {
        CalculationQuestion generated;
        // Maps difficulty to a band. For example, 3 gives side 1, 7 gives side 2, and 11 or -1
        // falls through to side 3.
        int levelBucket = difficulty;
        int side;
        if (levelBucket >= 0 && levelBucket < 5) {
            side = 1;
        } else if (5 <= levelBucket && levelBucket < 11) {
            side = 2;
        } else {
            side = 3;
        }
        // The roll is uniform over 0..99 from a fresh SecureRandom on each call. Operand values
        // below come from Random.Default instead.
        int rand = new SecureRandom().nextInt(100);
        if (side == 1) {
            // Side 1 splits evenly. Rolls 0–49 pair two small operands with code 1, and rolls
            // 50–99 pair a first operand of 11..15 with code 2.
            if (rand >= 0 && rand < 50) {
                generated = QuestionFactory.createProblem(
                        QuestionFactory.randomSmallOperand(),
                        QuestionFactory.randomSmallOperand(),
                        1
                );
            } else {
                generated = QuestionFactory.createProblem(
                        Random.Default.nextInt(11, 16),
                        QuestionFactory.randomSmallOperand(),
                        2
                );
            }
        } else if (side == 2) {
            // Side 2 has four templates: rolls 0–29 (30%), 30–59 (30%), 60–82 (23%) and 83–99
            // (17%).
            if (rand >= 0 && rand < 30) {
                generated = QuestionFactory.createProblem(
                        QuestionFactory.randomLargeOperand(),
                        QuestionFactory.randomSmallOperand(),
                        1
                );
            } else if (30 <= rand && rand < 60) {
                generated = QuestionFactory.createProblem(
                        QuestionFactory.randomLargeOperand(),
                        QuestionFactory.randomSmallOperand(),
                        2
                );
            } else if (60 <= rand && rand < 83) {
                // Builds a question and answer from generateQuestionPair, then collects four
                // distinct string choices starting with the answer. Each distractor is answer plus
                // -2..1 or answer ± v. With v=4 and answer 12, the candidates are 10, 11, 13, 8
                // and 16, so at least four distinct values always exist and the loop can finish.
                int v = Random.Default.nextInt(3, 10);
                Pair pair = QuestionFactory.generateQuestionPair(v, Random.Default.nextInt(2, 10), 3);
                String question = (String) pair.getFirst();
                int answer = ((Number) pair.getSecond()).intValue();
                Set choiceSet = SetsKt.mutableSetOf(String.valueOf(answer));
                while (choiceSet.size() < 4) {
                    if (Random.Default.nextBoolean()) {
                        // An offset of 0 reproduces the answer, which the set ignores, so the loop
                        // simply draws again.
                        choiceSet.add(String.valueOf(answer + Random.Default.nextInt(-2, 2)));
                    } else {
                        choiceSet.add(String.valueOf((Random.Default.nextBoolean() ? v : -v) + answer));
                    }
                }
                generated = new CalculationQuestion(
                        question,
                        String.valueOf(answer),
                        CollectionsKt.shuffled(choiceSet)
                );
            } else {
                // The two values are shuffled, and the question is formatted from their product
                // and the first value, with the second value as the answer, so product ÷ first =
                // answer. For example, offset 5 and step 3 shuffled to [3, 5] give product 15,
                // first 3 and answer 5.
                int offset = Random.Default.nextInt(3, 10);
                int stepSize = Random.Default.nextInt(2, 10);
                Integer[] values = { offset, stepSize };
                List operands = CollectionsKt.shuffled(CollectionsKt.listOf(values));
                int first = ((Number) operands.get(0)).intValue();
                String question = QuestionFactory.formatQuestion(
                        first * ((Number) operands.get(1)).intValue(),
                        ((Number) operands.get(0)).intValue(),
                        4
                );
                int answer = ((Number) operands.get(1)).intValue();
                Set choiceSet = SetsKt.mutableSetOf(String.valueOf(answer));
                while (choiceSet.size() < 4) {
                    if (Random.Default.nextBoolean()) {
                        choiceSet.add(String.valueOf(answer + Random.Default.nextInt(-2, 2)));
                    } else {
                        // Distractors here shift the answer by ±first operand. With answer 5 and
                        // first 3 that gives 2 or 8, and small answers can produce zero or
                        // negative choices.
                        choiceSet.add(String.valueOf(answer + (Random.Default.nextBoolean() ? ((Number) operands.get(0)).intValue() : -((Number) operands.get(0)).intValue())));
                    }
                }
                generated = new CalculationQuestion(
                        question,
                        String.valueOf(answer),
                        CollectionsKt.shuffled(choiceSet)
                );
            }
        } else if (rand >= 0 && rand < 15) {
            // Reached only for side 3. Rolls 0–14, 15–29, 30–44, 45–59, 60–74 and 75–89 each
            // select a template with 15% chance, and rolls 90–99 take the last one (10%).
            generated = QuestionFactory.createProblem(
                    Random.Default.nextInt(11, 51),
                    Random.Default.nextInt(11, 51),
                    1
            );
        } else if (15 <= rand && rand < 30) {
            generated = QuestionFactory.createProblem(
                    Random.Default.nextInt(51, 101),
                    Random.Default.nextInt(11, 51),
                    2
            );
        } else if (30 <= rand && rand < 45) {
            // The three-operand templates differ only in the pair of codes passed: (1,1), (2,2)
            // and (2,1).
            generated = QuestionFactory.createThreeOperandProblem(
                    QuestionFactory.randomLargeOperand(),
                    QuestionFactory.randomSmallOperand(),
                    QuestionFactory.randomSmallOperand(),
                    1,
                    1
            );
        } else if (45 <= rand && rand < 60) {
            generated = QuestionFactory.createThreeOperandProblem(
                    QuestionFactory.randomLargeOperand(),
                    QuestionFactory.randomSmallOperand(),
                    QuestionFactory.randomSmallOperand(),
                    2,
                    2
            );
        } else if (60 <= rand && rand < 75) {
            generated = QuestionFactory.createThreeOperandProblem(
                    QuestionFactory.randomLargeOperand(),
                    QuestionFactory.randomSmallOperand(),
                    QuestionFactory.randomSmallOperand(),
                    2,
                    1
            );
        } else if (75 <= rand && rand < 90) {
            // The mixed-problem templates use the code pairs (1,2) and (2,1).
            generated = QuestionFactory.createMixedProblem(
                    QuestionFactory.randomLargeOperand(),
                    QuestionFactory.randomSmallOperand(),
                    QuestionFactory.randomSmallOperand(),
                    1,
                    2
            );
        } else {
            generated = QuestionFactory.createMixedProblem(
                    QuestionFactory.randomLargeOperand(),
                    QuestionFactory.randomSmallOperand(),
                    QuestionFactory.randomSmallOperand(),
                    2,
                    1
            );
        }
        // The question and both texts are set before nextEvents fires, so an observer reacting to
        // that event already sees the new formula and choices.
        question = generated;
        leftText.setValue(generated.formula);
        rightText.setValue(generated.choices);
        nextEvents.setValue(Unit.INSTANCE);
        active = true;
        // The stopwatch restarts with each question. The coroutine runs in viewModelScope and is
        // cancelled with the ViewModel.
        pacer.restart();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefreshCoroutine(this, null));
    }

    @Override
    public String getTitle() {
        return GameScreens.getTitle(this);
    }
}
