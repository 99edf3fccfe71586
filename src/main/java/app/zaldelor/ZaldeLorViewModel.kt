package app.zaldelor

import app.achievements.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velsavia.ZaldeLorQuestion
import app.livedata.EventLiveData
import app.flows.StatePair
import info.velreto.braintraining.ui.games.GameArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.matrix.ElapsedTimer
import matrix.GameTimer
import app.matrix.Stopwatch
import result.CountCubeResult
import app.result.GameResult
import app.startup.FullGameScreen
import app.startup.HeaderController
import app.startup.TimerPair

class ZaldeLorViewModel(
    override val gameState: GameArguments,
    override val analytics: AnalyticsTracker,
    override val adManager: StatePair,
    val roundGenerator: ZaldeLorRepository
) : ViewModel(), FullGameScreen, HeaderController, TimerPair {
    /**
     * Throws if the game arguments carry any other extra type.
     */
    val zaldeLor = gameState.extra as GameArguments.Extra.ZaldeLor

    override val dispatcher: CoroutineScope = viewModelScope
    override val elapsedTimeLiveData = MutableLiveData(0L)
    override val timeTextLiveData = MutableLiveData("00:00")
    /**
     * Round total: every map when a map index is present, otherwise 8.
     */
    override val countLabel = MutableLiveData(if (zaldeLor.hasMapIndex) roundGenerator.maps.size else 8)
    /**
     * Starts the counter at mapIndex, so the first advance plays the map after it.
     */
    override val scoreLabel = MutableLiveData(zaldeLor.mapIndex ?: 0)
    override val paused = MutableLiveData(false)
    override val timer = EventLiveData<Unit>()
    override val roundEndEvents = EventLiveData<Unit>()
    override val pauseEvents = EventLiveData<Unit>()
    override val primaryTimer = EventLiveData<Unit>()
    override val secondaryTimer = EventLiveData<Unit>()
    override val errorEvents = EventLiveData<Unit>()
    override val dispatch = EventLiveData<Unit>()

    override val timerView: GameTimer = ElapsedTimer(dispatcher) { timeTextLiveData.value = it }

    override fun onDestroy() {
        stopTimer()
        stopwatch.pause()
    }

    /**
     * average() of an empty roundTimes yields NaN; the !! relies on the initial 0 value.
     */
    override val resultData: GameResult
        get() = CountCubeResult(
            elapsedTimeLiveData.value!!,
            elapsedTime,
            hintCount,
            roundTimes.average()
        )

    val roundEvents = EventLiveData<ZaldeLorQuestion>()
    val toastEvents = EventLiveData<Unit>()

    var currentRound: ZaldeLorQuestion? = null
    var difficultyLevel = 1
    var mistakes = 0
    var elapsedTime = 0
    var running = true
    var hintCount = 0

    val stopwatch = Stopwatch()
    val roundTimes = mutableListOf<Long>()

    /**
     * Resumes both the displayed timer and the round stopwatch.
     */
    override fun onRestart() {
        startTimer()
        stopwatch.start()
    }

    /**
     * A timeout moves straight to the next round, or ends the game at the limit.
     */
    override fun onTimeout() {
        viewModelScope.launch { AdvanceRoundCoroutine(this@ZaldeLorViewModel).advance() }
    }

    /**
     * Kept after every property declaration so initTimer and initGame see them initialized.
     */
    init {
        initTimer()
        initGame()
    }

}
