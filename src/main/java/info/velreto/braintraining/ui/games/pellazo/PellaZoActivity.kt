package info.velreto.braintraining.ui.games.pellazo

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ixrenex.PellaZoMemoryView
import app.ixrenex.SetupRunnable
import app.pellazo.NextRoundCoroutine
import app.pellazo.PellaZoLambda
import app.tutorial.model.SymbolColor
import app.tutorial.model.SymbolShape
import app.tutorial.model.Answer
import app.tutorial.model.PellaZoMemoryQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model2.GameArguments
import app.pellazo.PellaZoViewModel
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The dual task screen: the action game (PellaZoActionView, set up by SetupRunnable once it has a
 * size; a wall hit counts a collision) above the memory cards' area. Its arguments come in the
 * Intent under the name of [arguments]; the game's other code reads them through
 * [argumentsDelegate] and [delegatedProperties].
 */
class PellaZoActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: PellaZoBinding

    /** The memory card (question symbol, YES/NO buttons, time gauge). */
    lateinit var memoryView: PellaZoMemoryView

    val viewModel: PellaZoViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_pellazo, null, false) as ConstraintLayout
        binding = PellaZoBinding(root, root.findViewById(R.id.actionGame), root.findViewById(R.id.overlayView))
        setContentView(root)
        GameScreens.prepare(this)
        viewModel.navigator.observe(this) { root.findViewById<TextView>(R.id.time).text = it.toString() }
        viewModel.timerLabel.observe(this) { root.findViewById<TextView>(R.id.score).text = it.toString() }
        val actionGame = binding.actionGame
        // A wall hitting the player (ClickReference kind 7, onActionCollision): while the round runs,
        // a tenth of the score (at most 178) goes, a mistake counts and the collision sound plays.
        actionGame.post(SetupRunnable(actionGame, {
            if (!viewModel.started) {
                viewModel.timeLeftMillis -= minOf(178L, viewModel.timeLeftMillis / 10)
                viewModel.elapsedTimeData.value = viewModel.timeLeftMillis
                viewModel.mistakes++
                viewModel.tickEvent.value = Unit
            }
        }, false, 1, 0L))
        // The memory card below the action game: its YES/NO taps answer the round (OptionClickListener),
        // its gauge's timeout starts the rounds (the first symbol) or answers with nothing.
        memoryView = PellaZoMemoryView(this, false, { answer: Answer? -> viewModel.onAnswer(answer) }, {
            val round = viewModel.currentRound
            if (!viewModel.started && round != null) {
                @Suppress("UNCHECKED_CAST")
                if (round.questionType == null) viewModel.scope.launch(block = NextRoundCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
                else viewModel.onAnswer(null)
            }
        }, true)
        binding.overlayView.addView(memoryView)
        // PellaZoLambda: 2 shows a new round's card, 3 sends the finished one away; 0 and 1 pause and
        // resume the card's gauge, 4 and 5 start and stop the action game's loop, 6 sets its level,
        // 7 plays the collision sound.
        viewModel.stopEvent.observe(this) { PellaZoLambda(this, 2).invoke(it) }
        viewModel.soundEvent.observe(this) { PellaZoLambda(this, 3).invoke(it) }
        viewModel.resumeEvent.observe(this) { PellaZoLambda(this, 0).invoke(it) }
        viewModel.resetEvent.observe(this) { PellaZoLambda(this, 1).invoke(it) }
        viewModel.timerState.observe(this) { PellaZoLambda(this, 4).invoke(it) }
        viewModel.pauseEvent.observe(this) { PellaZoLambda(this, 5).invoke(it) }
        viewModel.levelData.observe(this) { PellaZoLambda(this, 6).invoke(it) }
        viewModel.tickEvent.observe(this) { PellaZoLambda(this, 7).invoke(it) }
        // The first round, only to remember (GameSetupRunnable kind 3): a random symbol and colour for
        // 3.5 s; its card waits through the start countdown (the round's start resumes its gauge).
        val first = PellaZoMemoryQuestion(1, null, SymbolShape.values().random(), SymbolColor.values().random(), null, 3500L)
        viewModel.history.items.add(first)
        viewModel.currentRound = first
        viewModel.stopEvent.value = first
        viewModel.resumeEvent.value = Unit
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    /** The screen's views that the game code reaches: the action game and the memory cards' area. */
    class PellaZoBinding(
        @JvmField val root: ConstraintLayout,
        @JvmField val actionGame: PellaZoActionView,
        @JvmField val overlayView: FrameLayout,
    ) {
        /** The action game under the name PellaZoLambda reads it. */
        @JvmField
        val headerView: PellaZoActionView = actionGame
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PellaZoActivity::arguments)
    }
}
