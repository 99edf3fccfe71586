/*
 * Turns a game's recent scores into line-chart data and publishes it to progressState. The query
 * asks for up to seven history rows. GameDetailIoTask runs the function as a suspend lambda and
 * ignores its continuation.
 */
package app.gamedetail.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.geometry.LineGraphData
import com.github.mikephil.charting.data.Entry

private suspend fun GameDetailViewModel.loadChart() {
    val histories = (feedRepository as dao.GameHistoryDao).getRecentByGame(arguments.game, 7)
    if (histories.isEmpty()) {
        // With no history, an empty series still goes out, with y bounds 0..100 and x bounds
        // 0..7.5.
        progressState.currentValue = LineGraphData(emptyList<Entry>(), 0f, 100f, 0f, 7.5f, null)
        return
    }
    // The list is reversed before indexing, so the last row of the query result gets x = 0.
    val entries = histories.reversed().mapIndexed { i, entity -> Entry(i.toFloat(), entity.score.toFloat()) }

    val deltaY = entries.maxOf { it.y } - entries.minOf { it.y }
    // Scores 100 and 250 give a spread of 150, so padding is 50 and bounds are 50..300; a spread
    // of 40 gets padding 200.
    val padding = if (deltaY > 50) deltaY / 3 else 200f
    val mini = if (entries.size == 1) entries.single().y - 300 else entries.minOf { it.y } - padding
    val maxi = if (entries.size == 1) entries.single().y + 300 else entries.maxOf { it.y } + padding
    val limitFromX = when {
        entries.size <= 2 -> -1f
        else -> -.5f
    }
    val limitToX = when {
        entries.size < 7 -> 7.5f
        else -> 8.5f
    }
    // The lower bound is clamped to zero: a single score of 120 gives 120 - 300 = -180, which
    // becomes 0.
    progressState.currentValue = LineGraphData(entries, if (mini < 0) 0f else mini, maxi, limitFromX, limitToX, null)
}

/**
 * The detail's chart job (started by GameDetailViewModel on the io dispatcher): the game's last seven scores; completion is not used (the coroutine builder passes its own).
 */
class GameDetailIoTask(private val viewModel: GameDetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChart()
}
