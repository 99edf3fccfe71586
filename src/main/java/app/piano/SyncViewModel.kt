package app.piano

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.history.enums.LazyUtil
import app.velnovik.dao.PianoMusicDao
import app.data.entity.PianoMusicEntity
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.flows.StatePair
import app.history.enums.NoteMapper
import app.history.enums2.PianoScore
import app.livedata.EventLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import music.ScoreLoader

class SyncViewModel(
    val repository: ListParams,
    val api: AnalyticsTracker,
    val dao: GameQueryDao,
    val settings: PianoMusicDao,
    val logger: ScoreLoader,
    val analytics: StatePair,
) : ViewModel() {

    var pageLoader: PianoMusicEntity? = null

    val pagesLiveData = MutableLiveData<LazyUtil>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<Event<String>>()

    val pendingEvents = EventLiveData()

    val refreshEvents = EventLiveData()

    var currentBatch: PianoScore? = null

    var loadJob: Job? = null

    var finished : Boolean = false

    val saveEvents = EventLiveData()

    val sortEvents = EventLiveData()

    val dismissEvents = EventLiveData()

    /**
     * Emits each note group at its timingMillis offset from the start; an empty notesList returns
     * at once.
     */
    suspend fun uploadBatches(score: PianoScore) {
        val iterator = score.notesList.iterator()
        if (!iterator.hasNext()) {
            return
        } else {
            var notesAtTime = iterator.next()
            var previousTime = 0L
            while (true) {
                // Timings are absolute, so the wait is the gap from the previous group: groups at
                // 0, 300 and 800 wait 0, 300, then 500 ms. A timing earlier than the previous one
                // gives a negative wait, which delay treats as no wait.
                val waitTime = notesAtTime.timingMillis - previousTime
                delay(waitTime)
                // Must follow the delay so the next gap is measured from this group.
                previousTime = notesAtTime.timingMillis
                val events = ArrayList<Any?>()
                for (note in notesAtTime.notes) {
                    val obj = NoteMapper.mapNote(note)
                    events.add(obj)
                }
                val dataEvent = NoteMapper.mapNotes(events)
                saveEvents.k(dataEvent)
                // Checked after emitting so the last group is still sent before the loop ends.
                if (!iterator.hasNext()) {
                    break
                }
                notesAtTime = iterator.next()
            }
        }
    }

    init {
        this.viewModelScope.launch {
            PianoObserveCoroutine(this@SyncViewModel)
        }

        this.viewModelScope.launch(de.c0_2.b) {
            PianoMusicLoadCoroutine(this@SyncViewModel)
        }
        this.viewModelScope.launch(de.c0_2.b) {
            PianoStatusCoroutine(this@SyncViewModel)
        }
    }
}
