/*
 * Runs the stages of a game whose board is a grid of character cells holding a set of words, and
 * reports each change to the screen through LiveData values and one-shot events. onTimeout loads
 * the next stage's question and starts the timers. scoreUpdate ends a stage: it scores the stage,
 * may raise the level, and then calls onTimeout again. validateHint and resetBoard work on the
 * current board between those two calls. Every step shares isStarted, blocked, mistakeCount, level
 * and a per-stage stopwatch, while gameTimer runs across all stages and drives the mm:ss label.
 */
package app.game2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.AnalyticsTracker
import app.matrix.Stopwatch
import app.matrix.ElapsedTimer as TickingTimer
import kotlin.random.Random
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.LazyRegistry as RecordDao
import app.livedata.EventLiveData
import app.flows.StatePair
import app.geometry.MatrixPoint
import app.levels.PieceLocator
import timber.log.Timber as Logger
import app.model2.GameArguments
import app.model2.LinkedPayload
import lanrovex.LanrovexQuestion
import lanrovex.LanrovexQuestionTableCell
import app.result.GameResult
import app.result.Lanrovex as LanrovexResult
import app.startup.FullGameScreen
import app.startup.HeaderController
import app.util.DateUtils
import app.util.averageOrNull
import app.util.intValue
import app.util.longValue
import app.tracking.EventTracker.setValue as setIntValue
import app.util.updateValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.matrix.Player
import uikit.GameScreens

class GameViewModel(
    @JvmField val gameState: GameArguments,
    @JvmField val settings: AnalyticsTracker,
    @JvmField val adManager: StatePair,
    private val recordDao: RecordDao,
    private val resultRepository: GameHistoryDao2,
    private val navigator: LanrovexRepository
) : ViewModel(), HeaderController, FullGameScreen {
    /**
     * Set when a hint is shown and cleared only by resetBoard; while set, validateHint does
     * nothing.
     */
    @JvmField var blocked = false
    var isTutorial = false
    var currentQuestion: LanrovexQuestion? = null
    @JvmField var correctCount = 0
    var mistakeCount = 0
    var attemptCount = 0
    @JvmField var isStarted = false
    @JvmField var tickCount = 0
    /**
     * The cast fails at construction if gameState.extra is of any other type.
     */
    private val extra = gameState.extra as app.model2.Lanrovex
    val scope: CoroutineScope = viewModelScope
    @JvmField val elapsedTime = MutableLiveData(0L)
    @JvmField val timerState = MutableLiveData("00:00")
    /**
     * With a table index, the stage count is the number of tables. Otherwise it is 5, which
     * matches the stage limit in onTimeout.
     */
    val totalCount = MutableLiveData(if (extra.hasTableIndex) navigator.tables.value.size else 5)
    /**
     * Holds the last loaded stage number. onTimeout reads it and adds 1, so a start value of 0
     * makes the first stage 1.
     */
    val stageIndex = MutableLiveData(extra.tableIndex ?: 0)
    val timeout = MutableLiveData(false)
    val closeEvent = EventLiveData<Unit>()
    val resultEvent = EventLiveData<Unit>()
    val pauseEvent = EventLiveData<Unit>()
    val resumeEvent = EventLiveData<Unit>()
    val countdownEvent = EventLiveData<Unit>()
    /**
     * Converts milliseconds to whole seconds and then to minutes and seconds, so 125000 becomes
     * 125 s and "02:05".
     */
    val gameTimer = TickingTimer(scope) { val s = (it as Long) / 1000; timerState.value = String.format("%02d:%02d", s / 60, s % 60) }
    val showGridEvent = EventLiveData<LanrovexQuestion>()
    val highlightEvent = EventLiveData<Unit>()
    val clearSelectionEvent = EventLiveData<Unit>()
    val scrollEvent = EventLiveData<Unit>()
    @JvmField val vibrateEvent = EventLiveData<Any>()
    @JvmField val soundEvent = EventLiveData<Any>()
    val animateEvent = EventLiveData<Unit>()
    val groupsEvent = EventLiveData<List<BlockShadow>>()
    val refreshEvent = EventLiveData<Unit>()
    val eventEndEvent = EventLiveData<Unit>()
    val hintEvent = EventLiveData<List<MatrixPoint>>()
    val hapticEvent = EventLiveData<Unit>()
    val resultStatusEvent = EventLiveData<Unit>()
    val eventFinishEvent = EventLiveData<Unit>()
    val flashEvent = EventLiveData<Unit>()
    val taskEvent = EventLiveData<Unit>()
    @JvmField val toastEvent = EventLiveData<Unit>()
    val eventLockEvent = EventLiveData<Unit>()
    val unlockEvent = EventLiveData<Unit>()
    @JvmField var selections = ArrayList<CharacterAndPoint>()
    @JvmField val answers = ArrayList<String>()
    var level = 1
    private val stopwatch = Stopwatch()
    /**
     * One stopwatch reading is added for each finished stage, and getGameResult averages them.
     */
    val elapsedTimes = ArrayList<Long>()

    init {
        initScreen()
        initHeader()
        viewModelScope.launch {
            // The check runs in a coroutine, so isTutorial stays false until the repository
            // answers.
            isTutorial = resultRepository.isEmpty()
        }
    }

    // Marks runs of consecutive columns that still hold at least one cell.
    private fun updateGroups() {
        val groups = ArrayList<BlockShadow>()
        val question = currentQuestion
        // Each entry is true when any row has a cell in that column, so the list has one entry per
        // grid column.
        val filledColumns: List<Boolean> = if (question == null) {
            emptyList()
        } else {
            val grid = question.table as app.matrix.Grid2D
            (0 until grid.columnCount()).map { column ->
                grid.data.any { row -> row[column] != null }
            }
        }
        var current: BlockShadow? = null
        // Each filled column extends the open run, keeping its start x and adding 1 to its width.
        // An empty column closes the run. For [true, true, false, true] this gives (0,2) and then
        // (3,1).
        filledColumns.forEachIndexed { index, filled ->
            val previous = current
            if (filled) {
                current = BlockShadow(previous?.x ?: index, (previous?.width ?: 0) + 1)
            } else if (previous != null) {
                groups.add(previous)
                current = null
            }
        }
        // Closes a run that reaches the last column.
        val last = current
        if (last != null) {
            groups.add(last)
        }
        groupsEvent.value = groups
    }

    // Shows a hint when every character of a word lies on adjacent cells.
    private fun tryShowHint(): Boolean {
        val question = currentQuestion ?: return false
        for (wordIndex in question.words.indices) {
            // Takes the cells of word wordIndex and puts them in character order, so adjacency is
            // checked along the word.
            val cells = (question.table as app.matrix.Grid2D).getLine(PieceLocator(wordIndex, 1)).toList()
                .sortedWith(compareBy { it.second.characterIndex })
            // Only words of at least four cells count. The word qualifies only if every pair of
            // neighbouring cells in that order is adjacent.
            if (cells.size >= 4) {
                val points = cells.map { it.first }
                if (points.zipWithNext().all { (a, b) -> a.isAdjacent(b) }) {
                    Logger.d("Hint: " + points.joinToString(" ") { it.toString() })
                    // A hint counts as a mistake and as an attempt. In scoreUpdate it then lowers
                    // the score through the penalty and rules out a level-up for the stage.
                    blocked = true
                    hintEvent.value = points
                    mistakeCount++
                    attemptCount++
                    return true
                }
            }
        }
        return false
    }

    fun pauseGame() {
        pauseTimer()
    }

    fun resumeGame() {
        resumeTimer()
    }

    /**
     * The stage score kept in elapsedTime is used as the game score, and answers is passed as a
     * copy.
     */
    fun getGameResult(): GameResult {
        val score = elapsedTime.longValue()
        val averageTime = elapsedTimes.averageOrNull()
        return LanrovexResult(correctCount, attemptCount, score, averageTime, answers.toList())
    }

    override fun onTimeout() {
        viewModelScope.launch {
            // Every stage number is the previous one plus 1.
            val index = stageIndex.intValue() + 1
            // Without a table index the game stops after stage 5. In both modes the number must
            // also fit within the tables list.
            if (index <= 5 || extra.tableIndex != null) {
                if (index <= navigator.tables.value.size) {
                    val question: LanrovexQuestion = if (extra.hasTableIndex) {
                        // In table mode, stage n uses table n-1, so the stages follow the list in
                        // order.
                        navigator.buildBoard(navigator.tables.value[index - 1])
                    } else if (isTutorial && index == 1) {
                        // On a tutorial's first stage, two fixed words are added to recentWords
                        // and laid out on a fixed 2-by-5 grid.
                        navigator.recentWords.addAll(listOf("電光石火", "猪突猛進"))
                        val words = listOf("電光石火", "猪突猛進")
                        val grid = listOf(
                            listOf(
                                null,
                                LanrovexQuestionTableCell("電", 0, 0),
                                LanrovexQuestionTableCell("光", 0, 1),
                                LanrovexQuestionTableCell("石", 0, 2),
                                null
                            ),
                            listOf(
                                LanrovexQuestionTableCell("猪", 1, 0),
                                LanrovexQuestionTableCell("突", 1, 1),
                                LanrovexQuestionTableCell("猛", 1, 2),
                                LanrovexQuestionTableCell("進", 1, 3),
                                LanrovexQuestionTableCell("火", 0, 3)
                            )
                        ).let { DateUtils.toMutableGrid2D(it) }
                        LanrovexQuestion(words, grid)
                    } else {
                        // The table's word count is the level plus 1, capped at 5: level 1 picks a
                        // 2-word table and level 4 or higher picks a 5-word one.
                        val candidates = navigator.tablesByWordCount.value[(level + 1).coerceAtMost(5)]!!
                        // Half the time the picked table is used as it is. Otherwise a new Table
                        // is built from a copy of its rows with the same word count.
                        val table = if (Random.nextBoolean()) {
                            candidates.random()
                        } else {
                            val picked = candidates.random()
                            Table(picked.wordCount, (picked.map as app.matrix.Grid2D).copyRows().asRegion())
                        }
                        navigator.buildBoard(table)
                    }
                    currentQuestion = question
                    showGridEvent.value = question
                    highlightEvent.value = Unit
                    updateGroups()
                    setIntValue(index, stageIndex)
                    // mistakeCount and the stopwatch are per stage and start over here, while
                    // attemptCount keeps growing across stages.
                    mistakeCount = 0
                    stopwatch.reset()
                    // The game timer restarts only if timeout is false; onResume is what clears
                    // that flag.
                    if (timeout.value == false) {
                        resumeTimer()
                    }
                    isStarted = true
                    return@launch
                }
            }
            // No stage left: end the game.
            delay(400)
            gameTimer.pause()
            resultEvent.value = Unit
        }
    }

    /**
     * gameTimer and the stage stopwatch are always paused and resumed together.
     */
    override fun onResume() {
        timeout.value = false
        resumeGame()
        stopwatch.resume()
    }

    override fun onPause() {
        pauseGame()
        stopwatch.pause()
    }

    fun scoreUpdate() {
        viewModelScope.launch {
            // Clearing isStarted first makes validateHint and resetBoard ignore input until the
            // next stage loads.
            isStarted = false
            gameTimer.pause()
            stopwatch.pause()
            refreshEvent.value = Unit
            unlockEvent.value = Unit
            toastEvent.value = Unit
            elapsedTimes.add(stopwatch.elapsed())
            val elapsed = stopwatch.elapsed()
            currentQuestion?.words?.let { words ->
                val speedBase = when (words.size) {
                    2 -> 200000.0
                    3 -> 255000.0
                    4 -> 310000.0
                    else -> 370000.0
                }
                // With no hints the divisor is 1. After one hint it is 2.5, after two it is 3.5,
                // and so on.
                val mistakePenalty = if (mistakeCount < 1) 1.0 else mistakeCount + 1.5
                // For example, 2 words at level 1 with an elapsed time of 10000 and no hints gives
                // 200000*1*5.9/10000/1 = 118. The same stage with one hint gives 47.2.
                val multiplied = speedBase * level * 5.9 / elapsed / mistakePenalty
                val maxScore = when (level) {
                    1 -> 411L
                    2 -> 486L
                    3 -> 561L
                    4 -> 636L
                    else -> 741L
                }
                // The score is truncated and kept between 73 and the level's maximum, so 47.2
                // becomes 73 and 118 stays 118 at level 1.
                elapsedTime.updateValue(multiplied.toLong().coerceAtLeast(73L).coerceAtMost(maxScore))
            }
            val currentElapsed = stopwatch.elapsed()
            // A fast stage without hints raises the level.
            val levelUp = mistakeCount <= 0 && when (level) {
                1 -> currentElapsed < 8000L
                2 -> currentElapsed < 14000L
                3 -> currentElapsed < 21000L
                else -> currentElapsed < 28000L
            }
            if (levelUp) {
                level++
            }
            // After 500 ms the selection is cleared and onTimeout loads the next stage or ends the
            // game.
            delay(500)
            clearSelectionEvent.value = Unit
            onTimeout()
        }
    }

    fun validateHint() {
        viewModelScope.launch {
            if (!isStarted) return@launch
            if (blocked) return@launch
            flashEvent.value = Unit
            // If no word qualifies, the board is rebuilt and shown again, and one more hint check
            // runs 400 ms later without a further rebuild.
            if (tryShowHint()) return@launch
            val question = currentQuestion ?: return@launch
            clearSelectionEvent.value = Unit
            question.rebuildTable()
            delay(200)
            showGridEvent.value = question
            highlightEvent.value = Unit
            delay(200)
            tryShowHint()
        }
    }

    /**
     * Rebuilds and shows the current board again. Clearing blocked here is what lets validateHint
     * give another hint.
     */
    fun resetBoard() {
        viewModelScope.launch {
            if (!isStarted) return@launch
            eventFinishEvent.value = Unit
            val question = currentQuestion ?: return@launch
            clearSelectionEvent.value = Unit
            question.rebuildTable()
            delay(200)
            showGridEvent.value = question
            highlightEvent.value = Unit
            blocked = false
            hapticEvent.value = Unit
        }
    }

    /** The words the board's words are checked against (RouteUpdateJob): entries, and pending for the extra words. */
    @JvmField val wordStore: RecordDao = recordDao

    /** Four one-cell misses in a row: the drag tutorial. */
    @JvmField val startEvent = EventLiveData<Unit>()

    /** A miss of four cells or more: the cells (endEvent), then the lock. */
    @JvmField val endEvent = EventLiveData<Any>()
    @JvmField val lockEvent = EventLiveData<Unit>()

    /** The first word found after a hint. */
    @JvmField val completeEvent = EventLiveData<Unit>()

    /** The cells that fall into the places of a found word's cells. */
    @JvmField val fallEvent = EventLiveData<Any>()

    /** True while the hint shows (the finger moves over the hinted word). */
    val isHintActive: Boolean
        get() = blocked

    fun initScreen() = GameScreens.initialize(this)

    fun initHeader() = GameScreens.initialize(this)

    fun pauseTimer() = gameTimer.pause()

    fun resumeTimer() = gameTimer.start()

    // The frame's names (app.startup) for this game's values and events.
    override fun getGameState(): GameArguments = gameState

    override fun getSettings(): AnalyticsTracker = settings

    override fun getAdManager(): StatePair = adManager

    override fun getDispatcher(): CoroutineScope = scope

    override fun getTimerLabel(): MutableLiveData<Long> = elapsedTime

    override fun getNavigator(): MutableLiveData<String> = timerState

    override fun getCountLabel(): MutableLiveData<Int> = totalCount

    override fun getScoreLabel(): MutableLiveData<Int> = stageIndex

    override fun getViewModel(): MutableLiveData<Boolean> = timeout

    override fun getResultRepository(): Player = gameTimer

    override fun getTimer(): EventLiveData<Unit> = resumeEvent

    override fun getTimerStatus(): EventLiveData<Unit> = resultEvent

    /** Carries the ResultArguments to the result screen. */
    @Suppress("UNCHECKED_CAST")
    override fun getSecondTimer(): EventLiveData<Any?> = pauseEvent as EventLiveData<Any?>

    override fun getTimerState(): EventLiveData<Unit> = countdownEvent

    override fun getTimerView(): EventLiveData<Unit> = closeEvent

    override fun getResultData(): GameResult = getGameResult()

    override fun getTitle(): String = GameScreens.getTitle(this)

    override fun onGameStart() {}

    override fun onGameResult(result: GameResult) = GameScreens.onGameResult(this, result)

    override fun onStart() = GameScreens.onStart(this)

    override fun onStop() = GameScreens.onStop(this)

    override fun onExit() = GameScreens.onExit(this)

    /**
     * A restart does the same as onResume: it clears timeout and resumes both timers.
     */
    override fun onRestart() = onResume()

    override fun onDestroy() {}

    companion object {
        /** The groups of the columns that still hold cells (RouteUpdateJob, after a word's cells fell). */
        @JvmStatic
        fun updateGroups(viewModel: GameViewModel) = viewModel.updateGroups()
    }
}
