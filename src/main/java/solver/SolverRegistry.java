package solver;

import app.route.RouteQuestion;
import app.route.RouteSolution;

/** The route game's puzzle solver (PuzzleGenerator checks each generated puzzle with it). */
public interface SolverRegistry {
    /** The shortest way from the question's start to its goal past the enemies, or null when there is none. */
    RouteSolution solve(RouteQuestion question);
}
