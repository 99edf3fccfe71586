/*
 * Runs the route loop when advanceRoutes returns true, and otherwise loads the next route.
 */
package app.navigation

import app.route.RouteQuestion

internal suspend fun RoutePlanner.branch(condition: RouteQuestion) {
    if (advanceRoutes(condition)) {
        runRouteLoop()
    } else {
        loadNextRoute()
    }
}
