/*
 * ViewModel for a sum-dragging board game. onTimeout deals 31 numbered blocks and draws a target;
 * touchBlock grows a drag while statusLive keeps its sum; release erases and refills the blocks on
 * a hit, raising the combo in scoreLive, or resets the combo on a miss. The countdown calls
 * onTick, which ends play at zero. The counters, elapsedTime, timings and customerList feed
 * getResultData.
 */
package game;

import app.achievements.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.d_2;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import app.raldavik.RaldaVikBlock;
import app.raldavik.RaldaVikQuestion;

import app.livedata.EventLiveData;

import app.flows.StatePair;

import app.geometry.MatrixPoint;

import java.util.ArrayList;
import java.util.List;

import app.matrix.CountdownTimer;
import app.matrix.MutableGrid2D;
import app.matrix.Player;
import app.matrix.Stopwatch;
import app.matrix.TickListener;

import app.model2.GameArguments;

import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;

import kotlin.random.Random;

import kotlin.ranges.RangesKt;

import app.result.RaldaVik;
import app.result.GameResult;

import kotlin.jvm.internal.Intrinsics;

import app.startup.FullGameScreen;
import app.startup.SecondHeaderController;

import app.layout.GameTimerControls;
import app.util.DateUtils;

import app.util.ViewUtils;
import uikit.GameScreens;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import app.matrix.Grid2D;

/**
 * The interface getters return fields under other names: getNavigator gives timeLimit,
 * getTimerLabel elapsedTime, getViewModel finished, getTimerState stepEvent, getTimer resetEvent,
 * getSecondTimer endEvent, getTimerView showResultEvent, getTimerStatus restartEvent and
 * getResultRepository the countdown.
 */
public final class GameViewModel extends ViewModel implements FullGameScreen, SecondHeaderController, TickListener {
    /**
     * The three constructor arguments are only stored here and handed back by getGameState,
     * getSettings and getAdManager.
     */
    public final GameArguments activity;
    public final AnalyticsTracker config;
    public final StatePair session;

    /**
     * Taken from viewModelScope, so its coroutines are cancelled when the ViewModel is cleared; it
     * must be assigned before countdown is built, since countdown receives it.
     */
    public final CoroutineScope scope;
    public final MutableLiveData timeLimit;
    /**
     * Starts at 0; release passes each hit's target times combo to it through
     * ViewUtils.updateValue, and getResultData reads it as the long it reports.
     */
    public final MutableLiveData elapsedTime;

    /**
     * Starts FALSE; onTimeout resumes the timer for a new board only while it is still FALSE.
     */
    public final MutableLiveData finished;
    public final EventLiveData resetEvent;
    public final EventLiveData endEvent;
    public final EventLiveData restartEvent;
    public final EventLiveData showResultEvent;
    public final EventLiveData stepEvent;

    /**
     * Counts down 50 000 ms in scope and reports to this instance as its TickListener, so each
     * tick lands in onTick.
     */
    public final CountdownTimer countdown;

    /**
     * scoreLive holds the current combo, statusLive the running sum of the drag and
     * difficultyLevel the target sum; all three start with no value until first set.
     */
    public final MutableLiveData scoreLive,
            statusLive,
            difficultyLevel;

    /**
     * These events carry Unit, except choiceEvent (a one-block list), boardReadyEvent (the new
     * board) and revealEvent, customerEvent, orderEvent and shuffleEvent, which carry lists of
     * blocks.
     */
    public final EventLiveData ruleChangeEvent,
            seatSelectEvent, boardReadyEvent,
            roundStartEvent, choiceEvent, hintEvent,
            pauseEvent, resumeEvent, customerEvent, orderEvent, shuffleEvent,
            revealEvent, scoreEvent, errorEvent;

    public final ArrayList<RaldaVikQuestion> history;
    /**
     * The numbers of every erased block, in erase order; its size picks the target range in
     * updateDifficulty, and the list goes into the result.
     */
    public final ArrayList<Integer> customerList;
    public final Stopwatch tracker;
    public final ArrayList<Double> timings;
    /**
     * release raises wrongCount on each miss and keeps the longest combo in correctCount;
     * getResultData reads both.
     */
    public int hintCount, correctCount, wrongCount, difficulty;
    /**
     * Null until onTimeout deals a board; touchBlock ignores touches until then.
     */
    public RaldaVikQuestion board;
    public boolean isGameOver;

    public GameViewModel(
            GameArguments activity,
            AnalyticsTracker config,
            StatePair session
    ) {
        this.activity = activity;
        this.config = config;
        this.session = session;
        this.scope = ViewModelKt.getViewModelScope(this);
        this.timeLimit = new MutableLiveData(d_2.L(50_000L, true));
        this.elapsedTime = new MutableLiveData(0L);
        this.finished = new MutableLiveData(Boolean.FALSE);
        this.resetEvent = new EventLiveData();
        this.endEvent = new EventLiveData();
        this.restartEvent = new EventLiveData();
        this.showResultEvent = new EventLiveData();
        this.stepEvent = new EventLiveData();
        this.countdown = new CountdownTimer(scope, 50_000L, this);
        this.difficultyLevel = new MutableLiveData();
        this.scoreLive = new MutableLiveData();
        this.statusLive = new MutableLiveData();
        this.ruleChangeEvent = new EventLiveData();
        this.seatSelectEvent = new EventLiveData();
        this.boardReadyEvent = new EventLiveData();
        this.roundStartEvent = new EventLiveData();
        this.choiceEvent = new EventLiveData();
        this.hintEvent = new EventLiveData();
        this.pauseEvent = new EventLiveData();
        this.resumeEvent = new EventLiveData();
        this.customerEvent = new EventLiveData();
        this.orderEvent = new EventLiveData();
        this.shuffleEvent = new EventLiveData();
        this.revealEvent = new EventLiveData();
        this.scoreEvent = new EventLiveData();
        this.errorEvent = new EventLiveData();
        this.history = new ArrayList<>();
        this.customerList = new ArrayList<>();
        this.tracker = new Stopwatch();
        this.timings = new ArrayList<>();
        GameScreens.initialize(this);
        GameScreens.initialize(this);
    }

    @Override
    public final AnalyticsTracker getSettings() {
        return config;
    }

    public final void startCountdown() {
        GameTimerControls.pause(this);
    }

    public final void stopCountdown() {
        GameTimerControls.resume(this);
    }

    /**
     * Draws the next target from the count of erased numbers, with half-open bounds: up to 22
     * erased gives 6 to 10, 23 to 42 gives 7 to 14, and 43 or more gives 8 to 18. Resetting
     * tracker first restarts the per-target time.
     */
    public final void updateDifficulty() {
        tracker.reset();
        int correct = customerList.size();
        int level;
        if (correct >= 0 && correct < 23) {
            level = Random.Default.nextInt(6, 11);
        } else if (correct >= 23 && correct < 43) {
            level = Random.Default.nextInt(7, 15);
        } else {
            level = Random.Default.nextInt(8, 19);
        }
        difficultyLevel.setValue(level);
    }

    @Override
    public final GameResult getResultData() {
        // These go to RaldaVik in this order: longest combo, misses, elapsedTime as a long, the
        // mean of timings, then the erased numbers.
        long time = ViewUtils.longValue(elapsedTime);
        int correct = correctCount;
        int wrong = wrongCount;
        ArrayList<Integer> list = customerList;
        Double avg = ViewUtils.average(timings);
        return new RaldaVik(
                correct,
                wrong,
                time,
                avg,
                list
        );
    }

    @Override
    public final GameArguments getGameState() {
        return activity;
    }

    @Override
    public final CoroutineScope getDispatcher() {
        return scope;
    }

    @Override
    public final void reset() {
        // Marks the game over before firing endEvent, so touches that arrive after the end are
        // ignored.
        isGameOver = true;
        endEvent.setValue(Unit.INSTANCE);
    }

    @Override
    public final void onRestart() {
        stopCountdown();
        tracker.start();
    }

    @Override
    public final void onGameStart() {
    }

    @Override
    public final void onGameResult(GameResult result) {
        GameScreens.onGameResult(this, result);
    }

    @Override
    public final void onStart() {
        GameScreens.onStart(this);
    }

    @Override
    public final void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public final void onPause() {
        GameScreens.onPause(this);
    }

    @Override
    public final void onStop() {
        GameScreens.onStop(this);
    }

    @Override
    public final void onDestroy() {
        startCountdown();
        tracker.pause();
    }

    @Override
    public final void onExit() {
        GameScreens.onExit(this);
    }

    @Override
    public final String getTitle() {
        return GameScreens.getTitle(this);
    }

    @Override
    public final MutableLiveData getViewModel() {
        return finished;
    }

    @Override
    public final EventLiveData getTimerState() {
        return stepEvent;
    }

    @Override
    public final MutableLiveData getTimerLabel() {
        return elapsedTime;
    }

    @Override
    public final MutableLiveData getNavigator() {
        return timeLimit;
    }

    @Override
    public final EventLiveData getTimer() {
        return resetEvent;
    }

    @Override
    public final EventLiveData getSecondTimer() {
        return endEvent;
    }

    @Override
    public final EventLiveData getTimerView() {
        return showResultEvent;
    }

    @Override
    public final EventLiveData getTimerStatus() {
        return restartEvent;
    }

    @Override
    public final void onTick(long timeMs) {
        // Time is up: the drag area fades out and takes no more drags.
        if (timeMs <= 0L && !isGameOver) {
            // Setting the flag before clearing means a drag still under the finger is dropped, and
            // a later release finds nothing to score; the flag also keeps this branch to a single
            // run.
            isGameOver = true;
            dragBlocks.clear();
            resumeEvent.setValue(Unit.INSTANCE);
        }
        GameScreens.onTick(this, timeMs);
    }

    @Override
    public final StatePair getAdManager() {
        return session;
    }

    @Override
    public final Player getResultRepository() {
        return countdown;
    }

    @Override
    public final void onTimeout() {
        // The target is drawn before the board, so roundStartEvent and the new board follow a
        // fresh target and a reset stopwatch.
        updateDifficulty();
        roundStartEvent.setValue(Unit.INSTANCE);
        System.currentTimeMillis();
        // The pool holds nine 1s, nine 2s, six 3s, four 4s and three 5s, 31 numbers in all;
        // RangesKt.until is end-exclusive, so until(0, 9) yields nine copies.
        List<Integer> list = new ArrayList<>();
        IntProgression range = RangesKt.until(0, 9);
        ArrayList local = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            local.add(Integer.valueOf(1));
        }
        list.addAll(local);

        range = RangesKt.until(0, 9);
        local = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            local.add(Integer.valueOf(2));
        }
        list.addAll(local);

        range = RangesKt.until(0, 6);
        local = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            local.add(Integer.valueOf(3));
        }
        list.addAll(local);

        range = RangesKt.until(0, 4);
        local = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            local.add(Integer.valueOf(4));
        }
        list.addAll(local);

        range = RangesKt.until(0, 3);
        local = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        iterator = range.iterator();
        while (iterator.hasNext()) {
            iterator.nextInt();
            local.add(Integer.valueOf(5));
        }
        list.addAll(local);

        // shuffled returns a new list in random order, which is then dealt cell by cell.
        list = (List) CollectionsKt.shuffled(list);
        IntProgression range2 = RangesKt.until(0, 4);
        // Four rows of nine cells make 36; the five even columns of row 3 stay null, which leaves
        // exactly 31 blocks, one for each pool number.
        List<List<RaldaVikBlock>> blocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
        IntIterator iterator2 = range2.iterator();
        // The index starts at -1 and is raised before use, so the blocks take pool entries 0 to
        // 30; a smaller pool would make list.get throw.
        int index = -1;
        while (iterator2.hasNext()) {
            int row = iterator2.nextInt();
            range = RangesKt.until(0, 9);
            ArrayList colBlocks = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            iterator = range.iterator();
            while (iterator.hasNext()) {
                int col = iterator.nextInt();
                RaldaVikBlock block = null;
                // the last row leaves its even columns empty
                if (!(row == 3 && col % 2 == 0)) {
                    index++;
                    block = new RaldaVikBlock(
                            ((Number) list.get(index)).intValue(),
                            new MatrixPoint(col, row)
                    );
                }
                colBlocks.add(block);
            }
            blocks.add(colBlocks);
        }
        MutableGrid2D board = DateUtils.toMutableGrid2D(blocks);
        this.board = new RaldaVikQuestion(board);
        boardReadyEvent.setValue(this.board);
        if (Intrinsics.areEqual(finished.getValue(), Boolean.FALSE)) GameTimerControls.resume(this);
    }

    /** The blocks of the drag so far, in the order they joined it. */
    public final ArrayList<RaldaVikBlock> dragBlocks = new ArrayList<>();

    /**
     * The finger is on the block at point. It joins the drag when the drag is empty, or when it is
     * a neighbour of the drag's last block and not in the drag yet (a drag back onto a block of the
     * drag does nothing). A joining block loses its shade, the "pon" plays and the balloon shows
     * the new sum.
     */
    public final void touchBlock(MatrixPoint point) {
        if (board == null || isGameOver) {
            return;
        }
        // The empty cells of row 3 were built as null, so a touch there returns below.
        RaldaVikBlock block = (RaldaVikBlock) ((Grid2D) board.table).getAt(point);
        if (block == null || dragBlocks.contains(block)) {
            return;
        }
        // Only the drag's last block is compared, so the drag is a path: each new block must touch
        // the one before it.
        if (!dragBlocks.isEmpty() && !isNeighbour(dragBlocks.get(dragBlocks.size() - 1).point, point)) {
            return;
        }
        dragBlocks.add(block);
        // Adds to the running sum: dragging 2, then 3, then 1 shows 2, 5 and 6.
        statusLive.setValue(ViewUtils.intValue(statusLive) + block.number);
        choiceEvent.setValue(CollectionsKt.listOf(block));
        seatSelectEvent.setValue(Unit.INSTANCE);
    }

    /**
     * Neighbours on the hexagonal board: columns stand half a cell apart and even columns half a
     * row lower, so a block touches the blocks two columns away in its row and, in each next
     * column, the two whose half rows are next to its own.
     */
    private static boolean isNeighbour(MatrixPoint from, MatrixPoint to) {
        // From (3, 1), an odd column at half row 2: (4, 1) is at half row 3 and (4, 0) at half row
        // 1, so both touch; (5, 1) is two columns over at the same half row, so it touches; (3, 2)
        // shares the column, so it does not.
        int columns = Math.abs(from.x - to.x);
        int halfRows = Math.abs((2 * from.y + (from.x % 2 == 0 ? 1 : 0)) - (2 * to.y + (to.x % 2 == 0 ? 1 : 0)));
        return (columns == 2 && halfRows == 0) || (columns == 1 && halfRows == 1);
    }

    /**
     * The finger is lifted. The drag's blocks get their shade back. A drag whose sum is the target
     * erases its blocks (their numbers go to the erased list), grows the combo, scores the target
     * times the combo and keeps the time the target took; new numbers show in the erased places
     * once the blocks are gone, and a new target is drawn. Any other sum counts as incorrect and
     * ends the combo. A single block is no drag: the drag toast shows and nothing counts.
     */
    public final void release() {
        if (dragBlocks.isEmpty()) {
            return;
        }
        // The blocks are copied before the clear, so the events keep the released blocks while
        // dragBlocks is ready for the next drag.
        ArrayList<RaldaVikBlock> blocks = new ArrayList<>(dragBlocks);
        dragBlocks.clear();
        int sum = ViewUtils.intValue(statusLive);
        statusLive.setValue(0);
        revealEvent.setValue(blocks);
        if (blocks.size() == 1) {
            ruleChangeEvent.setValue(Unit.INSTANCE);
            return;
        }
        int combo = ViewUtils.intValue(scoreLive);
        // difficultyLevel holds a boxed Integer, so the sum is boxed and compared by value; while
        // no target is set, it never matches.
        if (Intrinsics.areEqual(difficultyLevel.getValue(), sum)) {
            combo++;
            scoreLive.setValue(combo);
            // correctCount is the longest combo (the result's maxComboCount).
            if (combo > correctCount) {
                correctCount = combo;
            }
            if (combo == 2) {
                hintEvent.setValue(Unit.INSTANCE);
            }
            // A target of 9 hit on combo 3 passes 27.
            ViewUtils.updateValue(elapsedTime, (long) sum * combo);
            // Read before updateDifficulty below resets the stopwatch for the next target.
            timings.add((double) tracker.elapsed());
            final ArrayList<RaldaVikBlock> refills = new ArrayList<>();
            for (RaldaVikBlock block : blocks) {
                customerList.add(block.number);
                // Each refill takes the erased block's point and replaces it in the table, while
                // blocks keeps the old objects for customerEvent.
                RaldaVikBlock refill = new RaldaVikBlock(refillNumber(), block.point);
                ((MutableGrid2D) board.table).setPoint(block.point, refill);
                refills.add(refill);
            }
            customerEvent.setValue(blocks);
            scoreEvent.setValue(Unit.INSTANCE);
            // The erase shrinks the blocks over 200 ms, then they grow back with their new numbers.
            new Handler(Looper.getMainLooper()).postDelayed(() -> orderEvent.setValue(refills), 200L);
            updateDifficulty();
        } else {
            wrongCount++;
            // pauseEvent fires only when a combo of 2 or more is broken; a miss leaves the board
            // untouched.
            if (combo >= 2) {
                pauseEvent.setValue(Unit.INSTANCE);
            }
            scoreLive.setValue(0);
            shuffleEvent.setValue(blocks);
            errorEvent.setValue(Unit.INSTANCE);
        }
    }

    /**
     * A new number for an erased place, drawn in the proportions of the dealt board's pool: nine 1s,
     * nine 2s, six 3s, four 4s and three 5s in 31.
     */
    private static int refillNumber() {
        int roll = Random.Default.nextInt(31);
        // Rolls 0 to 8 give 1, 9 to 17 give 2, 18 to 23 give 3, 24 to 27 give 4, and 28 to 30 give
        // 5.
        return roll < 9 ? 1 : roll < 18 ? 2 : roll < 24 ? 3 : roll < 28 ? 4 : 5;
    }
}
