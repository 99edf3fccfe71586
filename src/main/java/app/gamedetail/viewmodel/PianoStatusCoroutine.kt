package app.gamedetail.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.constant.GameInfo
import app.util.DateUtils
import app.music.PianoMusicsArguments
import app.piano.PianoDetailArguments
import java.util.Date

private suspend fun GameDetailViewModel.loadPianoStatus() {
    val historyEntities = (feedRepository as dao.GameHistoryDao).getRecentByGame(GameInfo.PIANO, 1)
    // Only the most recent piano record is checked.
    val lastHistory = historyEntities.firstOrNull()
    val now = Date()
    val isPianoCompletedToday = lastHistory != null &&
            DateUtils.isSameDay(DateUtils.calendar(), lastHistory.date, now)
    // If the piano was already played today, the music list opens; otherwise the piano detail
    // screen opens.
    if (isPianoCompletedToday) {
        closeEvent.currentValue = PianoMusicsArguments(arguments.velnoVikDate, false)
    } else {
        openEvent.currentValue = PianoDetailArguments(arguments.velnoVikDate)
    }
}

/**
 * The piano's start job (GameDetailViewModel.startGame on its first launch): piano songs when played today, else the piano detail; completion is not used (the coroutine builder passes its own).
 */
class PianoFirstLaunchTask(private val viewModel: GameDetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPianoStatus()
}
