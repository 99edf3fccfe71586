/*
 * Suspends for 200 ms, then marks the planner active.
 */
package app.navigation

import kotlinx.coroutines.delay

internal suspend fun RoutePlanner.delayedFlag() {
    delay(200L)
    isActive = true
}
