/*
 * Waits 200 ms, then emits a timeout event.
 */
package app.quiz

import kotlinx.coroutines.delay

internal suspend fun GarnoraGameViewModel.delayedRefresh() {
        delay(200)
        timeoutEvents.value = Unit
    }
