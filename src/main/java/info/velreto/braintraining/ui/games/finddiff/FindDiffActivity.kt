package info.velreto.braintraining.ui.games.finddiff

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.GameBinding
import app.finddiff.FindDiffAreaHandler
import app.finddiff.FindDiffViewModel
import app.finddiff.IntervalAdjustCoroutine
import app.util.ViewUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model2.GameArguments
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
 * The find-the-difference screen: two areas of icons, one of which shows one icon more. Its
 * arguments come in the Intent under the name of [arguments]; the game's other code reads them
 * through [argumentsDelegate] and [delegatedProperties]. Each round's icons are laid out by
 * [showArea] (FindDiffAreaHandler kind 0), faded in when the round starts and out when it is solved.
 */
class FindDiffActivity : AppCompatActivity(), GameScreen, PauseDialogHost {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: GameBinding

    val viewModel: FindDiffViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    private val adManagerLazy: Lazy<AdManager> = inject()

    private lateinit var pauseBinding: PauseDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_find_diff, null, false) as ConstraintLayout
        binding = GameBinding(
            root,
            root.findViewById<FrameLayout>(R.id.findDiffFirstArea),
            root.findViewById<FrameLayout>(R.id.findDiffFourthArea),
            root.findViewById<TextView>(R.id.findDiffRoundText),
        )
        setContentView(root)
        getTitleText().text = viewModel.title
        pauseBinding = PauseDialogBinding.bindPauseDialog(findViewById(R.id.pauseDialog))
        GameScreens.prepare(this)
        // The pause button pauses the round under the pause dialog; the dialog's quit button
        // (getTimerView) closes the screen without a result.
        findViewById<android.view.View>(R.id.pauseButton).setOnClickListener { viewModel.onStop() }
        GameScreens.observe(viewModel.getTimerView(), this, PauseDialogAction(this, 1))
        val viewModel = viewModel
        val timeText = root.findViewById<TextView>(R.id.findDiffTimeText)
        viewModel.timerLabel.observe(this) { timeText.text = it.toString() }
        viewModel.countLabel.observe(this) { round ->
            binding.headerText.text = if (round == null) "" else "$round / ${viewModel.scoreLabel.value}"
        }
        // A round: its icons, then they fade in; solved, they fade out; a wrong pick sounds.
        viewModel.toastEvent.observe(this) { FindDiffAreaHandler(this, 0).invoke(it) }
        viewModel.dialogEvent.observe(this) { FindDiffAreaHandler(this, 1).invoke(it) }
        viewModel.primaryTimer.observe(this) {
            getSoundPlayer().playCorrect()
            FindDiffAreaHandler(this, 2).invoke(it)
        }
        viewModel.timer.observe(this) { getSoundPlayer().playIncorrect() }
        // After the sixth round: the game-end animation, then the result screen.
        viewModel.refreshEvent.observe(this) { GameScreens.finishGame(viewModel) }
    }

    /**
     * Lays out the icons of [iconNames] (drawable names) in [area], four to a row, each the size of
     * a quarter of the area's width.
     */
    fun showArea(iconNames: List<*>, area: FrameLayout) {
        val size = (if (area.width > 0) area.width else resources.displayMetrics.widthPixels) / 4
        iconNames.forEachIndexed { index, name ->
            val icon = ImageView(this)
            icon.tag = name
            icon.setOnClickListener { pick(name as String) }
            icon.setImageResource(resources.getIdentifier(name as String, "drawable", packageName))
            icon.layoutParams = FrameLayout.LayoutParams(size, size).also {
                it.leftMargin = index % 4 * size
                it.topMargin = index / 4 * size
            }
            area.addView(icon)
        }
    }

    /**
     * A tap on an icon (ClickDispatcher kind 7's body): while the round takes picks, the odd icon
     * ends it; any other costs 170, 250, then 380 points in the round, never more than half.
     */
    fun pick(fileName: String) {
        val round = viewModel.currentRound
        if (!viewModel.isFinished || round == null) return
        if (fileName == round.answerFileName) {
            viewModel.isFinished = false
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = IntervalAdjustCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        viewModel.mistakes++
        viewModel.score++
        viewModel.hintEvent.setValue(Unit)
        val cost = when (viewModel.score) { 1 -> 170L; 2 -> 250L; else -> 380L }
        ViewUtils.subtract(viewModel.elapsedMs, cost, ViewUtils.longValue(viewModel.elapsedMs) / 2)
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(FindDiffActivity::arguments)
    }
}
