/*
 * Holds the state of one concentration game and drives each turn through LiveData events.
 * refreshBoard deals a board into cardGrid and finishRound shows it. checkSwap then sends each
 * picked pair to revealPair or hidePair, which update the counters and fire the events the screen
 * observes. When a board is cleared, revealPair scores the round from the stopwatch and the miss
 * count, then launches the next deal. The GameScreens calls and the interface overrides connect
 * this state to the shared game-screen code.
 */
package app.memory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.achievements.AnalyticsTracker
import app.flows.StatePair
import app.memory.AnyEventLiveData as EventLiveData
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import app.matrix.Stopwatch
import app.model2.GameArguments
import app.result.ConcentrationResult
import app.result.GameResult
import app.startup.FullGameScreen
import app.startup.TimerHeaderHost
import app.startup.TimerPair
import app.util.ViewUtils
import uikit.GameScreens
import androidx.lifecycle.viewModelScope
import concentration.ConcentrationCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MemoryGameViewModel(
    activity: GameArguments,
    analytics: AnalyticsTracker,
    ads: StatePair,
    iconSetForSwap: CardResources
) : ViewModel(), FullGameScreen, TimerHeaderHost, TimerPair {
    /**
     * Board of the current round; it stays null until refreshBoard deals the first one, and
     * finishRound returns at once while it is null.
     */
    var cardGrid: Grid2DSource? = null

    var selectedCard: ConcentrationCard? = null

    var completed: Boolean = false

    var correctCount: Int = 0

    var incorrectCount: Int = 0

    /**
     * Misses in the current round: hidePair adds one and refreshBoard clears it. revealPair
     * divides the base points by it plus one, and raises stage only when it is zero.
     */
    var comboCount: Int = 0

    internal val context: GameArguments = activity

    internal val settings: AnalyticsTracker = analytics

    private val adManager: StatePair = ads

    val pairEvents: CardResources = iconSetForSwap

    internal val scope: CoroutineScope = this.viewModelScope

    internal val difficulty: MutableLiveData<Int> = MutableLiveData(7)

    internal val level: MutableLiveData<Int> = MutableLiveData()

    internal val timeLeft: MutableLiveData<Long> = MutableLiveData(0L)

    internal val canContinue: MutableLiveData<Boolean> = MutableLiveData(false)

    internal val pauseEvent: EventLiveData = EventLiveData()

    internal val continueEvent: EventLiveData = EventLiveData()

    internal val timerB: EventLiveData = EventLiveData()

    internal val timerDone: EventLiveData = EventLiveData()

    internal val secondPair: EventLiveData = EventLiveData()

    internal val pairEvent: EventLiveData = EventLiveData()

    internal val wrongEvent: EventLiveData = EventLiveData()

    internal val inputMode: MutableLiveData<ActionSettingItem> = MutableLiveData()

    val boardUpdates = EventLiveData()

    val matchedEvent = EventLiveData()

    val revealEvent = EventLiveData()

    val hideEvent = EventLiveData()

    val finishEvent = EventLiveData()

    val errorEvent = EventLiveData()

    /**
     * The board holds stage + 2 pairs and stage also selects the base points; starting at 1, it
     * can rise by one per round.
     */
    var stage: Int = 1

    /**
     * Round stopwatch: refreshBoard resets it and onRestart starts it. It is paused when the board
     * is cleared and in onDestroy.
     */
    internal val cancelTimer: Stopwatch = Stopwatch()

    @JvmName("revealPair")
    internal suspend fun revealPair(first: ConcentrationCard, second: ConcentrationCard) {
        correctCount++
        ((cardGrid as Grid2D?)?.getAt(first.point) as ConcentrationCard?)?.isDisappeared = true
        ((cardGrid as Grid2D?)?.getAt(second.point) as ConcentrationCard?)?.isDisappeared = true
        // Until every card of the board is gone, the pair is revealed, finishEvent fires and taps
        // go on; the last pair scores the board.
        val allMatched = (cardGrid as Grid2D?)?.all { (it as ConcentrationCard).isDisappeared } == true
        if (!allMatched) {
            // completed is set here before the 400 ms pause, while hidePair and finishRound set it
            // only after their events.
            completed = true
            delay(400)
            revealEvent.value = listOf(first.point, second.point)
            finishEvent.value = Unit
            return
        }
        delay(400)
        revealEvent.value = listOf(first.point, second.point)
        timerB.value = Unit
        cancelTimer.pause()
        val base = when (stage) {
            1 -> 77L
            2 -> 177L
            3 -> 317L
            4 -> 467L
            5 -> 617L
            6 -> 777L
            else -> 947L
        }
        // boardArea equals the pair count. Example: stage 1 with elapsed 6000 and one miss gives
        // 6000 / 3 * 2 = 4000, then 30000 / 4000 = 7 by integer division, plus 77 / 2 = 38, so 45
        // is passed on.
        val boardArea = stage + 2
        val avgTime = cancelTimer.elapsed()
        cancelTimer.pause()
        // Faster rounds earn more; every miss in the round divides the base points
        val timeBonus = 30000L / (avgTime / boardArea * 2)
        ViewUtils.updateValue(timeLeft, timeBonus + base / (comboCount + 1))
        // Only a round cleared with no miss makes the next board bigger.
        if (comboCount == 0) {
            stage++
        }
        delay(500)
        // refreshBoard runs in its own coroutine, so revealPair ends now while the next deal and
        // its showing sequence go on.
        this.viewModelScope.launch { refreshBoard() }
    }

    @JvmName("hidePair")
    internal suspend fun hidePair(first: ConcentrationCard, second: ConcentrationCard) {
        // The miss counts both in the game total and in this round's comboCount; the two cards are
        // reported back through matchedEvent after 800 ms in all.
        incorrectCount++
        comboCount++
        delay(300)
        timerDone.value = Unit
        errorEvent.value = Unit
        delay(500)
        matchedEvent.value = listOf(first.point, second.point)
        completed = true
    }

    @JvmName("finishRound")
    internal suspend fun finishRound() {
        val grid = (cardGrid ?: return) as Grid2D
        // Shows the board card by card: each card gets a hideEvent and a matchedEvent with its
        // point, 500 ms apart. A 3 by 2 board takes 3 s before the 700 ms pause.
        for (row in grid.data) {
            for (card in row as List<ConcentrationCard>) {
                hideEvent.value = Unit
                matchedEvent.value = listOf(card.point)
                delay(500)
            }
        }
        delay(700)
        hideEvent.value = Unit
        matchedEvent.value = grid.flatMap { (it as ConcentrationCard).point }
        completed = true
        // Input switches to TAP only after this whole sequence; refreshBoard set it back to MEMORY
        // at the start of the deal.
        inputMode.value = ActionSettingItem.TAP
    }

    init {
        GameScreens.initialize(this)
        GameScreens.initialize(this)
        inputMode.value = ActionSettingItem.MEMORY
    }

    override fun onStart() {
        GameScreens.onResume(this)
    }

    /**
     * The overrides below hand out this class's LiveData under the interface's names; for example,
     * getScoreLabel returns timeLeft and getCountLabel returns level.
     */
    override fun getTimer(): EventLiveData = wrongEvent

    override fun onGameStart() {}

    override fun onStop() {
        GameScreens.onExit(this)
    }

    override fun getGameState(): GameArguments = context

    override fun getScoreLabel(): MutableLiveData<Long> = timeLeft

    override fun getCountLabel(): MutableLiveData<Int> = level

    override fun getDispatcher(): CoroutineScope = scope

    override fun getTimerLabel(): MutableLiveData<Int> = difficulty

    override fun getSecondTimer(): EventLiveData = secondPair

    override fun getTimerView(): EventLiveData = continueEvent

    override fun getResultData(): GameResult {
        // The result combines both game-wide counters with the current value of timeLeft.
        val time = ViewUtils.longValue(timeLeft)
        return ConcentrationResult(correctCount, incorrectCount, time)
    }

    override fun getTimerState(): EventLiveData = pauseEvent

    override fun getSecondaryTimer(): EventLiveData = timerDone

    override fun getTimerStatus(): EventLiveData = pairEvent

    override fun getViewModel(): MutableLiveData<Boolean> = canContinue

    /**
     * A timeout deals the next board, or ends the game after round 7, without scoring the current
     * one.
     */
    override fun onTimeout() {
        this.viewModelScope.launch { refreshBoard() }
    }

    override fun onRestart() {
        cancelTimer.start()
    }

    override fun getTitle(): String = GameScreens.getTitle(this)

    override fun onGameResult(result: GameResult) {
        GameScreens.onGameResult(this, result)
    }

    override fun onExit() {
        GameScreens.onStart(this)
    }

    override fun getAdManager(): StatePair = adManager

    override fun onPause() {
        GameScreens.onPause(this)
    }

    override fun onDestroy() {
        cancelTimer.pause()
    }

    override fun getSettings(): AnalyticsTracker = settings

    override fun getPrimaryTimer(): EventLiveData = timerB

    override fun onResume() {
        GameScreens.onStart(this)
    }
}
