/*
 * Finds the shortest move sequence from start to goal by breadth-first search over pairs of player
 * cell and enemy positions. For each newly reached state it records the state it came from and the
 * direction that reached it. When the goal is dequeued, those maps are walked back to the first
 * state and reversed into the route and the moves. The solution also carries the length of the
 * plain grid path from shortestFreeRoute, which ignores the enemies and the validator.
 */
package solver;

import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import app.route.RouteEnemy;
import app.route.RouteEnemyRoute;
import app.route.RouteQuestion;
import app.route.RouteSolution;
import app.rules.MoveValidator;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Breadth-first search over the game's states: on each step the enemies advance along their
 * routes, then the player steps one cell; a step counts only where MoveValidator lets it (code 1),
 * as in the game. States repeat (the enemies go round), so the search ends.
 */
public final class SolverRegistryImpl implements SolverRegistry {
    public final MoveValidator validator;

    public SolverRegistryImpl(MoveValidator validator) {
        this.validator = validator;
    }

    @Override
    public RouteSolution solve(RouteQuestion question) {
        Grid2D table = (Grid2D) question.table;
        List<RouteEnemy> enemies = new ArrayList<>();
        for (Object route : question.enemyRoutes) {
            enemies.add(RouteEnemy.atStart((RouteEnemyRoute) route));
        }
        State first = new State(question.start, enemies);
        Map<State, State> previous = new HashMap<>();
        Map<State, Direction> moveTo = new HashMap<>();
        // The first state maps to itself so that it counts as visited; the walk back stops on
        // reaching that exact object.
        previous.put(first, first);
        ArrayDeque<State> queue = new ArrayDeque<>();
        queue.add(first);
        while (!queue.isEmpty()) {
            State state = queue.removeFirst();
            // The goal is tested when a state is dequeued, so a start that is already on the goal
            // gives a one-point route with no moves.
            if (state.player.equals(question.goal)) {
                List<MatrixPoint> route = new ArrayList<>();
                List<Direction> moves = new ArrayList<>();
                for (State at = state; at != first; at = previous.get(at)) {
                    route.add(at.player);
                    moves.add(moveTo.get(at));
                }
                route.add(first.player);
                Collections.reverse(route);
                Collections.reverse(moves);
                return new RouteSolution(question, route, moves, shortestFreeRoute(table, question.start, question.goal));
            }
            // The enemies advance once per expanded state, and every successor shares this list;
            // the validator checks the player's step against these new enemy places.
            List<RouteEnemy> advanced = new ArrayList<>();
            for (RouteEnemy enemy : state.enemies) {
                advanced.add(enemy.advance());
            }
            for (Direction direction : Direction.values()) {
                MatrixPoint next = state.player.step(direction);
                if (MoveValidator.validateMove(table, state.player, next, advanced) != 1) {
                    continue;
                }
                State nextState = new State(next, advanced);
                // Only the first arrival at a state is kept, and in breadth-first order that
                // arrival has the fewest moves.
                if (!previous.containsKey(nextState)) {
                    previous.put(nextState, state);
                    moveTo.put(nextState, direction);
                    queue.add(nextState);
                }
            }
        }
        return null;
    }

    /** The points of the shortest way from start to goal over walkable cells with no enemies (0 if none). */
    static int shortestFreeRoute(Grid2D table, MatrixPoint start, MatrixPoint goal) {
        Map<MatrixPoint, Integer> points = new HashMap<>();
        // Counts points, not steps: the start is 1, so a goal next to the start gives 2.
        points.put(start, 1);
        ArrayDeque<MatrixPoint> queue = new ArrayDeque<>();
        queue.add(start);
        while (!queue.isEmpty()) {
            MatrixPoint point = queue.removeFirst();
            if (point.equals(goal)) {
                return points.get(point);
            }
            for (Direction direction : Direction.values()) {
                MatrixPoint next = point.step(direction);
                // Only cells whose value is Boolean.TRUE are entered; the start itself is never
                // tested.
                if (Boolean.TRUE.equals(table.getAt(next)) && !points.containsKey(next)) {
                    points.put(next, points.get(point) + 1);
                    queue.add(next);
                }
            }
        }
        return 0;
    }

    /** The player's cell with every enemy's place on its route. */
    private static final class State {
        final MatrixPoint player;
        final List<RouteEnemy> enemies;

        State(MatrixPoint player, List<RouteEnemy> enemies) {
            this.player = player;
            this.enemies = enemies;
        }

        @Override
        public boolean equals(Object other) {
            // Two states match when their player cells are equal and their enemy lists are equal
            // element by element, in order.
            return other instanceof State && player.equals(((State) other).player) && enemies.equals(((State) other).enemies);
        }

        @Override
        public int hashCode() {
            return player.hashCode() * 31 + enemies.hashCode();
        }
    }
}
