/*
 * Replays the batch forever, with a 2.5 s pause after each pass, until the coroutine is cancelled.
 */
package app.piano

import app.history.enums2.PianoScore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.SyncRetryJob(
    viewModel: SyncViewModel,
    batch: PianoScore,
) {
    while (true) {
        viewModel.uploadBatches(batch)
        delay(2500L)
    }
}
