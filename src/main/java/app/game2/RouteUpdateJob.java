/*
 * Coroutine body that settles the player's current selection in GameViewModel. It joins the
 * selected strings into a word, looks the word up in the view model's word store and posts
 * LiveData events for a miss or a hit. On a hit it records the answer and hands the points to the
 * current question. It then either launches scoring when the table is empty, or lets the remaining
 * cells fall down their columns and regroups. Every path past the start check ends by clearing
 * selections, so each selection is judged once.
 */
package app.game2;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function2;
import app.geometry.MatrixPoint;
import lanrovex.LanrovexFallPoint;
import lanrovex.LanrovexQuestion;
import lanrovex.LanrovexQuestionTableCell;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.matrix.Grid2D;
import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util.ViewUtils;
import kotlin.ResultKt;
import app.velnovik.dao.LazyRegistry;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.lifecycle.ViewModelKt;

public final class RouteUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameViewModel viewModel;

    public RouteUpdateJob(GameViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RouteUpdateJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance through create and runs its body with Unit as
        // the resumed value.
        return ((RouteUpdateJob) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        GameViewModel viewModel = this.viewModel;
        boolean isStarted = viewModel.isStarted;
        Unit unit = Unit.INSTANCE;
        // Until the game has started nothing happens, and selections are not cleared either.
        if (!isStarted) {
            return unit;
        }
        ArrayList selections = viewModel.selections;
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selections, 10));
        for (CharacterAndPoint selection : (ArrayList<CharacterAndPoint>) selections) {
            points.add(selection.point);
        }
        // No separator, prefix or suffix and no limit, so selections "c", "a", "t" give "cat".
        String word = CollectionsKt.joinToString(viewModel.selections, "", "", "", -1, "...", selection -> ((CharacterAndPoint) selection).character);
        LazyRegistry wordStore = viewModel.wordStore;
        // A word counts only if the store holds it in pending or in entries; otherwise word
        // becomes null and the miss path runs.
        if (wordStore.pending.get(word) == null && wordStore.entries.get(word) == null) {
            word = null;
        }
        int column = 0;
        if (word == null) {
            viewModel.vibrateEvent.setValue(points);
            // tickCount counts consecutive single-cell misses: the fourth one fires startEvent and
            // restarts the count, and any longer miss resets it to zero.
            if (points.size() == 1) {
                if (++viewModel.tickCount >= 4) {
                    viewModel.startEvent.setValue(unit);
                    viewModel.tickCount = 0;
                }
            } else {
                viewModel.tickCount = 0;
            }
            // A miss of four or more cells sends endEvent and lockEvent, bumps correctCount and
            // takes 27 points off elapsedTime, leaving at least half of it.
            if (points.size() >= 4) {
                viewModel.endEvent.setValue(points);
                viewModel.lockEvent.setValue(unit);
                viewModel.correctCount++;
                MutableLiveData elapsedTime = viewModel.elapsedTime;
                ViewUtils.subtract(elapsedTime, 27L, ViewUtils.longValue(elapsedTime) / 2);
            }
            viewModel.selections.clear();
            return unit;
        }
        viewModel.answers.add(word);
        // fillPoints receives every selected point of the found word.
        LanrovexQuestion question = viewModel.getCurrentQuestion();
        if (question != null) {
            question.fillPoints(points);
        }
        viewModel.soundEvent.setValue(points);
        // Any found word lifts a blocked state, and completeEvent announces it once.
        if (viewModel.blocked) {
            viewModel.blocked = false;
            viewModel.completeEvent.setValue(unit);
        }
        LanrovexQuestion shownQuestion = viewModel.getCurrentQuestion();
        boolean allShown;
        if (shownQuestion != null) {
            // The table counts as cleared only when every cell is null; with no current question
            // the scoring branch is skipped.
            Function1 showCell = cell -> cell == null;
            allShown = ((Grid2D) shownQuestion.table).all(showCell);
        } else {
            allShown = false;
        }
        // Once every table cell is empty, scoring is launched and no cells fall.
        if (allShown) {
            viewModel.scoreUpdate();
        } else {
            viewModel.toastEvent.setValue(unit);
            LanrovexQuestion fallQuestion = viewModel.getCurrentQuestion();
            if (fallQuestion != null) {
                ArrayList falls = new ArrayList<>();
                IndexedGrid2D table = fallQuestion.table;
                Grid2D grid = (Grid2D) table;
                // Walk the rows from the bottom up so that each cell falls onto already settled cells
                IntProgression rows = new IntRange(0, grid.rowCount() - 1);
                Intrinsics.checkNotNullParameter(rows, "<this>");
                // Reversing 0..rowCount-1 gives step -1 and lastRow 0. With three rows, row runs
                // 2, 1, 0; with zero rows, row starts at -1, hasNext is false and no row is
                // visited.
                int step = -rows.getStep();
                if (step == 0) {
                    throw new IllegalArgumentException("Step must be non-zero.");
                }
                if (step == Integer.MIN_VALUE) {
                    throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
                }
                int row = rows.getLast();
                int lastRow = ProgressionUtilKt.getProgressionLastElement(row, rows.getFirst(), step);
                boolean hasNext = step > 0 ? row <= lastRow : row >= lastRow;
                if (!hasNext) {
                    row = lastRow;
                }
                while (hasNext) {
                    int nextRow;
                    // Reaching lastRow clears hasNext, so that row is the final pass.
                    if (row == lastRow) {
                        if (!hasNext) {
                            throw new NoSuchElementException();
                        }
                        nextRow = row;
                        hasNext = false;
                    } else {
                        nextRow = step + row;
                    }
                    for (Object element : (List) grid.getData().get(row)) {
                        int nextColumn = column + 1;
                        // column is the cell's index within the row; a negative value means it
                        // overflowed, which throws.
                        if (column < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LanrovexQuestionTableCell cell = (LanrovexQuestionTableCell) element;
                        if (cell != null) {
                            MatrixPoint fallStart = new MatrixPoint(column, row);
                            int rowCount = grid.rowCount();
                            int drop = 0;
                            // drop counts the empty in-bounds cells straight below in the same
                            // column and stops at the first occupied cell or the grid edge. In a
                            // four-row grid, a cell in row 1 with rows 2 and 3 empty gets drop 2
                            // and lands in row 3; if row 3 is filled, drop is 1.
                            for (int belowRow = row + 1; belowRow < rowCount; belowRow++) {
                                int x = fallStart.x;
                                if (!grid.inBounds(x, belowRow) || grid.get4(x, belowRow) != null) {
                                    break;
                                }
                                drop++;
                            }
                            if (drop > 0) {
                                MatrixPoint fallEnd = new MatrixPoint(column, drop + row);
                                falls.add(new LanrovexFallPoint(fallStart, fallEnd));
                                ((MutableGrid2D) table).setPoint(fallEnd, cell);
                                fallQuestion.fillPoints(CollectionsKt.listOf(fallStart));
                            }
                        }
                        column = nextColumn;
                    }
                    row = nextRow;
                    column = 0;
                }
                // fallEvent is posted only when at least one cell moved.
                if (!falls.isEmpty()) {
                    viewModel.fallEvent.setValue(falls);
                }
            }
            // updateGroups runs after every found word that does not clear the table, even when no
            // question is current.
            GameViewModel.updateGroups(viewModel);
        }
        viewModel.selections.clear();
        return unit;
    }
}
