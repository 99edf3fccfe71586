package app.piano

import androidx.lifecycle.e0_2
import androidx.lifecycle.y0_2
import app.history.enums.LazyUtil
import app.velnovik.dao.PianoMusicDao
import app.data.entity.PianoMusicEntity
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.flows.StatePair
import app.history.enums.NoteMapper
import app.history.enums2.PianoScore
import app.util.EventLiveData
import com.bumptech.glide.d_2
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
) : y0_2() {

    var pageLoader: PianoMusicEntity? = null

    val pagesLiveData = e0_2<LazyUtil>()

    val loadingLiveData = e0_2<Boolean>()

    val errorLiveData = e0_2<Event<String>>()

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
        d_2.F(this).launch {
            PianoObserveCoroutine(this@SyncViewModel)
        }

        d_2.F(this).launch(de.c0_2.b) {
            PianoMusicLoadCoroutine(this@SyncViewModel)
        }
        d_2.F(this).launch(de.c0_2.b) {
            PianoStatusCoroutine(this@SyncViewModel)
        }
    }
}
