package app.navigation;

import app.route.RouteSolution;

import kotlin.jvm.functions.Function1;

/**
 * The checks PuzzleGenerator.generatePuzzle puts a solved puzzle through, one per difficulty 1 to
 * 5: the solution's length against the shortest free way (shortestRouteStep), its cells on enemy
 * routes (conflictCount), its revisited cells (repeatCount), the enemy colours it meets
 * (uniquePointCount) and the free cells left to block (stepCount).
 */
public final class RouteDifficulty {
    private RouteDifficulty() {
    }

    /** Difficulty 1: no enemy cell on the way and no cell visited twice. */
    public static final Function1<Object, Boolean> isEmptySolution = solved -> {
        RouteSolution solution = (RouteSolution) solved;
        return solution.conflictCount <= 0 && solution.repeatCount == 0;
    };

    /** Difficulty 2: more than one enemy cell on the way, no cell visited twice. */
    public static final Function1<Object, Boolean> isPartialSolution = solved -> {
        RouteSolution solution = (RouteSolution) solved;
        return solution.conflictCount > 1 && solution.repeatCount <= 0
                && solution.uniquePointCount < 4 && solution.stepCount >= 1;
    };

    /** Difficulty 3: one or two cells longer than the free way. */
    public static final Function1<Object, Boolean> isSmallSolution = solved -> {
        RouteSolution solution = (RouteSolution) solved;
        int size = solution.route.size();
        int minLength = solution.shortestRouteStep;
        return size > minLength && size <= minLength + 2 && solution.conflictCount > 2
                && solution.repeatCount < 4 && solution.uniquePointCount < 4 && solution.stepCount >= 2;
    };

    /** Difficulty 4: two or three cells longer than the free way. */
    public static final Function1<Object, Boolean> isMediumSolution = solved -> {
        RouteSolution solution = (RouteSolution) solved;
        int size = solution.route.size();
        int minLength = solution.shortestRouteStep;
        return size > minLength + 1 && size <= minLength + 3 && solution.conflictCount > 4
                && solution.repeatCount < 4 && solution.uniquePointCount < 5 && solution.stepCount >= 2;
    };

    /** Difficulty 5 and above: three to five cells longer than the free way. */
    public static final Function1<Object, Boolean> isLargeSolution = solved -> {
        RouteSolution solution = (RouteSolution) solved;
        int size = solution.route.size();
        int minLength = solution.shortestRouteStep;
        return size > minLength + 2 && size < minLength + 6 && solution.conflictCount > 6
                && solution.repeatCount < 7 && solution.uniquePointCount < 6 && solution.stepCount > 3;
    };
}
