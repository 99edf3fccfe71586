/*
 * Fetches the route, then starts filling in the levels on the background dispatcher without
 * waiting for that to finish.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import app.coroutine.dispatch.AppDispatchers
import kotlinx.coroutines.launch

internal suspend fun RoutePlanner.launchAfterStart() {
    fetchRoute(true)
    viewModelScope.launch(AppDispatchers.background) {
        populateLevels()
    }
}
