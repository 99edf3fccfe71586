package app.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The game history dialog's next button: shows the summary of the day after the one shown.
 */
class NextDayLoadCoroutine(private val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showNextDay()
}
