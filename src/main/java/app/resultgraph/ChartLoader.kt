package app.resultgraph

import app.geometry.LineGraphData
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.delay

suspend fun ResultGraphViewModel.loadChart() {
    // Up to seven records, indexed in reverse of the repository's order.
    val data = velnoVikRepository.getRecentByGame(arguments.gameResult.game, 7).reversed()
    if (data.isEmpty()) return
    val entries = data.mapIndexed { index, velnoVik ->
        Entry(index.toFloat(), velnoVik.score)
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
    gameListLiveData.value = LineGraphData(entries = entries, axisYMin = axisYMin, axisYMax = axisYMax, axisXMin = axisXMin, axisXMax = axisXMax, labels = null)
    // Navigation waits 1.5 s after the chart is posted.
    delay(1500)
    if (arguments.date != null) {
        navigateToGameDetail.value = Unit
    } else {
        navigateToGameResult.value = Unit
        navigateToObviViaResult.value = Unit
    }
}
