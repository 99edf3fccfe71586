package info.velreto.braintraining.ui.games.sort

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.SortBinding
import app.model2.GameArguments
import app.quiz2.SortOrderRenderer
import app.quiz2.WorkoutViewModel
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty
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
 * The Sort screen: a question's title above four cards to tap in the order it asks for. Its
 * arguments come in the Intent under the name of [arguments]; the game's other code reads them
 * through [argumentsDelegate] and [delegatedProperties]. [cards] are the current question's cards.
 */
class SortActivity : AppCompatActivity(), GameScreen, PauseDialogHost {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: SortBinding

    val viewModel: WorkoutViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    private val adManagerLazy: Lazy<AdManager> = inject()

    private lateinit var pauseBinding: PauseDialogBinding

    /** The four cards of the question on screen, in the order of its items. */
    var cards: List<View> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SortBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getTitleText().text = viewModel.title
        pauseBinding = PauseDialogBinding.bindPauseDialog(findViewById(R.id.pauseDialog))
        GameScreens.prepare(this)
        // The pause button pauses the round under the pause dialog; the dialog's quit button
        // (getTimerView) closes the screen without a result.
        findViewById<android.view.View>(R.id.pauseButton).setOnClickListener { viewModel.onStop() }
        GameScreens.observe(viewModel.getTimerView(), this, PauseDialogAction(this, 1))
        val viewModel = viewModel
        // The header: the question's number of the session's and the score.
        val countText = findViewById<android.widget.TextView>(R.id.sortCountText)
        val scoreText = findViewById<android.widget.TextView>(R.id.sortScoreText)
        val showCount = { countText.text = viewModel.navigator.value?.let { "${viewModel.countLabel.value} / $it" } ?: "" }
        viewModel.countLabel.observe(this) { showCount() }
        viewModel.navigator.observe(this) { showCount() }
        viewModel.scoreLabel.observe(this) { scoreText.text = it.toString() }
        // A question: its title and cards; each right card of the order sounds and leaves, the
        // whole order sounds right, a wrong card sounds wrong.
        viewModel.questionEvent.observe(this) { SortOrderRenderer(0, this).invoke(it) }
        viewModel.progressEvent.observe(this) { SortOrderRenderer(1, this).invoke(it) }
        viewModel.correctEvent.observe(this) { SortOrderRenderer(2, this).invoke(it) }
        viewModel.lapEvent.observe(this) { getSoundPlayer().playCorrect() }
        viewModel.wrongEvent.observe(this) { getSoundPlayer().playIncorrect() }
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SortActivity::arguments)
    }
}
