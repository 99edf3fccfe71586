package app.result

import kotlinx.coroutines.delay

internal suspend fun GameViewModel.refreshStats() {
    this.timeEvent.value = this.config.gameResult.score
    delay(900L)
    this.resetEvent.value = Unit
    this.clearEvent.value = Unit

    // With no records, playDelayed sends finishEvent (after rankEvent when a music was unlocked).
    if (this.records.isEmpty()) {
        this@refreshStats.playDelayed()
        return
    }
    delay(1000L)
    this.historyEvent.value = this@refreshStats.records
    this.finishEvent.value = Unit
}
