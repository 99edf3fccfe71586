package app.resultgraph

import app.geometry.LineGraphData
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ResultGraphViewModel.loadChart() {
    // Up to seven records, indexed in reverse of the repository's order.
    val data = (gameHistoryDao as dao.GameHistoryDao).getRecentByGame(arguments.gameArguments.game, 7).reversed()
    if (data.isEmpty()) return
    val entries = data.mapIndexed { index, velnoVik ->
        Entry(index.toFloat(), velnoVik.score.toFloat())
    }
    val minValue = entries.minOf { it.y }
    val maxValue = entries.maxOf { it.y }
    val defaultInterval = 200f
    val e = maxValue - minValue
    // Example: scores 100 to 400 give spread 300, interval 100, axis 0 to 500. A spread of 50 or
    // less pads by 200 instead.
    val interval = if(e > 50f) e / 3 else defaultInterval
    // A single point gets a fixed range of 300 either side; the lower bound never goes below zero
    val axisYMin = (if  (entries.size == 1) entries[0].y - 300 else (minValue - interval)).let { if(it < 0) 0f else it }
    val axisYMax = if  (entries.size == 1) entries[0].y + 300 else (maxValue + interval)
    val axisXMin = if (entries.size <= 2) -1f else -0.5f
    val axisXMax = if (entries.size < 7) 7.5f else 8.5f
    graphData.value = LineGraphData(entries, axisYMin, axisYMax, axisXMin, axisXMax, null)
    // Navigation waits 1.5 s after the chart is posted.
    delay(1500)
    if (arguments.velnoVikDate != null) {
        backButtonEvent.value = Unit
    } else {
        nextButtonEvent.value = Unit
        retryButtonEvent.value = Unit
    }
}

/**
 * The result graph's loading job (started by ResultGraphViewModel): runs loadChart; completion is
 * not used (the coroutine builder passes its own).
 */
class ChartLoader(private val viewModel: ResultGraphViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChart()
}
