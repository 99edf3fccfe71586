/*
 * Waits, polling every 50 ms, until the view model is finished. If a piece is set, it logs its
 * notes and starts the repeating replay, keeping the job in loadJob.
 */
package app.piano

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.SyncLoopJob(viewModel: SyncViewModel) {
    while (!viewModel.finished) {
        delay(50L)
    }
    // A null batch ends the job without replaying anything.
    viewModel.currentBatch?.let { score ->
        score.logNotes()
        viewModel.loadJob = viewModel.viewModelScope.launch {
            SyncRetryJob(viewModel, score)
        }
    }
}
