package app.gamedetail.viewmodel

import app.constant.GameInfo
import app.date.DateUtils
import app.music.PianoMusicsArguments
import app.piano.PianoDetailArguments
import java.util.Date

private suspend fun GameDetailViewModel.loadPianoStatus() {
    val historyEntities = feedRepository.getRecentByGame(GameInfo.PIANO, 1)
    // Only the most recent piano record is checked.
    val lastHistory = historyEntities.firstOrNull()
    val now = Date()
    val isPianoCompletedToday = lastHistory != null &&
            DateUtils.isSameDay(DateUtils.today(), lastHistory.date, now)
    // If the piano was already played today, the music list opens; otherwise the piano detail
    // screen opens.
    if (isPianoCompletedToday) {
        closeEvent.currentValue = PianoMusicsArguments(arguments.velnoVikDate, false)
    } else {
        openEvent.currentValue = PianoDetailArguments(arguments.velnoVikDate)
    }
}
