/*
 * Runs a game in which an enemy hand and a required outcome are shown, and the player must pick
 * the hand that produces that outcome. startRound draws a new question into the shared RoundHolder
 * and publishes it through the outcome and enemyHand live data. onPlayerChoice checks the tapped
 * hand against both values and calls onWin or onLose. onWin sets timeLeft from the stopwatch
 * reading and starts the next round. onLose lowers timeLeft by an amount that depends on its size
 * and on how many misses the current round has had.
 */
package garnora.ui;

import app.layout.GameTimerControls;

import app.util.DateUtils;
import kotlin.collections.ArraysKt;
import kotlin.random.Random;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;
import app.flows.StatePair;
import app.matrix.CountdownTimer;
import app.matrix.Player;
import app.matrix.Stopwatch;
import app.matrix.TickListener;
import app.model2.GameArguments;
import app.result.GameResult;
import app.result.Garnora;
import app.startup.FullGameScreen;
import app.startup.SecondHeaderController;
import app.startup.TimerPair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;
import uikit.GameScreens;
import androidx.lifecycle.ViewModelKt;

import garnora.Hand;
import garnora.GarnoraQuestion;
import garnora.Outcome;

import app.util.ViewUtils;

import app.livedata.EventLiveData;

import java.util.ArrayList;

/**
 * Garnora round state: draws questions, scores taps and adjusts the remaining time.
 */
public final class GarnoraViewModel extends ViewModel implements GarnoraGameScreen {

    public final GameArguments host;
    public final AnalyticsTracker settings;
    public final StatePair storage;
    /**
     * Shared holder of the previous question; startRound compares each draw against it and then
     * stores the new one.
     */
    public final RoundHolder roundHolder;
    public final CoroutineScope scope;
    public final MutableLiveData timeLeft;
    public final MutableLiveData timeout;
    public final MutableLiveData active;
    public final EventLiveData timerEvent;
    public final EventLiveData resetEvent;
    public final EventLiveData winEvent;
    public final EventLiveData loseEvent;
    public final EventLiveData secondaryTimerEvent;
    public final EventLiveData primaryTimerEvent;
    public final EventLiveData timerStateEvent;
    public final CountdownTimer timer;
    /**
     * Counts correct taps across the whole game; getResultData reports it.
     */
    public int wins;
    public final MutableLiveData outcome;
    public final MutableLiveData enemyHand;
    public final EventLiveData drawEvent;
    /**
     * Counts every wrong tap in the game and is never reset here, unlike attempts.
     */
    public int losses;
    /**
     * Counts wrong taps in the current round; startRound clears it and onLose uses it to give a
     * smaller penalty for the first miss.
     */
    public int attempts;
    public final Stopwatch stopwatch;
    /**
     * Holds one stopwatch reading per win; getResultData averages them.
     */
    public final ArrayList durations;

    public GarnoraViewModel(GameArguments gameArguments, AnalyticsTracker analyticsTracker, StatePair statePair, RoundHolder roundHolder) {
        this.host = gameArguments;
        this.settings = analyticsTracker;
        this.storage = statePair;
        this.roundHolder = roundHolder;
        CoroutineScope CoroutineScope = ViewModelKt.getViewModelScope(this);
        this.scope = CoroutineScope;
        // Starts at 0, is replaced on every win and is reduced on every loss.
        this.timeLeft = new MutableLiveData(0L);
        this.timeout = new MutableLiveData(d_2.L(30000L, true));
        this.active = new MutableLiveData(false);
        this.timerEvent = new EventLiveData();
        this.resetEvent = new EventLiveData();
        this.winEvent = new EventLiveData();
        this.loseEvent = new EventLiveData();
        this.secondaryTimerEvent = new EventLiveData();
        this.primaryTimerEvent = new EventLiveData();
        this.timerStateEvent = new EventLiveData();
        // Uses the same 30000 ms figure as timeout and receives this view model as its callback
        // argument.
        this.timer = new CountdownTimer(CoroutineScope, 30000L, this);
        this.outcome = new MutableLiveData();
        this.enemyHand = new MutableLiveData();
        this.drawEvent = new EventLiveData();
        this.stopwatch = new Stopwatch();
        this.durations = new ArrayList();
        GameScreens.initialize(this);
        GameScreens.initialize(this);
    }

    @Override
    public final CoroutineScope getDispatcher() {
        return this.scope;
    }

    @Override
    public final GameResult getResultData() {
        // Builds the result from timeLeft read as an int, the win and loss counts and the average
        // of the recorded win durations.
        int iQ = ViewUtils.intValue(this.timeLeft);
        Double averageOrZero = ViewUtils.average(this.durations);
        int i = this.wins;
        return new Garnora(iQ, i, this.losses, averageOrZero);
    }

    @Override
    public final GameArguments getGameState() {
        return this.host;
    }

    /**
     * Returns the active flag, which onTimeout also reads to decide whether to resume.
     */
    @Override
    public final MutableLiveData getViewModel() {
        return this.active;
    }

    @Override
    public final MutableLiveData getTimerLabel() {
        return this.timeLeft;
    }

    @Override
    public final MutableLiveData getNavigator() {
        return this.timeout;
    }

    @Override
    public final EventLiveData getSecondaryTimer() {
        return this.secondaryTimerEvent;
    }

    @Override
    public final EventLiveData getTimer() {
        return this.timerEvent;
    }

    /**
     * Returns winEvent, which onWin fires.
     */
    @Override
    public final EventLiveData getTimerView() {
        return this.winEvent;
    }

    @Override
    public final EventLiveData getPrimaryTimer() {
        return this.primaryTimerEvent;
    }

    /**
     * Returns loseEvent, which onLose fires.
     */
    @Override
    public final EventLiveData getTimerStatus() {
        return this.loseEvent;
    }

    /**
     * Returns resetEvent, which reset fires.
     */
    @Override
    public final EventLiveData getTimerB() {
        return this.resetEvent;
    }

    @Override
    public final EventLiveData getTimerState() {
        return this.timerStateEvent;
    }

    @Override
    public final Player getResultRepository() {
        return this.timer;
    }

    @Override
    public final void onGameStart() {
    }

    @Override
    public final void onTimeout() {
        // Each timeout draws a new question, and play resumes only when active holds exactly
        // false; a null value skips the resume.
        startRound();
        if (Intrinsics.areEqual(this.active.getValue(), Boolean.FALSE)) {
            GameTimerControls.resume(this);
        }
    }

    @Override
    public final void onRestart() {
        GameScreens.onStart(this);
    }

    @Override
    public final void onStop() {
        GameScreens.onExit(this);
    }

    @Override
    public final void onStart() {
        GameScreens.onResume(this);
    }

    @Override
    public final void onPause() {
        // Pausing both the game timer and the stopwatch keeps paused time out of the next win
        // duration.
        pauseGame();
        this.stopwatch.pause();
    }

    @Override
    public final void onDestroy() {
        GameScreens.onStart(this);
    }

    @Override
    public final void onResume() {
        // The stopwatch restarts with the game, so time measured for the current round continues
        // from where it stopped.
        resumeGame();
        this.stopwatch.start();
    }

    @Override
    public final void onTick(long j) {
        GameScreens.onTick(this, j);
    }

    @Override
    public final void reset() {
        this.resetEvent.setValue(Unit.INSTANCE);
    }

    @Override
    public final String getTitle() {
        return GameScreens.getTitle(this);
    }

    @Override
    public final AnalyticsTracker getSettings() {
        return this.settings;
    }

    @Override
    public final StatePair getAdManager() {
        return this.storage;
    }

    @Override
    public final void onResult(GameResult result) {
        GameScreens.onGameResult(this, result);
    }

    @Override
    public final void onFinish() {
        GameScreens.finishGame(this);
    }

    public final void startRound() {
        // The stopwatch is reset here but not started, and the miss count returns to zero for the
        // new question.
        this.stopwatch.reset();
        this.attempts = 0;
        RoundHolder roundHolder = this.roundHolder;
        // Calling getClass throws NullPointerException if no holder was injected.
        roundHolder.getClass();
        GarnoraQuestion question;
        // Draw rounds until the new one differs from the previous round.
        do {
            Hand enemy = (Hand) ArraysKt.random(Hand.values(), Random.Default);
            // nextInt(100) yields 0 to 99. Values below 40 ask for a win (40%), 40 to 79 ask for a
            // loss (40%), and 80 to 99 ask for a draw (20%); for example, 57 asks for a loss.
            int iF = Random.Default.nextInt(100);
            question = new GarnoraQuestion(enemy, iF < 40 ? Outcome.WIN : iF < 80 ? Outcome.LOSE : Outcome.DRAW);
        } while (Intrinsics.areEqual(question, roundHolder.round));
        roundHolder.round = question;
        this.outcome.setValue(question.order);
        this.enemyHand.setValue(question.enemy);
    }

    /**
     * Does nothing until startRound has published both an outcome and an enemy hand.
     */
    public final void onPlayerChoice(Hand hand) {
        Outcome outcome = (Outcome) this.outcome.getValue();
        if (outcome == null) {
            return;
        }
        Hand hand2 = (Hand) this.enemyHand.getValue();
        if (hand2 == null) {
            return;
        }
        // Uses the renderer's ordinals: for the outcome, 0 is win, 1 is lose and 2 is draw; for
        // the hand, 0 is rock, 1 is scissors and 2 is paper. For example, when asked to win
        // against rock (0, 0), only paper (2) calls onWin, and every other pick calls onLose.
        int i = outcome.ordinal();
        int i10 = hand2.ordinal();

        if (i == 0) {
            if (i10 == 0) {
                int ordinal = hand.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) return;
                        onWin();
                    } else {
                        onLose();
                    }
                } else {
                    onLose();
                }
            } else if (i10 == 1) {
                int ordinal2 = hand.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) return;
                        onLose();
                    } else {
                        onLose();
                    }
                } else {
                    onWin();
                }
            } else if (i10 == 2) {
                int ordinal3 = hand.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 != 2) return;
                        onLose();
                    } else {
                        onWin();
                    }
                } else {
                    onLose();
                }
            }
        } else if (i == 1) {
            if (i10 == 0) {
                int ordinal4 = hand.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 != 1) {
                        if (ordinal4 != 2) return;
                        onLose();
                    } else {
                        onWin();
                    }
                } else {
                    onLose();
                }
            } else if (i10 == 1) {
                int ordinal5 = hand.ordinal();
                if (ordinal5 != 0) {
                    if (ordinal5 != 1) {
                        if (ordinal5 != 2) return;
                        onWin();
                    } else {
                        onLose();
                    }
                } else {
                    onLose();
                }
            } else if (i10 == 2) {
                int ordinal6 = hand.ordinal();
                if (ordinal6 != 0) {
                    if (ordinal6 != 1) {
                        if (ordinal6 != 2) return;
                        onLose();
                    } else {
                        onLose();
                    }
                } else {
                    onWin();
                }
            }
        } else if (i == 2) {
            if (i10 == 0) {
                int ordinal7 = hand.ordinal();
                if (ordinal7 != 0) {
                    if (ordinal7 != 1) {
                        if (ordinal7 != 2) return;
                        onLose();
                    } else {
                        onLose();
                    }
                } else {
                    onWin();
                }
            } else if (i10 == 1) {
                int ordinal8 = hand.ordinal();
                if (ordinal8 != 0) {
                    if (ordinal8 != 1) {
                        if (ordinal8 != 2) return;
                        onLose();
                    } else {
                        onWin();
                    }
                } else {
                    onLose();
                }
            } else if (i10 == 2) {
                int ordinal9 = hand.ordinal();
                if (ordinal9 != 0) {
                    if (ordinal9 != 1) {
                        if (ordinal9 != 2) return;
                        onWin();
                    } else {
                        onLose();
                    }
                } else {
                    onLose();
                }
            }
        }
    }

    public final void onWin() {
        // The stopwatch is paused and its reading stored before timeLeft is computed from that
        // same reading.
        this.wins++;
        this.winEvent.setValue(Unit.INSTANCE);
        Stopwatch stopwatch = this.stopwatch;
        stopwatch.pause();
        this.durations.add(Long.valueOf(stopwatch.elapsed()));
        MutableLiveData e0Var = this.timeLeft;
        // timeLeft becomes 59000 divided by the elapsed value, capped at 137. A reading of 1000
        // gives 59, and 400 gives 147, which the cap cuts to 137. A reading of 0 divides to
        // infinity, casts to Long.MAX_VALUE and is also capped to 137.
        ViewUtils.updateValue(e0Var, Math.min((long) (59000.0d / stopwatch.elapsed()), 137L));
        // The next round begins immediately, which resets the stopwatch and attempts.
        startRound();
    }

    public final void onLose() {
        this.losses++;
        this.attempts++;
        // Every wrong tap fires both drawEvent and loseEvent.
        this.drawEvent.setValue(Unit.INSTANCE);
        this.loseEvent.setValue(Unit.INSTANCE);
        MutableLiveData e0Var = this.timeLeft;
        Long jL = (Long) e0Var.getValue();
        // A null timeLeft skips the penalty, although the counters and events have already been
        // updated.
        if (jL != null) {
            long jLongValue = jL.longValue();
            // The penalty grows with timeLeft and doubles from the second miss in a round. At 800
            // or more it is 120, then 240; from 400 to 799 it is 60, then 120; below 400 it is 30,
            // then 60. For example, a first miss at 500 subtracts 60.
            if (jLongValue >= 800) {
                if (this.attempts == 1) {
                    ViewUtils.subtract(e0Var, 120, null);
                    return;
                } else {
                    ViewUtils.subtract(e0Var, 240, null);
                    return;
                }
            }
            if (jLongValue >= 400) {
                if (this.attempts == 1) {
                    ViewUtils.subtract(e0Var, 60, null);
                    return;
                } else {
                    ViewUtils.subtract(e0Var, 120, null);
                    return;
                }
            }
            if (this.attempts == 1) {
                // Below 400 the call also passes half of the current value, read as an int, so 300
                // passes 150.
                ViewUtils.subtract(e0Var, 30, Long.valueOf(ViewUtils.intValue(e0Var) / 2));
            } else {
                ViewUtils.subtract(e0Var, 60, Long.valueOf(ViewUtils.intValue(e0Var) / 2));
            }
        }
    }

    /**
     * Used by onPause; resumeGame is its counterpart, used by onResume.
     */
    public final void pauseGame() {
        GameTimerControls.pause(this);
    }

    public final void resumeGame() {
        GameTimerControls.resume(this);
    }
}
