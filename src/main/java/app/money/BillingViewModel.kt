package app.money

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.AnalyticsTracker
import app.device.DeviceEnvironment
import app.flows.StatePair
import app.livedata.EventLiveData
import app.matrix.ElapsedTimer
import app.matrix.Player
import app.matrix.Stopwatch
import app.model2.GameArguments
import app.money3.MoneyQuestion
import app.result.GameResult
import app.result.Money
import app.startup.FullGameScreen
import app.startup.HeaderController
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uikit.GameScreens

/**
 * The Money game (give the change): nine questions (CoinChangeJob builds each from [mode] and
 * [stage]), each answered by the coins put on the tray. A right change runs CoinStatsJob (the
 * score of the question, the next stage or the other puzzle type, then the next question); a
 * wrong one runs TickContinuation (a miss of the question and of the game).
 */
class BillingViewModel(
    @JvmField val gameState: GameArguments,
    @JvmField val settings: AnalyticsTracker,
    @JvmField val adManager: StatePair,
    @JvmField val deviceInteraction: DeviceEnvironment,
    @JvmField val puzzleFactory: PuzzleFactory
) : ViewModel(), FullGameScreen, HeaderController {
    @JvmField val scope: CoroutineScope = viewModelScope

    /** The score. */
    @JvmField val liveLevel = MutableLiveData(0L)

    /** Raised by a seventh of itself on each wrong change (TickContinuation). */
    @JvmField val tickDelay = MutableLiveData(0L)

    @JvmField val timeText = MutableLiveData("00:00")

    /** The number of the question on screen (1 to 9). */
    @JvmField val solved = MutableLiveData(0)

    @JvmField val questionCount = MutableLiveData(9)

    /** True while the pause dialog shows (the frame's getViewModel()). */
    @JvmField val autoPlay = MutableLiveData(false)

    /** A new question: the screen shows its person, price and paid cash. */
    @JvmField val questionLive = MutableLiveData<MoneyQuestion>()

    /** A right change. */
    @JvmField val tick = EventLiveData<Unit>()

    /** A wrong change: the screen shows the miss (tickEvent) and takes the tray's coins back (refreshEvent). */
    @JvmField val tickEvent = EventLiveData<Unit>()
    @JvmField val refreshEvent = EventLiveData<Unit>()

    /** CoinRefillDelay's end: the screen may take coins again. */
    @JvmField val delayDone = EventLiveData<Unit>()

    /** The last question is over: the game-end animation. */
    @JvmField val loading = EventLiveData<Unit>()

    @JvmField val startEvent = EventLiveData<Unit>()
    /** Carries the ResultArguments to the result screen. */
    @JvmField val resultEvent = EventLiveData<Any?>()
    @JvmField val closeEvent = EventLiveData<Unit>()

    @JvmField val timer: Player = ElapsedTimer(scope) { val s = (it as Long) / 1000; timeText.value = String.format("%02d:%02d", s / 60, s % 60) }

    @JvmField var question: MoneyQuestion? = null

    /** True while the question on screen takes an answer. */
    @JvmField var running = false

    @JvmField var mode = PuzzleType.TYPE1
    @JvmField var stage = 1

    /** Right changes. */
    @JvmField var counter = 0

    /** Wrong changes of the question on screen (a miss blocks the next stage). */
    @JvmField var tickCount = 0

    /** Wrong changes of the game. */
    @JvmField var elapsedTicks = 0

    @JvmField val stopwatch = Stopwatch()

    /** The answer time of each right change. */
    @JvmField val elapsedList = ArrayList<Long>()

    /** The misses of the question on screen (CoinChangeJob clears them for a new one). */
    var pending: Int
        get() = tickCount
        set(value) {
            tickCount = value
        }

    init {
        GameScreens.initialize(this)
    }

    fun player(): Player = timer

    /** The end of the start countdown: the first question. */
    override fun onTimeout() {
        viewModelScope.launch { CoinChangeJob(this@BillingViewModel) }
    }

    override fun getResultData(): GameResult =
        Money(ViewUtils.longValue(liveLevel), counter, elapsedTicks, ViewUtils.average(elapsedList))

    override fun onPause() {
        timer.pause()
        stopwatch.pause()
    }

    override fun onResume() {
        GameScreens.onResume(this)
        if (running) stopwatch.resume()
    }

    // The frame's names (app.startup) for this game's values and events.
    override fun getGameState(): GameArguments = gameState

    override fun getSettings(): AnalyticsTracker = settings

    override fun getAdManager(): StatePair = adManager

    override fun getDispatcher(): CoroutineScope = scope

    override fun getTimerLabel(): MutableLiveData<Long> = liveLevel

    override fun getNavigator(): MutableLiveData<String> = timeText

    override fun getCountLabel(): MutableLiveData<Int> = solved

    override fun getScoreLabel(): MutableLiveData<Int> = questionCount

    override fun getViewModel(): MutableLiveData<Boolean> = autoPlay

    override fun getResultRepository(): Player = timer

    override fun getTimer(): EventLiveData<Unit> = tick

    override fun getTimerStatus(): EventLiveData<Unit> = loading

    override fun getSecondTimer(): EventLiveData<Any?> = resultEvent

    override fun getTimerState(): EventLiveData<Unit> = startEvent

    override fun getTimerView(): EventLiveData<Unit> = closeEvent

    override fun getTitle(): String = GameScreens.getTitle(this)

    override fun onGameStart() {}

    override fun onGameResult(result: GameResult) = GameScreens.onGameResult(this, result)

    override fun onStart() = GameScreens.onStart(this)

    override fun onStop() = GameScreens.onStop(this)

    override fun onExit() = GameScreens.onExit(this)

    override fun onRestart() = onResume()

    override fun onDestroy() = onPause()
}
