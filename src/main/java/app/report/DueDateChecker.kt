/*
 * Works out the date range for the report chart, sets the out-of-range and snackbar flags, then
 * starts chart loading in the loader's view model scope. Nothing happens when there is no earliest
 * date.
 */
package app.report

import app.coroutine.dispatch.c0_2
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import androidx.lifecycle.viewModelScope

class DueDateChecker(
    private val loader: ReportDataLoader,
    private val base: ZonedDateTime,
) {
    suspend fun check() {
        val earliest = loader.processDao.getEarliestDate()
            ?.truncatedTo(ChronoUnit.DAYS)
            ?: return
        val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        // The later of base and the earliest record, so the range never starts before data exists.
        val start = when {
            earliest < base -> base
            else -> earliest
        }
        val end = when (loader.filter.duration) {
            ReportDuration.WEEK -> weekDueDate(base.minusDays(6))
            ReportDuration.MONTH -> monthDueDate(base)
        }
        loader.outOfRangeFlow.value = earliest < base
        // True when the period ended before today, compared at day precision.
        loader.snackbarFlow.value = end.truncatedTo(ChronoUnit.DAYS) < today
        loader.viewModelScope.launch(c0_2.b) {
            StatsChartLoader(loader, start, end).load()
        }
    }
}
