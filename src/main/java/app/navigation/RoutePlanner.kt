/*
 * Runs a route puzzle inside a view model. The player's queued directions in confirmedSteps are
 * replayed one at a time against moving enemies, and MoveValidator checks each move. startUpdates
 * launches the replay. Reaching the goal leads to runRouteLoop, which adds a computed gain to
 * elapsedMillis, may raise retryLevel and calls fetchRoute for a new puzzle. Any rejected move or
 * missed goal leads to loadNextRoute, which resets the same puzzle and offers back the longest
 * solution prefix the player has matched. fetchRoute stops serving puzzles once its counter in
 * pendingFlag would pass RETRY_LIMIT, and many interface overrides only hand out the live data
 * written here or forward to GameScreens.
 */
package app.navigation

import app.util.DateUtils
import kotlin.NoWhenBranchMatchedException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.finddiff.ElapsedTimeText
import app.achievements.AnalyticsTracker
import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.flows.StatePair
import app.geometry.Direction
import app.geometry.MatrixPoint
import app.layout.GameTimerControls
import app.matrix.ElapsedTimer
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import app.matrix.Player
import app.matrix.Stopwatch
import app.model2.GameArguments
import app.result.GameResult
import app.result.RouteResult
import app.route.RouteEnemy
import app.route.RouteEnemyColor
import app.route.RouteEnemyRoute
import app.route.RouteMoving
import app.route.RouteQuestion
import app.route.RouteSolution
import app.route.RouteValidity
import app.rules.MoveValidator
import app.rules.SyncRepository
import app.startup.FullGameScreen
import app.startup.HeaderController
import app.startup.TimerPair
import app.enums.EnumIndexHelper
import uikit.GameScreens
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking.EventTracker
import app.util.ViewUtils
import logging.DebugLog
import app.livedata.EventLiveData
/**
 * routeCache supplies cached and generated puzzles and its solver, while routeFetcher's history
 * check chooses the source on the manual fetch path.
 */
class RoutePlanner(
    val host: GameArguments,
    val repository: AnalyticsTracker,
    val routeFetcher: GameHistoryRepository,
    private val settings: StatePair,
    val routeCache: PuzzleGenerator,
    val scheduler: SyncRepository,
    val limiter: MoveValidator
) : ViewModel(), FullGameScreen, HeaderController, TimerPair {
    // Route Planner gameplay state
    @JvmField
    var currentRoute: RouteSolution? = null
    /**
     * Player position during a replay; it is set to the question's start on every fetch or reset
     * and moved one cell per replayed direction.
     */
    private var currentState: MatrixPoint? = null
    /**
     * Number of solved routes, reported in getResultData.
     */
    private var loopCount = 0
    /**
     * Raised on each failed replay by loadNextRoute and reported in the result.
     */
    private var routeCount = 0
    private var failCount = 0
    /**
     * Length of the best solution prefix matched on the current puzzle; it lowers the gain in
     * runRouteLoop and blocks the level-up check while above zero.
     */
    private var stableCount = 0
    /**
     * Failed replays on the current puzzle, reset by fetchRoute; each one costs difficulty/4 of
     * the gain, up to the whole difficulty.
     */
    private var segmentCount = 0
    /**
     * notifyFirstStep does nothing until a fetch or reset has set this.
     */
    @JvmField
    var isReady = false
    private var isActive = true
    /**
     * Difficulty level, starting at 1 with no upper cap; it keys the puzzle cache and generator
     * and picks the difficulty and time thresholds in runRouteLoop.
     */
    private var retryLevel = 1
    val coroutineScope: CoroutineScope = this.viewModelScope
    /**
     * Running total that runRouteLoop raises after each solve, never past MAX_LIMIT; getResultData
     * reads it with a non-null assertion.
     */
    val elapsedMillis = MutableLiveData(0L)
    private val elapsedText = MutableLiveData("00:00")
    val maxRetries = MutableLiveData(5)
    /**
     * Count of fetched puzzles, passed with its next value to EventTracker.setValue; a null value
     * is read as 0.
     */
    val pendingFlag = MutableLiveData<Int>()
    /**
     * fetchRoute resumes the game timer only while this holds false.
     */
    val loadingFlag = MutableLiveData(false)
    val navigateEvent = EventLiveData<Any>()
    val refreshEvent = EventLiveData<Any>()
    val clearEvent = EventLiveData<Any>()
    val stopEvent = EventLiveData<Any>()
    val startUpdatesEvent = EventLiveData<Any>()
    val pauseUpdatesEvent = EventLiveData<Any>()
    val resetUpdatesEvent = EventLiveData<Any>()
    /**
     * The cast lets the String-typed elapsedText be passed as MutableLiveData<Any?>;
     * getResultRepository hands this timer out as the Player.
     */
    @Suppress("UNCHECKED_CAST")
    val progressEvent = ElapsedTimer(coroutineScope, ElapsedTimeText(elapsedText as MutableLiveData<Any?>))
    // Route-specific UI event streams
    val countLive = MutableLiveData<Any>()
    val activeLive = MutableLiveData<Any>()
    val hasSteps = MutableLiveData<Any>()
    val hasStepsEvent = MutableLiveData<Any>()
    val startEvent = EventLiveData<Any>()
    val routeUpdateEvent = EventLiveData<Any>()
    val doneEvent = EventLiveData<Any>()
    val resetEvent = EventLiveData<Any>()
    val gameEvent = EventLiveData<Any>()
    val hintEvent = EventLiveData<Any>()
    val routeStateEvent = EventLiveData<Any>()
    val finishEvent = EventLiveData<Any>()
    val stepEvent = EventLiveData<Any>()
    val addStepsEvent = EventLiveData<Any>()
    val stepCountEvent = EventLiveData<Any>()
    val statusEvent = EventLiveData<Any>()
    val retryEvent = EventLiveData<Any>()
    val pauseEvent = EventLiveData<Any>()
    val notifyEvent = EventLiveData<Any>()
    val routeEvent = EventLiveData<Any>()
    val moveEvent = EventLiveData<Any>()
    /**
     * Enemy states, advanced once per replayed step before that step is validated and rebuilt at
     * their start positions on fetch or reset.
     */
    private var stepList: List<RouteEnemy> = emptyList()
    @JvmField
    val confirmedSteps = ArrayList<Direction>()
    /**
     * Best matched solution prefix on this puzzle, kept across failed attempts and sent back to
     * the UI by loadNextRoute; emptied on fetch.
     */
    private var prefixSteps: List<Direction> = emptyList()
    @JvmField
    val stopwatch = Stopwatch()
    /**
     * Stopwatch reading at each solve; getResultData averages them.
     */
    private val timestamps = ArrayList<Long>()

    /**
     * Delays are in milliseconds for delay(); MAX_LIMIT caps the running total and RETRY_LIMIT
     * caps how many puzzles fetchRoute serves.
     */
    companion object {
        private const val LOADING_DELAY = 400L
        private const val RETRY_LIMIT = 5
        private const val MAX_LIMIT = 3000L
        private const val START_DELAY = 600L
        private const val SOLVED_DELAY = 700L
        private const val PREFIX_MATCH = 350L
        private const val PREFIX_DELAY = 250L
    }

    init {
        GameScreens.initialize(this)
        GameScreens.initialize(this)
    }

    /**
     * For each direction, all enemies advance first, the player moves and the UI gets the new
     * positions, then advanceStep validates the move against the moved enemies. The first rejected
     * move returns false at once. After all steps it returns true only on the goal, so a valid but
     * short path still fails; currentState must already be set by fetchRoute or loadNextRoute.
     */
    private suspend fun advanceRoutes(question: RouteQuestion): Boolean {
        for (direction in confirmedSteps) {
            stepList = stepList.map { it.advance() }
            val oldState = currentState!!
            val newState = oldState.step(direction)
            currentState = newState
            routeStateEvent.value = RouteMoving(newState, stepList)
            routeEvent.value = Unit

            val result = advanceStep(question.table, oldState, newState)
            if (!result) return false
        }

        return currentState == question.goal
    }

    /**
     * Scores a solved route and fetches the next one. Example at level 1 (difficulty 60): first
     * attempt, no matched prefix, solved in 8 s with exactly the solution's step count. That gives
     * stabilityGain 0, timeReward min(10-8,0)+10 = 10 and accuracyBonus 5, so 60+10+5+1 = 76 is
     * added to elapsedMillis.
     */
    private suspend fun runRouteLoop() {
        val route = currentRoute ?: return
        clearEvent.value = Unit

        val currentMs = elapsedMillis.value!!

        val level = retryLevel
        val routeMoves = route.moves

        val playerStepsCount = confirmedSteps.size
        val routeStepsCount = routeMoves.size

        val elapsedTimeStopwatch = stopwatch.elapsed()
        val streakCount = stableCount
        val segments = segmentCount

        val difficulty = when (level) {
            1 -> 60
            2 -> 180
            3 -> 350
            4 -> 680
            else -> 1500
        }

        // Failed attempts cost difficulty/4 each, up to difficulty. The matched prefix costs
        // difficulty/5 per step, up to 9/10 of difficulty, and the full 9/10 when it equals the
        // solution length. At difficulty 60 with 2 failures and 3 matched steps: 30 + 36 = 66, cut
        // to 56 below.
        var stabilityGain = minOf(segments * (difficulty / 4), difficulty) +
                (
                        if (streakCount == routeStepsCount) {
                            (difficulty * 9) / 10
                        } else {
                            minOf(streakCount * (difficulty / 5), (difficulty * 9) / 10)
                        }
                        )

        // The cap keeps difficulty - stabilityGain at 4 or more, so that term never reaches zero.
        val limit = difficulty - 4
        stabilityGain = minOf(stabilityGain, limit)

        val elapsedTime = elapsedTimeStopwatch / 1000

        // Gives level*10 when the solve took at most level*10 whole seconds, then one less per
        // extra second down to 0; level 2 at 25 s gives min(20-25,0)+20 = 15.
        val timeReward = maxOf(0L, minOf(level * 10L - elapsedTime, 0L) + (level * 10L))
        // Each step beyond the solution's length costs level points, at most five such steps.
        // Level 3 with two extra steps gives 15 - 6 = 9, and fewer steps than the solution make
        // the min negative and raise the bonus.
        val accuracyBonus = level * 5 - (minOf(playerStepsCount - routeStepsCount, 5) * level)
        val base = 1L

        val gainedRaw = (difficulty - stabilityGain) + timeReward + accuracyBonus + base

        var totalGained = (currentMs + gainedRaw)
        totalGained = minOf(totalGained, MAX_LIMIT)

        elapsedMillis.value = totalGained

        timestamps.add(stopwatch.elapsed())

        delay(SOLVED_DELAY)

        loopCount += 1

        // Both counters are zero only if loadNextRoute has not run since fetchRoute, so only a
        // first-attempt solve can level up. The stopwatch is read after the delay above; level 2
        // solved in 18 s moves to level 3.
        val fastEnough = if (segmentCount <= 0 && stableCount <= 0) {
            val seconds = stopwatch.elapsed() / 1000

            when (retryLevel) {
                1 -> seconds <= 15
                2 -> seconds <= 20
                3 -> seconds <= 40
                else -> seconds <= 100
            }
        } else false

        if (fastEnough) {
            retryLevel = retryLevel + 1
        }

        // The non-manual fetch uses the cache or generator at the possibly raised retryLevel.
        fetchRoute(false)
    }

    /**
     * Resets the same puzzle after a failed replay. The matched prefix has to be read before
     * confirmedSteps is cleared, and it replaces prefixSteps only when longer. With solution
     * [R,R,D], attempts [R,D] then [R,R,U] keep [R] and then [R,R], so stableCount becomes 2.
     */
    private suspend fun loadNextRoute() {
        val route = currentRoute ?: return
        val currentQuestion = route.question ?: return

        routeCount += 1
        segmentCount += 1

        currentState = currentQuestion.start

        stepList = currentQuestion.enemyRoutes.map {
            RouteEnemy.atStart(it as RouteEnemyRoute)
        }

        val currentPrefix = matchedPrefix()
        if (prefixSteps.size < currentPrefix.size) {
            prefixSteps = currentPrefix
            stableCount = prefixSteps.size
        }

        confirmedSteps.clear()

        stopEvent.value = Unit
        retryEvent.value = Unit

        updateStepFlags()

        delay(START_DELAY)

        statusEvent.value = RouteValidity.NORMAL
        finishEvent.value = Unit
        updateStepFlags()

        isReady = true
        activeLive.value = true

        // confirmedSteps is now empty, so updateSteps removes nothing and sends the whole prefix
        // through addStepsEvent.
        if (stableCount > 0) updateSteps(prefixSteps)

        GameTimerControls.resume(this)
        stopwatch.start()
    }

    override fun onResume() {
        GameScreens.onResume(this)
    }

    override fun getTimerState(): EventLiveData<Any> {
        return resetUpdatesEvent
    }

    override fun onGameStart() {

    }

    override fun onExit() {
        GameScreens.onExit(this)
    }

    /**
     * Loads a new puzzle and resets all per-puzzle state. manual uses fetchRouteResult; otherwise
     * a non-empty cache list for retryLevel gives its first entry, else generatePuzzle. The
     * counter check comes first: with pendingFlag at 5 the next value 6 only fires refreshEvent
     * after LOADING_DELAY and nothing is reset.
     */
    private suspend fun fetchRoute(manual: Boolean) {
        val nextRetry = ((pendingFlag.value ?: 0) + 1)

        if (nextRetry > RETRY_LIMIT) {
            delay(LOADING_DELAY)
            refreshEvent.value = Unit
            return
        }

        if (!manual) {
            resetEvent.value = Unit
            retryEvent.value = Unit
        }

        val result = if (manual) {
            fetchRouteResult()
        } else {
            val cached = routeCache.levelsByDifficulty[retryLevel] as MutableList<RouteSolution>?

            val fallback = if (!cached.isNullOrEmpty()) {
                val first = cached.first()
                routeCache.levelsByDifficulty[retryLevel] = cached
                first
            } else null

            fallback?.also { DebugLog.log() } ?: routeCache.generatePuzzle(retryLevel)
        }

        currentRoute = result
        // Throws if the supplied solution carries no question.
        val question = result.question!!

        currentState = question.start

        stepList = question.enemyRoutes.map {
            RouteEnemy.atStart(it as RouteEnemyRoute)
        }

        confirmedSteps.clear()
        prefixSteps = emptyList()

        updateStepFlags()

        EventTracker.setValue(nextRetry, pendingFlag)

        // Clearing both counters makes the next solve eligible for a level-up again.
        stableCount = 0
        segmentCount = 0

        delay(100)
        countLive.value = result.moves.size

        routeUpdateEvent.value = Pair(
            question, stepList
        )

        doneEvent.value = Unit

        isReady = true
        activeLive.value = true

        stopwatch.reset()

        // A null loadingFlag also skips the resume, since only false passes.
        if (loadingFlag.value == false) GameTimerControls.resume(this)
    }

    /**
     * Compares confirmedSteps with the solution moves and stops at the first mismatch or past the
     * solution's end; it is empty without a route. Moves [U,L] with steps [U,L,L] give [U,L].
     */
    fun matchedPrefix(): List<Direction> {
        val route = currentRoute ?: return emptyList()

        val prefix = mutableListOf<Direction>()

        for ((index, value) in confirmedSteps.withIndex()) {
            if (index >= route.moves.size || value != route.moves[index]) break
            prefix += value
        }
        return prefix
    }

    /**
     * With recorded history for this game, it generates a puzzle at retryLevel. Otherwise it
     * solves a fixed question on an all-true grid of two rows of three, with one green enemy on a
     * two-point route; the assertion throws if the solver returns null.
     */
    private suspend fun fetchRouteResult(): RouteSolution =
        if (routeFetcher.hasHistoryFor(GameInfo.ROUTE)) {
            routeCache.generatePuzzle(retryLevel)
        } else {
            routeCache.solver.solve(
                RouteQuestion(
                    Grid2D(
                        listOf(
                            listOf(true, true, true),
                            listOf(true, true, true)
                        )
                    ),
                    MatrixPoint(0, 1),
                    MatrixPoint(2, 0),
                    listOf(
                        RouteEnemyRoute(
                            RouteEnemyColor.GREEN,
                            listOf(
                                MatrixPoint(1, 0),
                                MatrixPoint(0, 0)
                            ),
                            0
                        )
                    )
                )
            )!!
        }

    /**
     * Removes the most recently queued step and reports one removal through stepCountEvent, the
     * same way updateSteps reports removals; it does nothing before isReady or with no steps.
     */
    fun notifyFirstStep() {
        if (!isReady) return

        val currentStep = confirmedSteps.removeLastOrNull() ?: return

        notifyEvent.value = Unit
        stepCountEvent.value = 1

        updateStepFlags()
    }

    fun pauseTracking() {
        GameTimerControls.pause(this)
    }

    fun resumeTracking() {
        GameTimerControls.resume(this)
    }

    /** A step was added to confirmedSteps (RouteEventHandler): the buttons follow. */
    fun refreshRoute() = updateStepFlags()

    /**
     * Both flags mirror whether any step is queued; fetch, reset and notifyFirstStep call this
     * after changing confirmedSteps.
     */
    fun updateStepFlags() {
        hasSteps.value = confirmedSteps.isNotEmpty()
        hasStepsEvent.value = confirmedSteps.isNotEmpty()
    }

    /**
     * Does nothing without a current question; success goes to runRouteLoop, failure to
     * loadNextRoute.
     */
    fun startUpdates() {
        this.viewModelScope.launch {
            val question = currentRoute?.question ?: return@launch
            if (advanceRoutes(question)) runRouteLoop() else loadNextRoute()
        }
    }

    /**
     * Keeps the common prefix of confirmedSteps and steps, removes the rest from the end while
     * emitting the count, then emits the remaining tail of steps through addStepsEvent without
     * appending it here. With confirmed [U,R,R] and steps [U,L], two are removed and [L] is
     * emitted.
     */
    fun updateSteps(steps: List<Direction>) {
        val confirmed = confirmedSteps

        var prefix = 0
        for (index in confirmed.indices) {
            if (index >= steps.size || confirmed[index] != steps[index]) break
            prefix += 1
        }

        val toRemove = confirmed.size - prefix
        if (toRemove > 0) {
            repeat(toRemove) { confirmed.removeAt(confirmed.lastIndex) }
            stepCountEvent.value = toRemove
        }

        val newSteps = ArrayList(steps.subList(prefix, steps.size))
        if (newSteps.isNotEmpty()) {
            addStepsEvent.value = newSteps
        }
    }

    /**
     * Maps the validator's result by ordinal. 0 lets the replay continue after SOLVED_DELAY. 1, 2
     * and 3 mark the route INVALID and stop the replay, with 2 and 3 also firing moveEvent and
     * stepEvent and 3 using shorter pauses. Any other ordinal throws.
     */
    private suspend fun advanceStep(
        grid: Grid2DSource,
        from: MatrixPoint,
        to: MatrixPoint
    ): Boolean =
        when (EnumIndexHelper.ordinal(
            MoveValidator.validateMove(
                grid,
                from,
                to,
                stepList
            )
        )) {

            0 -> {
                delay(SOLVED_DELAY)
                true
            }

            1 -> {
                delay(PREFIX_MATCH)
                statusEvent.value = RouteValidity.INVALID
                delay(PREFIX_MATCH)
                false
            }

            2 -> {
                delay(PREFIX_MATCH)
                moveEvent.value = Unit
                stepEvent.value = Unit
                statusEvent.value = RouteValidity.INVALID
                delay(PREFIX_MATCH)
                false
            }

            3 -> {
                delay(PREFIX_DELAY)
                moveEvent.value = Unit
                stepEvent.value = Unit
                statusEvent.value = RouteValidity.INVALID
                delay(100)
                false
            }

            else -> throw NoWhenBranchMatchedException()
        }

    override fun getGameState(): GameArguments {
        return host
    }

    /**
     * Hands out the running total that runRouteLoop raises, not a clock reading.
     */
    override fun getTimerLabel(): MutableLiveData<Long> {
        return elapsedMillis
    }

    /**
     * Hands out the fetched-puzzle counter that fetchRoute compares with RETRY_LIMIT.
     */
    override fun getCountLabel(): MutableLiveData<Int> {
        return pendingFlag
    }

    override fun getDispatcher(): CoroutineScope {
        return coroutineScope
    }

    override fun getScoreLabel(): MutableLiveData<Int> {
        return maxRetries
    }

    override fun getTimerStatus(): EventLiveData<Any> {
        return refreshEvent
    }

    override fun getSecondTimer(): EventLiveData<Any> {
        return startUpdatesEvent
    }

    /**
     * Bundles the running total, solved count, failed-replay count, failCount and the average
     * stopwatch reading at solves.
     */
    override fun getResultData(): GameResult {
        return RouteResult(
            elapsedMillis.value!!,
            loopCount,
            routeCount,
            failCount,
            ViewUtils.average(
                timestamps
            )
        )
    }

    override fun getTimer(): EventLiveData<Any> {
        return navigateEvent
    }

    override fun getPrimaryTimer(): EventLiveData<Any> {
        return stopEvent
    }

    override fun getTimerView(): EventLiveData<Any> {
        return pauseUpdatesEvent
    }

    override fun getViewModel(): MutableLiveData<Boolean> {
        return loadingFlag
    }

    override fun getNavigator(): MutableLiveData<String> {
        return elapsedText
    }

    /**
     * Fires startEvent, then fetches through the manual path in viewModelScope.
     */
    override fun onTimeout() {
        startEvent.value = Unit

        this.viewModelScope.launch {
            fetchRoute(true)
        }
    }

    /**
     * Resumes the game timer and the stopwatch that times solves.
     */
    override fun onRestart() {
        resumeTracking()
        stopwatch.start()
    }

    override fun getTitle(): String {
        return GameScreens.getTitle(this)
    }

    override fun onGameResult(result: GameResult) {
        GameScreens.onGameResult(this, result)
    }

    override fun onStop() {
        GameScreens.onStop(this)
    }

    override fun getAdManager(): StatePair {
        return settings
    }

    override fun onPause() {
        GameScreens.onPause(this)
    }

    /**
     * Pauses both the game timer and the solve stopwatch.
     */
    override fun onDestroy() {
        pauseTracking()
        stopwatch.pause()
    }

    override fun getSettings(): AnalyticsTracker {
        return repository
    }

    override fun getSecondaryTimer(): EventLiveData<Any> {
        return clearEvent
    }

    override fun onStart() {
        GameScreens.onStart(this)
    }

    override fun getResultRepository(): Player {
        return progressEvent
    }
}
