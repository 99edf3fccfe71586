package app.tutorial5

import app.constant.GameInfo
import app.date.isSameDay
import app.date.today
import app.music.PianoMusicsArguments
import app.piano.PianoDetailArguments
import java.util.Date

suspend fun TutorialViewModel.loadPlayerStatusCoroutine() {
    val game = arguments.gameArguments.game
    val dao = preferences.dao
    // Marked shown before any event, so the non-piano early return still records it.
    dao.markTutorialShown(game)

    previousPageEvent.post()

    val gameArguments = arguments.gameArguments
    if (gameArguments.game != GameInfo.PIANO) {
        finishEvent.post(gameArguments)
        return
    }

    val histories = settings.loadHistory(GameInfo.PIANO, 1)
    val history = histories.firstOrNull()
    val date = Date()
    // Only the single latest piano history entry decides which event is posted.
    if (history != null && today().isSameDay(history.date, date)) {
        startEnabledEvent.post(
            PianoMusicsArguments(
                velnoVikDate = arguments.velnoVikDate,
                round0 = false,
            )
        )
    } else {
        pageChangedEvent.post(
            PianoDetailArguments(
                velnoVikDate = arguments.velnoVikDate,
            )
        )
    }
}
