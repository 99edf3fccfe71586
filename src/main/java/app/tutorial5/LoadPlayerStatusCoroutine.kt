/*
 * Finishes the tutorial and picks the next screen: a non-piano game opens directly, while piano
 * opens its music list if the latest piano history is from today, and its detail screen otherwise.
 * LoadPlayerStatusCoroutine wraps this as a job that a coroutine builder can run.
 */
package app.tutorial5

import app.constant.GameInfo
import app.util.DateUtils
import app.music.PianoMusicsArguments
import app.piano.PianoDetailArguments
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TutorialViewModel.loadPlayerStatusCoroutine() {
    val game = arguments.gameArguments.game
    val dao = gameQueryDao
    dao.markTutorialShown(game)

    finishEvent.postValue(Unit)

    val gameArguments = arguments.gameArguments
    // Only piano needs the history lookup below, so other games stop here.
    if (gameArguments.game != GameInfo.PIANO) {
        openGameEvent.postValue(gameArguments)
        return
    }

    val histories = (gameHistoryDao as dao.GameHistoryDao).getRecentByGame(GameInfo.PIANO, 1)
    val history = histories.firstOrNull()
    val date = Date()
    // A null history or a different calendar day falls through to the detail screen, and the day
    // is compared against the current time.
    if (history != null && DateUtils.isSameDay(DateUtils.calendar(), history.date, date)) {
        openPianoMusicsEvent.postValue(
            PianoMusicsArguments(
                arguments.velnoVikDate,
                false,
            )
        )
    } else {
        openPianoDetailEvent.postValue(
            PianoDetailArguments(
                arguments.velnoVikDate,
            )
        )
    }
}

/**
 * The start button's job (TutorialClickListener kind 1): runs loadPlayerStatusCoroutine; completion
 * is not used (the coroutine builder passes its own).
 */
class LoadPlayerStatusCoroutine(private val viewModel: TutorialViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPlayerStatusCoroutine()
}
