/*
 * Fills the view model in sequence: it loads the level history, derives ObviViaStatistics from it,
 * builds the list items from the data source's records, and publishes the resulting state.
 * createItems and buildState run only after the fields they read have been set here.
 */
package app.achievement

import java.util.Date

import app.util.DateUtils.calendar as newCalendar
import app.util.DateUtils.startOfDay
import app.util.DateUtils.subtractDays

class ObviViaLoader(
    private val viewModel: ObviViaViewModel,
) {

    suspend fun load() {
        viewModel.levelHistory = viewModel.repository.getLevelHistory()

        // The cutoff is the start of today minus 6 days, so the window covers today and the six
        // days before it.
        val date = subtractDays(newCalendar(), startOfDay(newCalendar(), Date()), 6)
        val levels = viewModel.levelHistory
            .filter { it.date >= date }
            .map { it.level }
        // Achieved days is the history size, best level is the lowest level or null when there is
        // no history, and the window average is truncated toward zero or null when the window is
        // empty.
        viewModel.statistics = ObviViaStatistics(
            viewModel.levelHistory.size,
            viewModel.levelHistory
                .minOfOrNull { it.level },
            levels
                .takeIf { it.isNotEmpty() }
                ?.average()
                ?.toInt(),
        )

        val records = viewModel.dataSource.loadObviVia()

        viewModel.items = viewModel.createItems(records)
        viewModel.publish(viewModel.buildState())
    }
}
