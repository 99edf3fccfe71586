/*
 * Holds the state of one game and exposes it to the frame through its interfaces. onTimeout
 * launches AdvanceRoundCoroutine, which reads and writes the round fields here, while
 * FinishRoundCoroutine records times, level and score. Two clocks run side by side: timerView
 * drives the mm:ss text, and stopwatch measures each round. onPause stops both clocks, onRestart
 * starts both, and onResume resumes only the stopwatch. The result is built from the score, the
 * summed cube counts, hintCount and the mean round time.
 */
package app.zaldelor

import app.achievements.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velsavia.ZaldeLorQuestion
import app.livedata.EventLiveData
import app.flows.StatePair
import app.model2.GameArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.matrix.ElapsedTimer
import app.matrix.Player
import app.matrix.Stopwatch
import app.result.ZaldeLor as CountCubeResult
import app.result.GameResult
import app.startup.FullGameScreen
import app.startup.HeaderController
import app.startup.TimerPair
import uikit.GameScreens

class ZaldeLorViewModel(
    @JvmField val gameState: GameArguments,
    val analytics: AnalyticsTracker,
    @JvmField val adManager: StatePair,
    val roundGenerator: ZaldeLorRepository
) : ViewModel(), FullGameScreen, HeaderController, TimerPair {
    /**
     * Throws ClassCastException if the extra holds any other type.
     */
    val zaldeLor = gameState.extra as app.model2.ZaldeLor

    @JvmField val dispatcher: CoroutineScope = viewModelScope
    @JvmField val elapsedTimeLiveData = MutableLiveData(0L)
    val timeTextLiveData = MutableLiveData("00:00")
    /**
     * The total number of rounds, matching the end checks in AdvanceRoundCoroutine: the map count
     * when a map index is given, otherwise 8.
     */
    @JvmField val countLabel = MutableLiveData(if (zaldeLor.hasMapIndex) roundGenerator.maps.value.size else 8)
    /**
     * This is a zero-based start index. For example, mapIndex 3 makes the first round number 4,
     * which uses maps[3].
     */
    @JvmField val scoreLabel = MutableLiveData(zaldeLor.mapIndex ?: 0)
    val paused = MutableLiveData(false)
    @JvmField val timer = EventLiveData<Unit>()
    val roundEndEvents = EventLiveData<Unit>()
    val pauseEvents = EventLiveData<Unit>()
    @JvmField val primaryTimer = EventLiveData<Unit>()
    @JvmField val secondaryTimer = EventLiveData<Unit>()
    val errorEvents = EventLiveData<Unit>()
    val dispatch = EventLiveData<Unit>()

    /**
     * The value is divided by 1000 and shown as minutes and seconds. For example, 125000 becomes
     * 125, shown as 02:05.
     */
    @get:JvmName("getGameTimer") val timerView: Player = ElapsedTimer(dispatcher) { val s = (it as Long) / 1000; timeTextLiveData.value = String.format("%02d:%02d", s / 60, s % 60) }

    /**
     * onPause reuses this to stop both clocks without changing paused or running.
     */
    override fun onDestroy() {
        stopTimer()
        stopwatch.pause()
    }

    /**
     * Built on each read. value!! needs a score to be set, and average() of an empty roundTimes
     * gives NaN.
     */
    @get:JvmName("resultValue") val resultData: GameResult
        get() = CountCubeResult(
            elapsedTimeLiveData.value!!,
            elapsedTime,
            hintCount,
            roundTimes.average()
        )

    val roundEvents = EventLiveData<ZaldeLorQuestion>()
    @JvmField val toastEvents = EventLiveData<Unit>()

    var currentRound: ZaldeLorQuestion? = null
    /**
     * Raised by FinishRoundCoroutine. Levels above 7 fall to the top score rate and read the maps
     * under key 7.
     */
    var difficultyLevel = 1
    @JvmField var mistakes = 0
    /**
     * Grows by the cube count of each finished round.
     */
    var elapsedTime = 0
    /**
     * False from the end of a round until the next one starts, which keeps onResume from
     * restarting the stopwatch.
     */
    var running = true
    @JvmField var hintCount = 0

    val stopwatch = Stopwatch()
    val roundTimes = mutableListOf<Long>()

    override fun onRestart() {
        startTimer()
        stopwatch.start()
    }

    override fun onTimeout() {
        viewModelScope.launch { AdvanceRoundCoroutine(this@ZaldeLorViewModel).advance() }
    }

    /**
     * Runs in declaration order, so while GameScreens.initialize sees this, the properties
     * declared below (roundEvents, currentRound, stopwatch, roundTimes, resumeEvents and the rest)
     * are not yet assigned.
     */
    init {
        initTimer()
        initGame()
    }

    /** A wrong answer (ZaldeLorTimerTask): the screen shakes the answer buttons. */
    @JvmField val resumeEvents = EventLiveData<Unit>()

    /**
     * initTimer and initGame make the same call, so init runs GameScreens.initialize twice.
     */
    fun initTimer() = GameScreens.initialize(this)

    fun initGame() = GameScreens.initialize(this)

    fun startTimer() = timerView.start()

    fun stopTimer() = timerView.pause()

    // The frame's names (app.startup) for this game's values and events.
    override fun getGameState(): GameArguments = gameState

    override fun getAdManager(): StatePair = adManager

    override fun getDispatcher(): CoroutineScope = dispatcher

    override fun getCountLabel(): MutableLiveData<Int> = countLabel

    override fun getScoreLabel(): MutableLiveData<Int> = scoreLabel

    override fun getTimer(): EventLiveData<Unit> = timer

    override fun getPrimaryTimer(): EventLiveData<Unit> = primaryTimer

    override fun getSecondaryTimer(): EventLiveData<Unit> = secondaryTimer

    override fun getResultData(): GameResult = resultData

    override fun getSettings(): AnalyticsTracker = analytics

    override fun getTimerLabel(): MutableLiveData<Long> = elapsedTimeLiveData

    override fun getNavigator(): MutableLiveData<String> = timeTextLiveData

    override fun getViewModel(): MutableLiveData<Boolean> = paused

    override fun getResultRepository(): Player = timerView

    override fun getTimerStatus(): EventLiveData<Unit> = roundEndEvents

    /** Carries the ResultArguments to the result screen. */
    @Suppress("UNCHECKED_CAST")
    override fun getSecondTimer(): EventLiveData<Any?> = dispatch as EventLiveData<Any?>

    override fun getTimerView(): EventLiveData<Unit> = pauseEvents

    override fun getTimerState(): EventLiveData<Unit> = errorEvents

    override fun getTitle(): String = GameScreens.getTitle(this)

    override fun onGameStart() {}

    override fun onGameResult(result: GameResult) = GameScreens.onGameResult(this, result)

    override fun onPause() = onDestroy()

    override fun onResume() {
        GameScreens.onResume(this)
        // The game timer is not restarted here. Only the stopwatch resumes, and only when not
        // paused and a round is running.
        if (paused.value == false && running) stopwatch.resume()
    }

    override fun onStart() = GameScreens.onStart(this)

    override fun onStop() = GameScreens.onStop(this)

    override fun onExit() = GameScreens.onExit(this)
}
