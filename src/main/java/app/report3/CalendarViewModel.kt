/*
 * On creation, this loads the earliest game date on the IO dispatcher and posts report entries
 * built by stepping a day cursor from the start of today while it stays at or after the earliest
 * day's start.
 */
package app.report3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.GameHistoryRepository
import org.threeten.bp.ZonedDateTime as VelnoVikDate
import app.livedata.EventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.temporal.ChronoUnit

class CalendarViewModel(
    private val source: GameHistoryRepository,
) : ViewModel() {
    val days = MutableLiveData<List<ReportItem>>()
    val dayClicks = EventLiveData<VelnoVikDate>()
    val messages = EventLiveData<String>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            buildDays()
        }
    }

    private suspend fun buildDays() {
        // With no history, an empty list is posted rather than leaving the days unset.
        val earliest = source.getEarliestDate()?.truncatedTo(ChronoUnit.DAYS)
        if (earliest == null) {
            days.postValue(emptyList())
            return
        }
        val earliestStart = earliest.startOfDay()
        var start = VelnoVikDate.now().truncatedTo(ChronoUnit.DAYS).startOfDay()
        val result = mutableListOf<ReportItem>()
        // Starting at null guarantees that the first entry is preceded by a section title.
        var month: Int? = null
        while (start >= earliestStart) {
            // A section title is added whenever the month changes
            start.month().takeIf { it != month }?.let {
                result.add(SectionTitle(start.label()))
                month = it
            }
            // When the cursor falls before the earliest date itself but not before its start of
            // day, the range ends at the earliest date's label.
            if (start < earliest) {
                result.add(ReportRange(start.label(), earliest.label(), start.label()))
            } else {
                result.add(ReportRange(start.label(), start.label(), start.label()))
            }
            start = start.next()
        }
        days.postValue(result)
    }
}
