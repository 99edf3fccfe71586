/*
 * Updates unlock times for every unlocked game to the current time, fires loadEvent, then starts
 * ad loading without waiting for it.
 */
package app.gamelist

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.launch

class InitialLoadRunner(private val viewModel: GameListViewModel) {
    suspend operator fun invoke() {
        val currentDate = Date()
        viewModel.database.updateUnlockTimes(viewModel.database.getUnlockedGames(), currentDate)
        viewModel.loadEvent.setValue(Unit)
        // Launched in viewModelScope, so invoke returns before the list and ad are built.
        viewModel.viewModelScope.launch {
            GameListAdsLoader(viewModel).invoke()
        }
    }
}
