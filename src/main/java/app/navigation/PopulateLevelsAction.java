/*
 * Coroutine body that fills the planner's PuzzleGenerator with nine puzzles: two for each
 * difficulty from 1 to 4 and one for difficulty 5. It generates the puzzles one at a time and
 * files each under its difficulty in levelsByDifficulty, writing one log call per difficulty.
 */
package app.navigation;

import a8.DebugLog;
import cd.StdlibUtils;
import app.coroutine.dispatch.CoroutineScope;
import app.util.Pair;
import app.util.Unit;
import app.coroutine.Continuation;
import app.coroutine.RangeUtils;
import pd.SuspendLambda;
import q7.ViewUtils;
import sg.LogHolder;
import app.route.RouteSolution;
import ud.Function2;
import yd.IntProgressionIterator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PopulateLevelsAction extends SuspendLambda implements Function2 {
    public final RoutePlanner source;

    public PopulateLevelsAction(RoutePlanner source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PopulateLevelsAction(this.source, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance for the given scope and completion and runs its body at once
        // with Unit. It returns Unit whatever invokeSuspend returns.
        PopulateLevelsAction action = (PopulateLevelsAction) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any puzzle is built.
        ViewUtils.throwOnFailure(result);
        PuzzleGenerator database = this.source.puzzleGenerator;

        // Difficulty paired with the number of puzzles to generate for it
        for (Pair pair : (List<Pair>) StdlibUtils.asList(new Pair[]{new Pair(1, 2), new Pair(2, 2), new Pair(3, 2), new Pair(4, 2), new Pair(5, 1)})) {
            int kind = ((Number) pair.first).intValue();
            int total = ((Number) pair.second).intValue();
            // Runs total times, for example twice for difficulty 1 and once for difficulty 5.
            IntProgressionIterator count = RangeUtils.until(0, total).iterator();

            while (count.hasNext) {
                count.nextInt();
                RouteSolution solution = database.generatePuzzle(kind);
                LinkedHashMap levels = database.levelsByDifficulty;
                // The first puzzle for a difficulty creates its list, and later ones are appended
                // to it, so each list keeps generation order.
                if (levels.get(kind) == null) {
                    levels.put(kind, new ArrayList(StdlibUtils.listOf(new RouteSolution[]{solution})));
                    continue;
                }
                List puzzles = (List) levels.get(kind);
                if (puzzles != null) {
                    puzzles.add(solution);
                }
            }

            // Logs with an empty argument array once each difficulty's batch is done.
            Object[] stdout = new Object[0];
            LogHolder.logger.getClass();
            DebugLog.log(stdout);
        }

        return Unit.INSTANCE;
    }
}
