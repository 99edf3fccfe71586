/*
 * Holds the state of the piano screen. Its loaders fill the LiveData fields. init starts
 * SyncLoopJob, which waits for finished and then replays currentBatch again and again through
 * uploadBatches. uploadBatches posts one saveEvents value per group of notes at that group's time.
 * Several internal properties give the same fields the names the detail loaders use.
 */
package app.piano

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.history.enums2.Pitch
import app.velnovik.dao.PianoMusicDao
import app.data.entity.PianoMusicEntity
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.flows.StatePair
import app.history.enums.NoteMapper
import app.history.enums2.PianoScore
import app.memory.AnyEventLiveData as EventLiveData
import app.piano.PianoDetailArguments as ListParams
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import music.ScoreLoader

class SyncViewModel(
    @JvmField val repository: ListParams,
    val api: AnalyticsTracker,
    val dao: GameQueryDao,
    val settings: PianoMusicDao,
    val logger: ScoreLoader,
    val analytics: StatePair,
) : ViewModel() {

    @JvmField var pageLoader: PianoMusicEntity? = null

    val pagesLiveData = MutableLiveData<Map<Pitch, Int>>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<String>()

    @JvmField val buttonSoundEvent = EventLiveData()

    @JvmField val tutorialEvent = EventLiveData()

    /**
     * SyncLoopJob reads this once, after finished turns true. Setting it later has no effect on
     * that replay.
     */
    var currentBatch: PianoScore? = null

    var loadJob: Job? = null

    /**
     * SyncLoopJob polls this every 50 ms.
     */
    var finished : Boolean = false

    val saveEvents = EventLiveData()

    @JvmField val gameEvent = EventLiveData()

    val dismissEvents = EventLiveData()

    /**
     * Each wait is the gap since the previous group's time. Timings 0, 400 and 1000 give delays of
     * 0, 400 and 600 ms. An empty list returns at once.
     */
    suspend fun uploadBatches(score: PianoScore) {
        val iterator = score.notesList.iterator()
        if (!iterator.hasNext()) {
            return
        } else {
            var notesAtTime = iterator.next()
            var previousTime = 0L
            while (true) {
                val waitTime = notesAtTime.timingMillis - previousTime
                // A timing earlier than the previous one makes the delay non-positive, so it
                // returns at once.
                delay(waitTime)
                previousTime = notesAtTime.timingMillis
                val events = ArrayList<Any?>()
                for (note in notesAtTime.notes) {
                    val obj = NoteMapper.mapNote(note)
                    events.add(obj)
                }
                val dataEvent = NoteMapper.mapNotes(events)
                // Setting value needs the main thread. viewModelScope runs on the main dispatcher.
                saveEvents.value = dataEvent
                if (!iterator.hasNext()) {
                    break
                }
                notesAtTime = iterator.next()
            }
        }
    }

    // The names the detail screen's loaders (loadPianoMusic, loadPianoStatus) use.
    internal val pieceLoader: ScoreLoader get() = logger

    /**
     * This reads and writes pageLoader, so both names share one value.
     */
    internal var selectedMusic: PianoMusicEntity?
        get() = pageLoader
        set(value) { pageLoader = value }

    /**
     * This reads and writes currentBatch, which is the batch SyncLoopJob replays.
     */
    internal var piece: PianoScore?
        get() = currentBatch
        set(value) { currentBatch = value }

    /** The piece's name. */
    internal val nameLiveData: MutableLiveData<String> get() = errorLiveData

    /** The pitches the piece uses, with their counts (the sounds to load). */
    internal val statsLiveData: MutableLiveData<Map<Pitch, Int>> get() = pagesLiveData

    /** The tutorial is not watched yet. */
    val unwatchedData = MutableLiveData<Boolean>()

    /** The tutorial is watched. */
    val watchedData = MutableLiveData<Boolean>()

    /** The analytics of the screen's buttons (the click listener's receiver check). */
    @JvmField
    val service: AnalyticsTracker = api

    /**
     * Each job is launched separately, so the loaders do not wait for the loop that polls
     * finished.
     */
    init {
        this.viewModelScope.launch {
            SyncLoopJob(this@SyncViewModel)
        }

        // The loaders set LiveData values, so they run on the main thread (Room's suspend queries
        // leave it on their own).
        this.viewModelScope.launch {
            loadPianoMusic()
        }
        this.viewModelScope.launch {
            loadPianoStatus()
        }
    }
}
