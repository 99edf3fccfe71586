package app.timer

import java.util.Date

suspend fun HistoryViewModel.saveDate(date: Date) {
    // Records the date only. Unlike notifyDate, it sends no daily games event.
    historyUseCase.recordRewardedAdWatched(date)
}
