package app.navigation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * populateLevels starts only after fetchRoute returns and is not awaited.
 */
internal suspend fun RoutePlanner.launchAfterStart() {
    fetchRoute(true)
    viewModelScope.launch(Dispatchers.IO) {
        populateLevels()
    }
}
