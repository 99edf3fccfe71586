package app.timer

import app.geometry.CalendarDay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A click on a calendar cell: shows the game history dialog for that day.
 */
class SummaryLoadCoroutine(private val viewModel: HistoryViewModel, private val day: CalendarDay, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadDaySummary(day)
}
