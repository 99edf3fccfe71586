package info.velreto.braintraining.ui.games.calculation

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.CalculationBinding
import app.flows.StatePair
import app.model2.GameArguments
import app.quiz.CalculationLambda
import app.quiz.CorrectAnswerTask
import app.quiz.WrongAnswerTask
import app.quiz.currentQuestion
import app.quiz.isAnswerable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import app.quiz.GarnoraGameViewModel
import app.quiz.runTimerLoop
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ads.AdManager
import app.binding.PauseDialogBinding
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameScreenBase
import app.startup.GameStateHost
import app.startup.PauseDialogAction
import app.startup.PauseDialogHost
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The calculation screen: a formula falls through the frame while the player picks its answer from
 * four buttons. Its arguments come in the Intent under the name of [arguments]; the game's other
 * code reads them through [argumentsDelegate] and [delegatedProperties]. While [isTicking], the
 * timer loop moves the formula down by [speed] pixels every 50 ms.
 */
class CalculationActivity : AppCompatActivity(), GameScreen, PauseDialogHost {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: CalculationBinding

    val viewModel: GarnoraGameViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    private val adManagerLazy: Lazy<AdManager> = inject()

    private lateinit var pauseBinding: PauseDialogBinding

    /** The app-wide pair of game event flows. */
    val statePair: Lazy<StatePair> = inject()

    /** The four answer buttons, in the order of the question's choices. */
    lateinit var buttons: List<Button>

    /** Pixels the formula falls every 50 ms. */
    var speed: Long = 2L

    var isTicking: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CalculationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buttons = listOf(R.id.calculationChoice1, R.id.calculationChoice2, R.id.calculationChoice3, R.id.calculationChoice4)
            .map { findViewById<Button>(it) }
        buttons.forEach { button -> button.setOnClickListener { answer(button.text.toString()) } }
        getTitleText().text = viewModel.title
        pauseBinding = PauseDialogBinding.bindPauseDialog(findViewById(R.id.pauseDialog))
        GameScreens.prepare(this)
        // The pause button pauses the round under the pause dialog; the dialog's quit button
        // (getTimerView) closes the screen without a result.
        findViewById<android.view.View>(R.id.pauseButton).setOnClickListener { viewModel.onStop() }
        GameScreens.observe(viewModel.getTimerView(), this, PauseDialogAction(this, 1))
        val viewModel = viewModel
        viewModel.elapsedMillis.observe(this) { CalculationLambda(this, 0).invoke(it.toString()) }
        viewModel.leftText.observe(this) { binding.rootView.text = it as CharSequence? }
        viewModel.rightText.observe(this) { CalculationLambda(this, 1).invoke(it) }
        // A new question starts at the top and falls once the delayed refresh says so; an answer
        // (or the bottom) stops it.
        viewModel.nextEvents.observe(this) { CalculationLambda(this, 2).invoke(Unit) }
        viewModel.timeoutEvents.observe(this) { CalculationLambda(this, 3).invoke(Unit) }
        viewModel.failEvents.observe(this) { CalculationLambda(this, 4).invoke(Unit) }
        viewModel.resetEvents.observe(this) { getSoundPlayer().playCorrect() }
        viewModel.hintEvents.observe(this) {
            getSoundPlayer().playIncorrect()
            CalculationLambda(this, 5).invoke(Unit)
        }
        lifecycleScope.launch { runTimerLoop() }
    }

    /**
     * A tap on a choice (ViewClickListener kind 12's body): while the question can be answered, the
     * right choice raises the level and scores, any other costs points.
     */
    fun answer(choice: String) {
        val question = viewModel.currentQuestion
        if (!viewModel.isAnswerable || question == null) return
        val task = if (question.answer == choice) CorrectAnswerTask(viewModel, null) else WrongAnswerTask(viewModel, null)
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    override fun getPauseController(): GameScreenBase = viewModel

    override fun getPauseBinding(): PauseDialogBinding = pauseBinding

    override fun getPauseMenu(): AdManager = adManagerLazy.value

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CalculationActivity::arguments)
    }
}
