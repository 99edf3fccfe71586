package app.levels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.AnalyticsTracker
import app.flows.StatePair
import app.livedata.EventLiveData
import app.matrix.ElapsedTimer
import app.matrix.Player
import app.matrix.Stopwatch
import app.model2.GameArguments
import app.renlevik.RenleVikQuestion
import app.result.GameResult
import app.result.RenleVikResult
import app.startup.FullGameScreen
import app.startup.HeaderController
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uikit.GameScreens

/**
 * Screen state of the block-fit game (RenleVik): five boards a round, each to be filled with its
 * pieces. [gameStartJob] deals a board, [scoreTickJob] scores a filled one, the hint button
 * ([ControlClickListener]) counts a hint. The header shows the elapsed time, the board number
 * ([selection]) and the score ([elapsedTime]).
 */
class LevelViewModel(
    @JvmField val arguments: GameArguments,
    @JvmField val preferences: AnalyticsTracker,
    private val statePair: StatePair,
    @JvmField val generator: LevelGenerator
) : ViewModel(), FullGameScreen, HeaderController {
    /** The number of boards dealt so far (the header's count). */
    @JvmField
    val selection = MutableLiveData(0)

    /** The score. */
    @JvmField
    val elapsedTime = MutableLiveData(0L)

    /** The elapsed time of the round (the header's time). */
    @JvmField
    val timeLabel = MutableLiveData(0L)

    /** Whether the hint button is enabled. */
    @JvmField
    val selectedCell = MutableLiveData(false)

    /** The pause flag (the pause dialog shows while it holds true). */
    @JvmField
    val isSolved = MutableLiveData(false)

    @JvmField val eventPlayed = EventLiveData<RenleVikQuestion>()
    @JvmField val eventHint = EventLiveData<Unit>()
    @JvmField val eventRestart = EventLiveData<Unit>()
    @JvmField val eventReset = EventLiveData<Unit>()
    @JvmField val eventUndo = EventLiveData<Unit>()
    @JvmField val eventRedo = EventLiveData<Unit>()
    @JvmField val countdownEvent = EventLiveData<Unit>()
    @JvmField val resultEvent = EventLiveData<Any>()
    @JvmField val closeEvent = EventLiveData<Unit>()
    @JvmField val startEvent = EventLiveData<Unit>()

    /** The solve time of the current board. */
    @JvmField
    val disposables = Stopwatch()

    /** The solve times of the boards filled so far. */
    @JvmField
    val history = ArrayList<Long>()

    /** The board size class (1 to 4) of the next board: it grows after a quick board without hints. */
    @JvmField
    var tutorialStep = 1

    @JvmField
    var currentPlan: RenleVikQuestion? = null

    /** Hints taken on the current board. */
    @JvmField
    var hintsUsed = 0

    /** Hints taken in the round. */
    @JvmField
    var level = 0

    /** Pieces placed in the round. */
    @JvmField
    var moves = 0

    /** True while the current board is still to be scored. */
    @JvmField
    var isFirstRun = false

    private val clock = ElapsedTimer(viewModelScope) { elapsed: Long -> timeLabel.value = elapsed }

    init {
        GameScreens.initialize(this)
    }

    fun timer(): Player = clock

    override fun onTimeout() {
        viewModelScope.launch { gameStartJob(this@LevelViewModel) }
    }

    override fun getResultData(): GameResult =
        RenleVikResult(ViewUtils.longValue(elapsedTime), moves, level, ViewUtils.average(history))

    override fun onGameResult(result: GameResult) = GameScreens.onGameResult(this, result)
    override fun onGameStart() {}
    override fun getGameState(): GameArguments = arguments
    override fun getTimer(): EventLiveData<*> = startEvent
    override fun getTimerState(): EventLiveData<*> = countdownEvent
    override fun getTimerStatus(): EventLiveData<*> = eventRestart
    override fun getSecondTimer(): EventLiveData<*> = resultEvent
    override fun getTimerView(): EventLiveData<*> = closeEvent
    override fun getViewModel(): MutableLiveData<Boolean> = isSolved
    override fun getNavigator(): MutableLiveData<Long> = timeLabel
    override fun getResultRepository(): Player = clock
    override fun getTimerLabel(): MutableLiveData<Long> = timeLabel
    override fun getCountLabel(): MutableLiveData<Int> = selection
    override fun getScoreLabel(): MutableLiveData<Long> = elapsedTime
    override fun getSettings(): AnalyticsTracker = preferences
    override fun getDispatcher(): CoroutineScope = viewModelScope
    override fun getAdManager(): StatePair = statePair
    override fun getTitle(): String = GameScreens.getTitle(this)
    override fun onPause() = GameScreens.onPause(this)
    override fun onStart() = GameScreens.onStart(this)
    override fun onStop() = GameScreens.onStop(this)
    override fun onResume() = GameScreens.onResume(this)
    override fun onExit() = GameScreens.onExit(this)
    override fun onRestart() = disposables.start()
    override fun onDestroy() = disposables.pause()
}
