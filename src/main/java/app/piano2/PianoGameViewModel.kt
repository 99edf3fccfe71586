/*
 * Runs one round of the piano game. Notes from sequence are queued in history, and each key press
 * is checked against the head of that queue. A wrong or too-early press adds a penalty to the
 * PitchTiming timeline. A correct press is graded by its timing error, removes the head and
 * resumes the timer. onNoteMatched pauses the timer while a note waits, and resumeTimer pushes
 * every queued target time back by the pause length. Lifecycle callbacks go to GameScreens, and
 * the interface getters expose the LiveData channels the screen observes.
 */
package app.piano2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.achievements.AnalyticsTracker
import app.flows.StatePair
import app.velnovik.dao.PianoMusicDao
import app.livedata.EventLiveData
import app.grade.Grade
import app.history.enums2.PianoNote
import app.history.enums2.PianoNotesAtTime
import app.history.enums2.PianoScore
import app.history.enums2.PianoSound
import app.history.enums2.Pitch
import app.model2.GameArguments
import app.model2.Piano
import app.result.GameResult
import app.result.Piano as PianoGameResult
import music.ScoreLoader
import app.sound.toChord
import app.sound.toSound
import app.startup.FullGameScreen
import app.startup.GameScreenBase
import app.util.ViewUtils
import uikit.GameScreens
import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timing.PitchTiming

class PianoGameViewModel(
    internal val args: GameArguments,
    internal val settings: AnalyticsTracker,
    internal val adManager: StatePair,
    val repository: PianoMusicDao,
    val reporter: ScoreLoader,
) : ViewModel(),
    GameScreenBase,
    FullGameScreen {

    /**
     * This is viewModelScope, so every coroutine launched through it is cancelled when the
     * ViewModel is cleared.
     */
    internal val scope: CoroutineScope = this.viewModelScope

    /**
     * Every use casts this to PitchTiming, so any other Timeline implementation would throw
     * ClassCastException at the first press, release or result.
     */
    var timeline: Timeline? = null
    var score: PianoScore? = null
    var isPaused = false
    var isStarted = false
    /**
     * Counts consecutive wrong pitches against the current head. Only the first two misses (streak
     * 0 and 1) are penalised, the third shows a hint, and a correct strike resets it to 0.
     */
    var streak = 0
    var hintJob: Job? = null
    var timerJob: Job? = null
    var sequence: List<PianoNotesAtTime>? = null
    var chord: PianoNotesAtTime? = null
    /**
     * Time played before the last pause. pauseTimer adds now minus startedAt. For example, started
     * at 1000 and paused at 4000 adds 3000.
     */
    var elapsedMs = 0L
    var startedAt = 0L
    var pausedAt = 0L
    var finishedOnce = false
    var autoAdvance = false
    var totalNotes = 0

    internal val viewModel = MutableLiveData(false)
    internal val timer = EventLiveData<Unit>()
    internal val timerStatus = EventLiveData<Unit>()
    internal val timerB = EventLiveData<Unit>()
    internal val uiEvents = EventLiveData<Unit>()
    internal val resultEvents = EventLiveData<List<PianoNote>>()
    val progress = MutableLiveData(0L)
    val error = MutableLiveData<Int>()
    val unlockEvents = EventLiveData<Unit>()
    val keyEvents = EventLiveData<Unit>()
    val gradeEvents = EventLiveData<Pair<PianoNote, Grade>>()
    val pauseEvents = EventLiveData<Unit>()
    val resetEvents = EventLiveData<Unit>()
    val hintEvents = EventLiveData<List<Pitch>>()
    val noteHitEvents = EventLiveData<Unit>()
    val soundEvents = EventLiveData<List<PianoSound>>()
    val effectEvents = EventLiveData<Unit>()
    val showEvents = EventLiveData<Unit>()
    val lastEvents = EventLiveData<List<PianoSound>>()

    val extra: Piano = args.extra as Piano
    var lastPitch: Pitch = Pitch.C4

    // Notes still waiting to be played, head first
    val history = ArrayList<PianoNote>()
    /**
     * Keyed by the timestamp passed to onPitchPressed, so onPitchReleased can find the note by its
     * pressedAt. A second press with the same timestamp overwrites the first entry.
     */
    val pendingNotes = LinkedHashMap<Long, PianoNote>()
    var isListening = true

    /**
     * Every Grade starts at 0, so the result map lists all grades, even ones never earned.
     */
    val grades: MutableMap<Grade, Int> = Grade.values().associateWith { 0 }.toMutableMap()

    init {
        GameScreens.initialize(this)
        // startGame runs on IO but does its list and LiveData work inside withContext(Main),
        // because LiveData.value may only be set on the main thread.
        this.viewModelScope.launch(Dispatchers.IO) { startGame() }
    }

    override fun onResume() = GameScreens.onResume(this)

    fun onReady() {}

    override fun onExit() = GameScreens.onExit(this)

    /**
     * Reacts only when the arriving note is the head of the queue, compared by id. It pauses the
     * timer so waiting time is not counted, and in non-automatic play it sounds the note in
     * hintJob, which a correct strike cancels.
     */
    fun onNoteMatched(note: PianoNote) {
        val firstInQueue = history.firstOrNull() ?: return
        if (firstInQueue.id != note.id) return

        isPaused = true
        pauseTimer()

        if (!extra.isAutomatic) {
            hintJob = this.viewModelScope.launch { playAutoNote(firstInQueue) }
        }
    }

    /**
     * Ignored while listening is off or before a score exists. With no chord set, the press only
     * plays the pressed pitch as a sound and is not scored.
     */
    fun onPitchPressed(pitch: Pitch, timestamp: Long) {
        if (!isListening) return
        val score = score ?: return

        if (chord == null) {
            soundEvents.value = listOf(PianoSound(pitch, 500L, 0.4f))
            return
        }

        // The user must strike the head of the queue
        val expectedNote = history.firstOrNull() ?: return
        val expectedPitch = expectedNote.pitch

        if (expectedPitch != pitch) {
            // The wrong key is sounded with the expected note's other properties and only the
            // pitch replaced.
            val mistakePitch = expectedNote.copy(pitch = pitch)
            soundEvents.value = listOf(mistakePitch.toSound())

            // Misses count toward totalNotes, but the hint fires only when streak reaches exactly
            // 3, so it is shown once per note.
            if (streak < 2) {
                val currentTimeline = timeline
                if (currentTimeline != null) {
                    val timing = currentTimeline as PitchTiming
                    val base = timing.baseMillis
                    // The penalty depends on the kind of timeline
                    when (timing.kind) {
                        // Integer arithmetic: with base 200, kind 0 adds 300 and kind 9 adds 120.
                        // With base 5, kind 1 adds 2.
                        0 -> timing.addPenalty(base * 3 / 2)
                        1 -> timing.addPenalty(base / 2)
                        2 -> timing.addPenalty(base * 2)
                        3 -> timing.addPenalty(base * 2)
                        4 -> timing.addPenalty(base)
                        5 -> timing.addPenalty(base * 7 / 2)
                        6 -> timing.addPenalty(base / 2)
                        7 -> timing.addPenalty(base)
                        8 -> timing.addPenalty(base)
                        9 -> timing.addPenalty(base * 6 / 10)
                        10 -> timing.addPenalty(base)
                        11 -> timing.addPenalty(base / 2)
                        12 -> timing.addPenalty(base * 3)
                        13 -> timing.addPenalty(base / 2)
                        // Only here does the penalty depend on the streak. With base 100, the
                        // first miss adds 200 and the second adds 100.
                        14 -> timing.addPenalty(if (streak == 0) base * 2 else base)
                        15 -> timing.addPenalty(base * 3)
                        16 -> timing.addPenalty(base)
                        else -> timing.addPenalty(base)
                    }
                }
                updateProgress()
            }
            totalNotes += 1
            streak += 1
            if (streak == 3) hintEvents.value = listOf(expectedPitch)
            return
        }

        // Negative means the key came before the note's target time.
        val delta = System.currentTimeMillis() - expectedNote.targetSystemTimeMilliseconds

        // More than 400 ms early counts as a miss. The expected note is sounded and penalised with
        // the same kinds, but it stays at the head and streak is unchanged. Kind 14 always adds
        // base on this path.
        if (delta < -400L) {
            soundEvents.value = listOf(expectedNote.toSound())
            val currentTimeline = timeline
            if (currentTimeline != null) {
                val timing = currentTimeline as PitchTiming
                val base = timing.baseMillis
                when (timing.kind) {
                    0 -> timing.addPenalty(base * 3 / 2)
                    1 -> timing.addPenalty(base / 2)
                    2 -> timing.addPenalty(base * 2)
                    3 -> timing.addPenalty(base * 2)
                    4 -> timing.addPenalty(base)
                    5 -> timing.addPenalty(base * 7 / 2)
                    6 -> timing.addPenalty(base / 2)
                    7 -> timing.addPenalty(base)
                    8 -> timing.addPenalty(base)
                    9 -> timing.addPenalty(base * 6 / 10)
                    10 -> timing.addPenalty(base)
                    11 -> timing.addPenalty(base / 2)
                    12 -> timing.addPenalty(base * 3)
                    13 -> timing.addPenalty(base / 2)
                    14 -> timing.addPenalty(base)
                    15 -> timing.addPenalty(base * 3)
                    16 -> timing.addPenalty(base)
                    else -> timing.addPenalty(base)
                }
            }
            updateProgress()
            totalNotes += 1
            return
        }

        // Sounds as one chord every note listed for this note's timingBeat, or nothing if the beat
        // has no entry.
        val notesList = score.notesByOctave[expectedNote.timingBeat] ?: emptyList()
        soundEvents.value = notesList.map { it.toSound() }.toChord()

        val absDelta = abs(delta)
        // Branches are tried top-down, so the first range that matches wins. For example, 50 gives
        // A, 120 gives B, 400 gives D and 500 gives F. Early presses reach here only within 400
        // ms, so an early press is never graded F.
        val grade = when (absDelta) {
            in 0L..70L -> Grade.A
            in 0L..150L -> Grade.B
            in 0L..300L -> Grade.C
            in 0L..450L -> Grade.D
            else -> Grade.F
        }

        grades[grade] = (grades[grade] ?: 0) + 1

        timeline?.let { (it as PitchTiming).markPressed(expectedPitch, absDelta) }
        updateProgress()

        // Recorded before the head is removed, so the release can still be matched to this note.
        pendingNotes[timestamp] = expectedNote

        // Remove processed note from history
        history.removeFirst()

        gradeEvents.value = Pair(expectedNote, grade)

        isPaused = false
        streak = 0
        hintJob?.cancel()
        hintJob = null
        noteHitEvents.value = Unit

        // True if any chord that has a note starts after this note's timingMillis. A null score
        // gives false and ends the game.
        val hasRemaining = this.score?.chords?.any { segment ->
            segment.notes.firstOrNull() != null && segment.time > expectedNote.timingMillis
        } == true

        if (!hasRemaining) {
            finishedOnce = true
            if (autoAdvance && isListening) {
                // Listening is switched off before launching, so later presses return early and
                // finishGame runs once.
                isListening = false
                this.viewModelScope.launch { finishGame() }
            }
        }
        // Restarts the timer only if onNoteMatched or a pause cancelled it.
        if (timerJob == null) resumeTimer()
    }

    /**
     * The release counts only if it matches both the press timestamp and the pitch of the note
     * struck. The hold error is absolute: for a duration of 800 held for 650, markReleased gets
     * 150.
     */
    fun onPitchReleased(pitch: Pitch, pressedAt: Long, heldMillis: Long) {
        val note = pendingNotes[pressedAt] ?: return
        if (note.pitch != pitch) return
        timeline?.let { (it as PitchTiming).markReleased(abs(note.durationMillis - heldMillis)) }
        updateProgress()
    }

    /**
     * Cancels the running timer job, which makes timerJob null again so the next correct strike
     * resumes it.
     */
    fun pauseTimer() {
        pauseEvents.value = Unit
        timerJob?.cancel()
        timerJob = null

        val now = System.currentTimeMillis()
        pausedAt = now
        elapsedMs = now - startedAt + elapsedMs
    }

    fun updateProgress() {
        val status = timeline ?: return
        progress.value = (status as PitchTiming).getTimestamp()
    }

    fun resumeTimer() {
        // 1. 計算暫停了多久 (現在時間 - 暫停開始時間)
        val pauseDuration = if (pausedAt == 0L) 0L else System.currentTimeMillis() - pausedAt

        // 2. 把停頓的時長加回去，讓「目標時間」變晚
        var i = 0

        while (i < history.size) {
            val note = history[i]
            note.targetSystemTimeMilliseconds += pauseDuration // 直接修改原物件
            i++
        }

        // 3. 通知時間邏輯已變更
        resetEvents.value = Unit

        // 4. 啟動計時器
        timerJob = this.viewModelScope.launch { runTimer() }
    }

    fun buildResult(): GameResult {
        // Throws if no timeline is set yet. getResultData and finishGame both go through here.
        val current = timeline!!
        return PianoGameResult((current as PitchTiming).getTimestamp(), extra.musicId, totalNotes, grades)
    }

    fun onTimerTimeout() {
        // Loads the song only while the song-loaded flag is still false. loadSong sets it and
        // starts the timer.
        if (viewModel.value == false) this.viewModelScope.launch { loadSong() }
    }

    fun onTimerRestart() {
        // While a note waits (isPaused), a restart leaves the timer stopped.
        if (!isPaused) resumeTimer()
    }

    fun screenName(): String = GameScreens.getTitle(this)

    override fun onGameResult(result: GameResult) = GameScreens.onGameResult(this, result)

    override fun onStart() = GameScreens.onStart(this)

    override fun onPause() = GameScreens.onPause(this)

    fun onTimerPause() {
        if (!isPaused) pauseTimer()
    }

    override fun onStop() = GameScreens.onStop(this)

    private suspend fun startGame() {
        val notes = sequence ?: return
        withContext(Dispatchers.Main) {
            history.addAll(notes.flatMap { it.notes })
            updateProgress()
        }
    }

    private fun loadSong() {
        viewModel.value = true
        resumeTimer()
    }

    private fun playAutoNote(note: PianoNote) {
        soundEvents.value = listOf(note.toSound())
    }

    private fun finishGame() {
        onGameResult(buildResult())
    }

    private suspend fun runTimer() {
        // Reset at every start, so elapsed time counts from this resume and pauseTimer adds only
        // this run.
        startedAt = System.currentTimeMillis()
        // The score's notes come on from the last chord played, once the sounds are loaded.
        levelSource()
    }
    /** The pause dialog's state (viewModel above is the song-loaded flag). */
    internal val pausedState = MutableLiveData(false)

    override fun getGameState(): GameArguments = args

    override fun getSettings(): AnalyticsTracker = settings

    override fun getAdManager(): StatePair = adManager

    override fun getDispatcher(): CoroutineScope = scope

    override fun getViewModel(): MutableLiveData<Boolean> = pausedState

    override fun getTimer(): EventLiveData<Unit> = timer

    override fun getTimerStatus(): EventLiveData<Unit> = timerStatus

    override fun getTimerView(): EventLiveData<Unit> = timerB

    override fun getTimerState(): EventLiveData<Unit> = uiEvents

    override fun getSecondTimer(): EventLiveData<Any?> = resultArguments

    override fun getResultData(): GameResult = buildResult()

    override fun getTitle(): String = screenName()

    override fun onTimeout() = onTimerTimeout()

    override fun onRestart() = onTimerRestart()

    override fun onGameStart() = onReady()

    override fun onDestroy() {
        // Stops both the timer and any hint still sounding.
        timerJob?.cancel()
        hintJob?.cancel()
    }

    // The names the score loader and the ticker (scheduleRefresh, levelSource, scheduleTicker) use.

    /** The result screen's arguments (GameStateHost.getSecondTimer). */
    internal val resultArguments = EventLiveData<Any?>()

    /** True until the score is read. */
    val loadingState = MutableLiveData(true)

    /** The keyboard and staff of the score (ScoreInformation), once it is read. */
    val scoreInfoEvents = EventLiveData<ScoreInformation>()

    /** Automatic play: the melody's notes again, one second after they came, for the keys to play. */
    val undoEvents = EventLiveData<List<PianoNote>>()

    /** The song is over: the cheer, one second before keyEvents. */
    val historyEvents = EventLiveData<Unit>()

    /** The screen loaded the score's sounds (PianoActivity's sound loader sets it). */
    var soundsLoaded = false

    /**
     * Mirrors soundsLoaded and has no state of its own.
     */
    val playbackReady: Boolean get() = soundsLoaded

    /** When the last chord came. */
    var lastTickMillis = 0L

    internal val gameExtra: Piano get() = extra

    /**
     * These aliases read and write the same backing properties, so a change made through either
     * name is seen through both.
     */
    var song: PianoScore?
        get() = score
        set(value) { score = value }

    var currentPitch: Pitch
        get() = lastPitch
        set(value) { lastPitch = value }

    var tempo: Timeline?
        get() = timeline
        set(value) { timeline = value }

    internal var listening: Boolean
        get() = isListening
        set(value) { isListening = value }

    /** A note reached the start line (the screen's slide-in). */
    fun submitNote(note: PianoNote) = onNoteMatched(note)

    /** Automatic play found no key for the pitch: it counts as struck. */
    fun resumeMoleGame(pitch: Pitch, timestamp: Long) = onPitchPressed(pitch, timestamp)

    /** The guide over the key to press (delayedStatus). */
    val chordEvents: EventLiveData<List<Pitch>> get() = hintEvents

    init {
        // The score is read, the keyboard published and the countdown started (after every
        // member above is set).
        this.viewModelScope.launch { scheduleRefresh() }
    }
}
