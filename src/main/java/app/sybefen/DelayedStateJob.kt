/*
 * Waits two seconds, then looks at the newly unlocked games: with none, it may fire a review
 * reminder, and otherwise it fires navigation, dialog and snackbar events.
 */
package app.sybefen

import kotlinx.coroutines.delay

class DelayedStateJob(
    private val viewModel: ObviViaResultViewModel,
) {
    suspend fun run() {
        delay(2000)
        val viewModel = viewModel
        val games = viewModel.newlyUnlockedGames
        val empty = games.isEmpty()
        if (empty) {
            val day = viewModel.isToday()
            // The reminder is skipped whenever isToday() reports true.
            if (!day) {
                viewModel.reviewReminderEvent.value = Unit
            }
        } else {
            viewModel.navigateEvent.value = Unit
            viewModel.dialogEvent.value = Unit
            val list = viewModel.newlyUnlockedGames
            viewModel.snackbarEvent.value = list
        }
    }
}
