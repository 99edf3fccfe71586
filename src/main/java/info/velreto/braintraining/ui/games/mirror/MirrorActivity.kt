package info.velreto.braintraining.ui.games.mirror

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.geometry.MatrixPoint
import app.mirror.MirrorEventHandler
import app.mirror.PlaybackResumeJob
import app.board.Edge
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mirror.MirrorEdgeView
import app.mirror.PlaybackViewModel
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import app.util.ViewUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The mirror screen: the board of the question on screen (laid out by MirrorEventHandler, its
 * mirrors drawn by MirrorTileDrawer, the ray by showRay) inside a ring of exit slots, one cell of [cellSize] each, the grid's cell
 * (0, 0) at ([offsetX], [offsetY]) plus one cell. Its arguments come in the Intent under the name of
 * [arguments]; the game's other code reads them through [argumentsDelegate] and
 * [delegatedProperties].
 */
class MirrorActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: MirrorBinding

    val viewModel: PlaybackViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    @JvmField
    var cellSize: Int = 0

    @JvmField
    var offsetX: Int = 0

    @JvmField
    var offsetY: Int = 0

    /** The exit slots of the board on screen. */
    @JvmField
    val edgeViews = ArrayList<MirrorEdgeView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_mirror, null, false) as ConstraintLayout
        binding = MirrorBinding(root, root.findViewById(R.id.gameArea))
        setContentView(root)
        GameScreens.prepare(this)
        viewModel.navigator.observe(this) { root.findViewById<TextView>(R.id.time).text = it.toString() }
        viewModel.score.observe(this) { root.findViewById<TextView>(R.id.score).text = it.toString() }
        viewModel.questionNumber.observe(this) { root.findViewById<TextView>(R.id.currentCount).text = "$it / 6" }
        // MirrorEventHandler: 0 lays out a new board with its exits, 3 runs the ray from the start
        // edge, 4 marks the tapped exit, 5 the right one, 6 a wrong tap; 1 and 2 fade the board out.
        viewModel.question.observe(this, handler(0))
        viewModel.dialogEvent.observe(this, handler(3))
        viewModel.toastEvent.observe(this, handler(4))
        val correctExit = MirrorEventHandler(this, 5)
        viewModel.speedLiveData.observe(this) { if (it is Edge) correctExit.invoke(it) }
        viewModel.messageEvent.observe(this, handler(6))
        viewModel.refreshEvent.observe(this, handler(1))
        viewModel.finishEvent.observe(this, handler(2))
        // After the sixth question the round is over: the frame's game-end animation, then the result.
        viewModel.finishEvent.observe(this) { GameScreens.finishGame(viewModel) }
        viewModel.questionShownEvent.observe(this) { ViewUtils.fadeIn(binding.gameArea, 100L, 1f, null) }
    }

    private fun handler(mode: Int): Observer<Any?> {
        val handler = MirrorEventHandler(this, mode)
        return Observer { handler.invoke(it) }
    }

    /** An exit slot of the board: a tap answers the question with this exit. */
    fun addEdgeView(size: Int, x: Int, y: Int, edge: Edge) {
        val view = MirrorEdgeView(this, edge) { tapped: Any? ->
            viewModel.viewModelScope.launch { PlaybackResumeJob(viewModel, tapped as Edge, null).invokeSuspend(Unit) }
        }
        binding.gameArea.addView(view)
        ViewUtils.setFrame(view, x, y, size, size)
        edgeViews.add(view)
    }

    /** Shows a piece of the ray (layout [layoutId]) on the cell at [position] (off the grid: an exit slot). */
    fun showRay(position: MatrixPoint, layoutId: Int) {
        val gameArea = binding.gameArea as FrameLayout
        val ray = layoutInflater.inflate(layoutId, gameArea, false)
        gameArea.addView(ray)
        ViewUtils.setFrame(ray, offsetX + (position.x + 1) * cellSize, offsetY + (position.y + 1) * cellSize, cellSize, cellSize)
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    /** The screen's views that the game code reaches: the root and the board's game area. */
    class MirrorBinding(@JvmField val root: ConstraintLayout, @JvmField val gameArea: FrameLayout)

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(MirrorActivity::arguments)
    }
}
