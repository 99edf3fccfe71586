package info.velreto.braintraining.ui.games.welrebex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.binding.PauseDialogBinding
import app.binding.ResultBinding
import app.bramefen.WelreBexBlockView
import app.bramefen.WelreBexTargetView
import app.device.DeviceEnvironment
import app.geometry.MatrixPoint
import app.geometry.Rect
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreenBase
import app.startup.GameScreen
import app.startup.GameStateHost
import app.startup.PauseDialogAction
import app.startup.PauseDialogHost
import app.util.DateUtils
import app.welrebex.HintRevealContinuation
import app.welrebex.SubmitWordContinuation
import app.welrebex.WelreBexClearAction
import app.welrebex.WelreBexHandler
import app.welrebex.WordGameViewModel
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import sound.SoundPlayer
import uikit.GameScreens
import words.WordBoard

/**
 * The seek-words screen. Its arguments come in the Intent under the name of [arguments]; the
 * game's other code reads them through [argumentsDelegate] and [delegatedProperties]. The board
 * (the binding's wrapper) holds a block per letter cell ([blockGrid], also read as [grid]) and under
 * them a target view per word the board asks for ([targetViews], also read as [words]). A word is
 * traced by dragging over neighbouring blocks; lifting the finger submits it.
 */
class WelreBexActivity : AppCompatActivity(), GameScreen, PauseDialogHost {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: ResultBinding

    /** The blocks by board cell (null where the board has no cell). */
    @JvmField
    var blockGrid: Grid2DSource = DateUtils.toMutableGrid2D(emptyList())

    /** The target-word views, in the order the found words fill them. */
    @JvmField
    var targetViews: List<*> = emptyList<Any>()

    var grid: Grid2DSource
        get() = blockGrid
        set(value) {
            blockGrid = value
        }

    val words: List<*> get() = targetViews

    /** The board's placement in the wrapper: block side, gap between blocks, left and top. */
    @JvmField
    var cellSize = 0

    @JvmField
    var gap = 0

    @JvmField
    var offsetX = 0

    @JvmField
    var offsetY = 0

    /** The view model's parameters: its game arguments (WelreBexClearAction 1). */
    @Suppress("UNCHECKED_CAST")
    val viewModel: WordGameViewModel by viewModel(parameters = WelreBexClearAction(this, 1) as ParametersDefinition)

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    private val environmentLazy: Lazy<DeviceEnvironment> = inject()

    private val adManagerLazy: Lazy<AdManager> = inject()

    private lateinit var pauseBinding: PauseDialogBinding

    val environment: DeviceEnvironment get() = environmentLazy.value

    /** The round as the finger guide reads it (running while the view model takes words). */
    val gameState: WordGameViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_seek_words, null, false) as ConstraintLayout
        binding = ResultBinding(root, root.findViewById<FrameLayout>(R.id.wrapper))
        setContentView(root)
        pauseBinding = PauseDialogBinding.bindPauseDialog(findViewById(R.id.pauseDialog))
        GameScreens.prepare(this)
        // The pause button pauses the round under the pause dialog; the dialog's quit button
        // (getTimerView) closes the screen without a result.
        findViewById<View>(R.id.pauseButton).setOnClickListener { viewModel.onStop() }
        GameScreens.observe(viewModel.getTimerView(), this, PauseDialogAction(this, 1))
        // The header: the elapsed time and the board of the round (1 to 3).
        viewModel.timerText.observe(this) { findViewById<TextView>(R.id.time).text = it.toString() }
        viewModel.currentStep.observe(this) { findViewById<TextView>(R.id.currentCount).text = "$it / 3" }
        // WelreBexHandler: 7 lays out a new board, 10 fades the finished one out, 8 fades in the
        // next, 12 clears the traced path's shades, 13 fills a target with a found word, 14 shakes
        // a hint's blocks; the toasts (0, 1, 2, 3, 4) and the sounds (5, 6).
        observe(viewModel.startEvent, 7)
        observe(viewModel.pauseEvent, 10)
        observe(viewModel.restartEvent, 8)
        observe(viewModel.historyEvent, 12)
        observe(viewModel.wordSubmittedEvent, 13)
        observe(viewModel.hintEvent, 14)
        observe(viewModel.letterHintEvent, 0)
        observe(viewModel.hintExhaustedEvent, 1)
        observe(viewModel.foundWordHintEvent, 2)
        observe(viewModel.exampleEvent, 3)
        observe(viewModel.definitionEvent, 4)
        observe(viewModel.incorrectEvent, 5)
        observe(viewModel.scrollToEndEvent, 6)
        // The hint button (ViewClickListener 18): the first unfound word's blocks.
        findViewById<TextView>(R.id.hintButton).setOnClickListener {
            viewModel.viewModelScope.launch(block = asBlock(HintRevealContinuation(viewModel, null)))
        }
        trackTouches(binding.wrapper)
    }

    private fun observe(event: LiveData<*>, kind: Int) {
        val handler = WelreBexHandler(this, kind)
        event.observe(this) { handler.invoke(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun asBlock(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit

    /**
     * A drag over the board traces a word: a block joins the path when it is the first or a
     * neighbour of the last (and not on the path yet), and shows its shade (WelreBexHandler 11);
     * lifting the finger submits the path.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun trackTouches(wrapper: FrameLayout) {
        wrapper.setOnTouchListener { _, event ->
            if (!viewModel.started || viewModel.board == null) return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    val point = pointAt(event.x.toInt(), event.y.toInt())
                    val path = viewModel.currentWord
                    if (point != null && !path.contains(point) && (path.isEmpty() || isNeighbour(path.last() as MatrixPoint, point))) {
                        path.add(point)
                        WelreBexHandler(this, 11).invoke(listOf(point))
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    viewModel.viewModelScope.launch(block = asBlock(SubmitWordContinuation(viewModel, null)))
            }
            true
        }
    }

    private fun isNeighbour(from: MatrixPoint, to: MatrixPoint): Boolean =
        ((viewModel.levelConfig.grid as Grid2D).getAt(from) as List<*>?)?.contains(to) == true

    /** The board cell whose block holds ([x], [y]) in the wrapper, or null. */
    fun pointAt(x: Int, y: Int): MatrixPoint? {
        var found: MatrixPoint? = null
        (blockGrid as Grid2D).forEach { block ->
            val frame = (block as WelreBexBlockView?)?.frame
            if (frame != null && x >= frame.x && x < frame.x + frame.width && y >= frame.y && y < frame.y + frame.height) {
                found = block.point
            }
            Unit
        }
        return found
    }

    /**
     * Lays [board] out on the wrapper (TaskRunnable 28): square blocks in the board's columns and
     * rows, centred in the upper three quarters, then a target row per word the level asks for.
     */
    fun layoutBoard(board: WordBoard) {
        val wrapper = binding.wrapper
        val letters = board.grid as Grid2D
        val columns = letters.columnCount()
        val rows = letters.rowCount()
        val pitch = minOf(wrapper.width / maxOf(columns, 1), wrapper.height * 3 / 4 / maxOf(rows, 1))
        gap = pitch / 10
        cellSize = pitch - gap
        offsetX = (wrapper.width - columns * pitch + gap) / 2
        offsetY = gap
        blockGrid = letters.mapIndexedRows { x, y, character ->
            if (character == null) {
                null
            } else {
                val point = MatrixPoint(x as Int, y as Int)
                val frame = Rect(offsetX + point.x * pitch, offsetY + point.y * pitch, cellSize, cellSize)
                WelreBexBlockView(this, character as Char, point, frame).also { wrapper.addView(it) }
            }
        }
        val targetTop = offsetY + rows * pitch + gap
        val targetSize = minOf(cellSize / 2, (wrapper.height - targetTop) / maxOf(board.level.requiredWords, 1))
        targetViews = List(board.level.requiredWords) { index ->
            val frame = Rect(offsetX, targetTop + index * targetSize, targetSize * 3, targetSize * 3 * 32 / 100)
            WelreBexTargetView(this, frame, 3).also { wrapper.addView(it) }
        }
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(WelreBexActivity::arguments)

        /** Where the finger guide stands on [point]'s block: its centre (x, y) in the wrapper. */
        @JvmStatic
        fun positionOf(activity: WelreBexActivity, point: MatrixPoint): Pair<Int, Int> {
            val block = (activity.blockGrid as Grid2D).getAt(point) as WelreBexBlockView?
            val frame = block?.frame ?: return Pair(0, 0)
            return Pair(frame.x + frame.width / 2, frame.y + frame.height / 2)
        }
    }
}
