/*
 * Generates random route puzzles at five difficulty presets and keeps finished ones in
 * levelsByDifficulty, which PopulateLevelsAction fills. generatePuzzle turns a difficulty into a
 * board size, an enemy count, a route shape, an acceptance check and a number of cells to block,
 * and hands them to buildPuzzle. buildPuzzle repeats attempts until one passes every test: it
 * picks a start and goal, lays enemy routes with distinct start points and distinct cell sets,
 * mirrors the whole layout at random, asks the solver for a solution and checks it with the
 * difficulty's checker. It then blocks a few cells from the solution's route map where doing so
 * keeps the free area connected, and returns the solver's route with the altered board.
 */
package app.navigation;

import kotlin.NoWhenBranchMatchedException;

import comparators.ComparatorFunction;
import logging.DebugLog;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.MutableGraph;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kd.CollectionUtils2;
import kotlin.collections.EmptyList;
import kotlin.collections.ArrayDeque;
import kotlin.ranges.RangesKt;
import app.animation3.ShapeVariantFunction;
import solver.SolverRegistry;
import timber.log.Timber;
import app.route.FlipMode;
import app.route.RouteEnemyColor;
import app.route.RouteEnemyRoute;
import app.route.RouteQuestion;
import app.route.RouteSolution;
import kotlin.random.Random;
import app.matrix.MutableGrid2D;
import app.matrix.Grid2D;
import app.matrix.Grid2DSource;
import app.matrix.MatrixSize;
import app.matrix.PointMapper;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PuzzleGenerator {
    /**
     * Solves each candidate question; a null result makes buildPuzzle discard the attempt and draw
     * a new start.
     */
    public final SolverRegistry solver;
    /**
     * Maps a difficulty number to a mutable list of RouteSolution in insertion order; this class
     * only creates it, and PopulateLevelsAction fills it.
     */
    public final LinkedHashMap levelsByDifficulty;

    public PuzzleGenerator(SolverRegistry solver) {
        this.solver = solver;
        this.levelsByDifficulty = new LinkedHashMap();
    }

    /**
     * Difficulties 1 to 4 each have their own preset, and every other value, including 0 and
     * negatives, gets the largest preset. The arguments are the board size, the number handed to
     * PointFilter, the enemy count, the route shape factory, the acceptance check and how many
     * cells to try blocking. For example, difficulty 3 asks for a 4 by 3 board, 3 enemies,
     * isSmallSolution and up to 2 blocked cells.
     */
    public final RouteSolution generatePuzzle(int difficulty) {
        switch (difficulty) {
            case 1:
                return buildPuzzle(new MatrixSize(3, 3), 3, 1, ShapeVariantFunction.VARIANT_13, RouteDifficulty.isEmptySolution, 1);
            case 2:
                return buildPuzzle(new MatrixSize(3, 3), 3, 2, ShapeVariantFunction.VARIANT_14, RouteDifficulty.isPartialSolution, 2);
            case 3:
                return buildPuzzle(new MatrixSize(4, 3), 3, 3, ShapeVariantFunction.VARIANT_15, RouteDifficulty.isSmallSolution, 2);
            case 4:
                return buildPuzzle(new MatrixSize(4, 4), 4, 4, ShapeVariantFunction.VARIANT_16, RouteDifficulty.isMediumSolution, 2);
            default:
                return buildPuzzle(new MatrixSize(5, 4), 5, 5, ShapeVariantFunction.VARIANT_17, RouteDifficulty.isLargeSolution, 3);
        }
    }

    /**
     * Loops with fresh random choices and returns only when an attempt passes. Every rejection
     * restarts from a new origin, except that a cyclic pattern with no rotation fitting the table
     * throws RuntimeException out of the method. enemyCount may not exceed the number of
     * RouteEnemyColor values or of candidate enemy start cells, since both lists are indexed by
     * enemy number.
     */
    public final RouteSolution buildPuzzle(MatrixSize size, int colorOffset, int enemyCount, ShapeVariantFunction shapeFactory, Function1 checker, int iterations) {
        // Every cell gets its own value from VARIANT_18; the outer list has size.columnCount
        // entries, each holding size.rowCount cells.
        ShapeVariantFunction cellFactory = ShapeVariantFunction.VARIANT_18;
        IntProgression rows = RangesKt.until(0, size.columnCount);
        ArrayList columns = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        IntIterator rowIt = rows.iterator();
        while (rowIt.hasNext()) {
            rowIt.nextInt();
            IntProgression slots = RangesKt.until(0, size.rowCount);
            ArrayList shapes = new ArrayList(CollectionsKt.collectionSizeOrDefault(slots, 10));
            IntIterator slotIt = slots.iterator();
            while (slotIt.hasNext()) {
                slotIt.nextInt();
                shapes.add(cellFactory.invoke());
            }
            columns.add(shapes);
        }
        Grid2D grid = DateUtils.toMutableGrid2D(columns);
        // Shuffled once per call, so enemy i takes the i-th colour, no two enemies in one puzzle
        // share a colour, and the order stays the same across retries.
        List availableColors = CollectionsKt.toMutableList((Iterable) ArraysKt.toList(RouteEnemyColor.values()));
        Collections.shuffle(availableColors);
        while (true) {
            Random rng = Random.Default;
            // nextInt(n) returns 0 to n-1, so the origin never lies in the last column or the last
            // row; on a 3 by 3 grid each coordinate is 0 or 1. Each dimension must be at least 2,
            // since Kotlin's nextInt rejects a bound of 0.
            MatrixPoint origin = new MatrixPoint(rng.nextInt(grid.columnCount() - 1), rng.nextInt(grid.rowCount() - 1));
            PointFilter selector = new PointFilter(colorOffset, origin);
            // PointFilter decides which cells may be the goal, and one of the non-null results is
            // picked at random; when there is none, the loop draws another origin.
            MatrixPoint targetOrNull = (MatrixPoint) CollectionsKt.randomOrNull(CollectionsKt.filterNotNull(grid.mapIndexed(new PointMapper(selector, 0))), rng);
            if (targetOrNull == null) {
                continue;
            }
            // The enemy list is empty here, because this question only serves to find enemy start
            // cells.
            RouteQuestion puzzle = new RouteQuestion(grid, origin, targetOrNull, EmptyList.INSTANCE);
            // An enemy may start on any walkable cell but the start and the goal.
            Function2 mapper = (point, walkable) -> (Boolean) walkable && !point.equals(puzzle.start) && !point.equals(puzzle.goal) ? point : null;
            Grid2DSource tableSource = puzzle.table;
            Grid2D table = (Grid2D) tableSource;
            // Shuffled, so pathStarts.get(idx) gives each enemy a different random start cell.
            List pathStarts = CollectionsKt.toMutableList(CollectionsKt.filterNotNull(table.mapIndexed(new PointMapper(mapper, 0))));
            Collections.shuffle(pathStarts);
            IntProgression enemyIndices = RangesKt.until(0, enemyCount);
            ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(enemyIndices, 10));
            IntIterator enemyIt = enemyIndices.iterator();
            while (enemyIt.hasNext()) {
                int idx = enemyIt.nextInt();
                // A pattern is requested anew for each enemy; its cycle flag picks the kind of
                // route, and size sets the length of an open walk.
                RoutePattern pattern = (RoutePattern) shapeFactory.invoke();
                RouteEnemyRoute path;
                if (pattern.cycle) {
                    RouteEnemyColor col = (RouteEnemyColor) availableColors.get(idx);
                    MatrixPoint start = (MatrixPoint) pathStarts.get(idx);
                    // The four lists are rotations of the same order of directions; each gives a
                    // route of start plus four stepped points, five in all.
                    List[] stackArgs = {CollectionsKt.listOf(new Direction[]{Direction.UP, Direction.RIGHT, Direction.DOWN, Direction.LEFT}), CollectionsKt.listOf(new Direction[]{Direction.RIGHT, Direction.DOWN, Direction.LEFT, Direction.UP}), CollectionsKt.listOf(new Direction[]{Direction.DOWN, Direction.LEFT, Direction.UP, Direction.RIGHT}), CollectionsKt.listOf(new Direction[]{Direction.LEFT, Direction.UP, Direction.RIGHT, Direction.DOWN})};
                    List orientations2 = CollectionsKt.toMutableList((Iterable) CollectionsKt.listOf(stackArgs));
                    Collections.shuffle(orientations2);
                    Iterator orientIt = orientations2.iterator();
                    path = null;
                    // A cyclic route walks a square; try each rotation until one stays inside the grid
                    nextOrientation:
                    while (orientIt.hasNext()) {
                        List orientations = (List) orientIt.next();
                        List route = CollectionsKt.mutableListOf(new MatrixPoint[]{start});
                        Iterator dirIt = orientations.iterator();
                        while (dirIt.hasNext()) {
                            Direction dir = (Direction) dirIt.next();
                            MatrixPoint tip = (MatrixPoint) CollectionsKt.last(route);
                            MatrixPoint next = tip.step(dir);
                            // A single step outside the table discards this rotation and moves on
                            // to the next; because the list was shuffled, the chosen rotation is
                            // random among those that fit.
                            if (!table.containsPoint(next)) {
                                continue nextOrientation;
                            }
                            route.add(next);
                        }
                        path = new RouteEnemyRoute(col, route, 0);
                        break;
                    }
                    // Reached only when every rotation leaves the table from this start; the
                    // exception ends buildPuzzle instead of starting another attempt.
                    if (path == null) {
                        throw new RuntimeException();
                    }
                } else {
                    RouteEnemyColor col2 = (RouteEnemyColor) availableColors.get(idx);
                    MatrixPoint start2 = (MatrixPoint) pathStarts.get(idx);
                    // Random walk without revisiting; restart from scratch when stuck
                    nextAttempt:
                    while (true) {
                        List route2 = CollectionsKt.mutableListOf(new MatrixPoint[]{start2});
                        // Grows the route one neighbour at a time up to pattern.size points; each
                        // step must stay in the table and must not revisit a point already on the
                        // route.
                        while (route2.size() < pattern.size) {
                            MatrixPoint cursor = (MatrixPoint) CollectionsKt.last(route2);
                            Direction[] dirs = Direction.values();
                            ArrayList dirs2 = new ArrayList(dirs.length);
                            for (Direction d : dirs) {
                                dirs2.add(cursor.step(d));
                            }
                            List dirs3 = CollectionsKt.toMutableList(dirs2);
                            // Shuffling the four neighbours makes the first free one a random
                            // choice.
                            Collections.shuffle(dirs3);
                            Iterator freeDirIt = dirs3.iterator();
                            MatrixPoint nextFree = null;
                            while (freeDirIt.hasNext()) {
                                MatrixPoint candidate = (MatrixPoint) freeDirIt.next();
                                if (!route2.contains(candidate) && table.containsPoint(candidate)) {
                                    nextFree = candidate;
                                    break;
                                }
                            }
                            if (nextFree == null) {
                                // A dead end drops the whole partial route and starts again from
                                // start2 rather than backing up one step; the loop ends only when
                                // a walk of full length is found.
                                continue nextAttempt;
                            }
                            route2.add(nextFree);
                        }
                        // The third argument is a random index from 0 to pattern.size-2; for
                        // example, size 4 gives 0, 1 or 2. pattern.size must be at least 2, since
                        // nextInt needs a positive bound, while cyclic routes always pass 0.
                        path = new RouteEnemyRoute(col2, route2, Random.Default.nextInt(pattern.size - 1));
                        break;
                    }
                }
                paths.add(path);
            }
            // Gathers each route's initialPoint to test where the enemies start.
            ArrayList starts2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(paths, 10));
            Iterator startIt = paths.iterator();
            while (startIt.hasNext()) {
                starts2.add(((RouteEnemyRoute) startIt.next()).initialPoint);
            }
            boolean overlap = false;
            if (!starts2.isEmpty()) {
                Iterator overlapIt = starts2.iterator();
                while (overlapIt.hasNext()) {
                    MatrixPoint p = (MatrixPoint) overlapIt.next();
                    // An enemy whose initialPoint is the player's start or the goal rejects the
                    // attempt.
                    if (Intrinsics.areEqual(p, puzzle.start) || Intrinsics.areEqual(p, targetOrNull)) {
                        overlap = true;
                        break;
                    }
                }
            }
            // If distinct shrinks the list, two enemies share an initialPoint; either failure
            // sends the outer loop back for a new origin.
            if (!overlap && paths.size() == CollectionsKt.distinct(starts2).size()) {
                ArrayList sigSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(paths, 10));
                Iterator sigIt = paths.iterator();
                while (sigIt.hasNext()) {
                    Iterable points = (Iterable) ((RouteEnemyRoute) sigIt.next()).points;
                    // Each route becomes its set of cells in sorted order, so routes over the same
                    // cells match whatever their start or direction; for example, two cyclic
                    // routes around the same square give equal keys.
                    sigSources.add(CollectionsKt.sortedWith((Iterable) CollectionsKt.distinct(points), new ComparatorFunction(11)));
                }
                // Every route must cover a different set of cells, or the attempt starts over.
                if (CollectionsKt.distinct(sigSources).size() == paths.size()) {
                    RouteQuestion question = new RouteQuestion(puzzle.table, puzzle.start, targetOrNull, paths);
                    // FlipMode is handled by ordinal, so the switch covers exactly four constants
                    // in declaration order, and a fifth would reach the default branch and throw.
                    FlipMode transform = (FlipMode) ArraysKt.random(FlipMode.values(), Random.Default);
                    Intrinsics.checkNotNullParameter(transform, "flipType");
                    // Mirror the board, start, goal and every enemy route the same way
                    switch (transform.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            // The table goes through copyRows, and goal, start and every enemy
                            // point are mirrored with mirrorX against the column count of the
                            // untransformed table.
                            Grid2D src1 = (Grid2D) question.table;
                            Grid2D flipped = src1.copyRows();
                            MatrixPoint flippedTarget = question.goal.mirrorX(src1.columnCount());
                            MatrixPoint flippedOrigin = question.start.mirrorX(src1.columnCount());
                            List enemies = question.enemyRoutes;
                            ArrayList traces = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) enemies, 10));
                            Iterator enemyRouteIt = enemies.iterator();
                            while (enemyRouteIt.hasNext()) {
                                RouteEnemyRoute enemy = (RouteEnemyRoute) enemyRouteIt.next();
                                Iterable points2 = (Iterable) enemy.points;
                                ArrayList transposed = new ArrayList(CollectionsKt.collectionSizeOrDefault(points2, 10));
                                Iterator pointIt = points2.iterator();
                                while (pointIt.hasNext()) {
                                    MatrixPoint pt = (MatrixPoint) pointIt.next();
                                    transposed.add(pt.mirrorX(src1.columnCount()));
                                }
                                traces.add(RouteEnemyRoute.withPoints(enemy, transposed));
                            }
                            question = new RouteQuestion(flipped, flippedOrigin, flippedTarget, traces);
                            break;
                        case 2:
                            // Same as case 1, but using toColumn for the table and mirrorY against
                            // the row count.
                            Grid2D src2 = (Grid2D) question.table;
                            Grid2D flipped2 = src2.toColumn();
                            MatrixPoint flippedTarget2 = question.goal.mirrorY(src2.rowCount());
                            MatrixPoint flippedOrigin2 = question.start.mirrorY(src2.rowCount());
                            List enemies2 = question.enemyRoutes;
                            ArrayList traces2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) enemies2, 10));
                            Iterator enemyRouteIt2 = enemies2.iterator();
                            while (enemyRouteIt2.hasNext()) {
                                RouteEnemyRoute enemy2 = (RouteEnemyRoute) enemyRouteIt2.next();
                                Iterable points3 = (Iterable) enemy2.points;
                                ArrayList transposed2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(points3, 10));
                                Iterator pointIt2 = points3.iterator();
                                while (pointIt2.hasNext()) {
                                    MatrixPoint pt2 = (MatrixPoint) pointIt2.next();
                                    transposed2.add(pt2.mirrorY(src2.rowCount()));
                                }
                                traces2.add(RouteEnemyRoute.withPoints(enemy2, transposed2));
                            }
                            question = new RouteQuestion(flipped2, flippedOrigin2, flippedTarget2, traces2);
                            break;
                        case 3:
                            // Applies both transforms: copyRows then toColumn for the table, and
                            // mirrorX then mirrorY for every point.
                            Grid2D src3 = (Grid2D) question.table;
                            Grid2D flipped3 = src3.copyRows().toColumn();
                            MatrixPoint flippedTarget3 = question.goal.mirrorX(src3.columnCount()).mirrorY(src3.rowCount());
                            MatrixPoint flippedOrigin3 = question.start.mirrorX(src3.columnCount()).mirrorY(src3.rowCount());
                            List enemies3 = question.enemyRoutes;
                            ArrayList traces3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) enemies3, 10));
                            Iterator enemyRouteIt3 = enemies3.iterator();
                            while (enemyRouteIt3.hasNext()) {
                                RouteEnemyRoute enemy3 = (RouteEnemyRoute) enemyRouteIt3.next();
                                Iterable points4 = (Iterable) enemy3.points;
                                ArrayList transposed3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(points4, 10));
                                Iterator pointIt3 = points4.iterator();
                                while (pointIt3.hasNext()) {
                                    MatrixPoint pt3 = (MatrixPoint) pointIt3.next();
                                    transposed3.add(pt3.mirrorX(src3.columnCount()).mirrorY(src3.rowCount()));
                                }
                                traces3.add(RouteEnemyRoute.withPoints(enemy3, transposed3));
                            }
                            question = new RouteQuestion(flipped3, flippedOrigin3, flippedTarget3, traces3);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The solver runs on the transformed question, so the solution's route and
                    // routeMap are in its coordinates.
                    RouteSolution solved = this.solver.solve(question);
                    // A question the solver cannot solve, or one the difficulty check rejects,
                    // starts a fresh attempt.
                    if (solved != null && ((Boolean) checker.invoke(solved)).booleanValue()) {
                        // asRegion gives a mutable board to block cells on; the returned solution
                        // uses it in place of question.table.
                        MutableGrid2D workBoard = ((Grid2D) question.table).asRegion();
                        Grid2D routeMap = solved.routeMap;
                        Function2 predicate = (point, free) -> (Boolean) free ? point : null;
                        // The candidates are the cells whose routeMap value is true, in random
                        // order.
                        List variantSource = CollectionsKt.toMutableList(CollectionsKt.filterNotNull(routeMap.mapIndexed(new PointMapper(predicate, 0))));
                        Collections.shuffle(variantSource);
                        // take returns every cell when fewer than iterations exist; for example,
                        // asking for 3 with only 2 available blocks at most 2.
                        List blockCandidates = CollectionsKt.take(variantSource, iterations);
                        // Block cells one by one, undoing any block that splits the free area
                        Iterator candidateIt = blockCandidates.iterator();
                        while (candidateIt.hasNext()) {
                            MatrixPoint removed = (MatrixPoint) candidateIt.next();
                            // The block is set first so that the connectivity test sees the board
                            // with it in place.
                            workBoard.setPoint(removed, Boolean.FALSE);
                            // The graph is rebuilt for each candidate, so blocks kept earlier are
                            // part of the test.
                            MutableGraph<Object> graph = GraphBuilder.undirected().build();
                            // Each walkable cell is a node, linked to its walkable neighbours.
                            workBoard.forEachWithPoint((point, walkable) -> {
                                if ((Boolean) walkable) {
                                    // addNode keeps a walkable cell with no walkable neighbour in
                                    // the graph, so an isolated cell makes the board count as
                                    // split.
                                    graph.addNode(point);
                                    for (Direction direction : Direction.values()) {
                                        MatrixPoint neighbour = ((MatrixPoint) point).step(direction);
                                        // Only a neighbour whose value equals TRUE gets an edge;
                                        // any other value, null included, adds none.
                                        if (Boolean.TRUE.equals(workBoard.getAt(neighbour))) {
                                            graph.putEdge(point, neighbour);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            });
                            Set reachable = graph.nodes();
                            boolean selfConnected = true;
                            // An empty graph, with no walkable cell left, counts as connected.
                            if (!reachable.isEmpty()) {
                                Map seen = new LinkedHashMap();
                                ArrayDeque queue = new ArrayDeque();
                                // Breadth-first search from any one node. A node is marked seen
                                // when it is dequeued, so it may be queued more than once, but the
                                // keys of seen stay unique and the count stays right.
                                queue.addLast(CollectionsKt.first((Iterable) reachable));
                                while (!queue.isEmpty()) {
                                    Object current = queue.removeFirst();
                                    seen.put(current, Unit.INSTANCE);
                                    Iterator links = graph.adjacentNodes(current).iterator();
                                    while (links.hasNext()) {
                                        Object succ = links.next();
                                        if (!seen.containsKey(succ)) {
                                            queue.addLast(succ);
                                        }
                                    }
                                }
                                // Fewer visited nodes than walkable cells means the block split
                                // the free area.
                                if (seen.size() != reachable.size()) {
                                    selfConnected = false;
                                }
                            }
                            if (!selfConnected) {
                                // Undoing the block restores the board to its state before this
                                // candidate, while blocks kept earlier stay for the next test.
                                workBoard.setPoint(removed, Boolean.TRUE);
                            }
                        }
                        // The board now carries the kept blocks, and start, goal and enemy routes
                        // are unchanged.
                        RouteQuestion workRound = new RouteQuestion(workBoard, question.start, question.goal, question.enemyRoutes);
                        Object[] stdout = new Object[0];
                        Timber.Forest.getClass();
                        DebugLog.log(stdout);
                        List route3 = solved.route;
                        List moveRoute = solved.moves;
                        // The route, moves and shortestRouteStep come from the solver's run on the
                        // board before any blocking; the solver is not run again.
                        return new RouteSolution(workRound, route3, moveRoute, solved.shortestRouteStep);
                    }
                }
            }
        }
    }
}
