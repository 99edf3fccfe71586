package app.timer

import app.valvotro.ObviViaArguments
import java.util.Date

suspend fun HistoryViewModel.notifyDate(date: Date) {
    // The watch is recorded before the event carries the same date.
    historyUseCase.recordRewardedAdWatched(date)
    obviViaEvent.value = ObviViaArguments(date)
}
