package info.velreto.braintraining.ui.games.lanrovex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.animation4.LanrovexBlockView
import app.animation4.LanrovexShadowView
import app.game2.CharacterAndPoint
import app.game2.GameViewModel
import app.game2.LanrovexCallback
import app.game2.LanrovexClickListener
import app.game2.RouteUpdateJob
import app.game2.TablePositionAndSize
import app.geometry.MatrixPoint
import app.geometry.Rect
import app.matrix.Grid2D
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import com.bumptech.glide.DimensionUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CorrectImageView
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import lanrovex.LanrovexQuestion
import lanrovex.LanrovexQuestionTableCell
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The Lanrovex screen (find the four-character words): each board's characters are blocks
 * ([setupBoard]); a drag over blocks selects their characters in order ([onBoardTouch]) and its
 * end checks the word (RouteUpdateJob). LanrovexCallback shows the view model's events by kind:
 * a found word's blocks go (16) and the blocks above fall (17), a miss shakes (1), the hint's
 * finger (2, 3), the groups' shadows (18). Its arguments come in the Intent under the name of
 * [arguments]; the game's other code reads them through [argumentsDelegate] and
 * [delegatedProperties].
 */
class LanrovexActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: LanrovexBinding

    val viewModel: GameViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    /** The blocks of the board on screen, by cell. */
    var blocks = BlockGrid(emptyList())

    /** The board's block size and the place of its cell (0, 0); null before the first board. */
    var boardMetrics: TablePositionAndSize? = null

    var shadowViews: List<LanrovexShadowView> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_lanrovex, null, false) as ConstraintLayout
        binding = LanrovexBinding(root, root.findViewById(R.id.blocksWrapper), ScoreBinding(root.findViewById(R.id.correctImage)))
        setContentView(root)
        GameScreens.prepare(this)
        root.findViewById<Button>(R.id.resetButton).setOnClickListener(LanrovexClickListener(this, 0))
        root.findViewById<Button>(R.id.hintButton).setOnClickListener(LanrovexClickListener(this, 1))
        binding.blocksWrapper.setOnTouchListener { _, event -> onBoardTouch(event) }
        viewModel.showGridEvent.observe(this, callback(11))
        viewModel.highlightEvent.observe(this, callback(13))
        viewModel.soundEvent.observe(this, callback(16))
        viewModel.fallEvent.observe(this, callback(17))
        viewModel.vibrateEvent.observe(this, callback(1))
        viewModel.hintEvent.observe(this, callback(2))
        viewModel.completeEvent.observe(this, callback(3))
        viewModel.startEvent.observe(this, callback(4))
        viewModel.refreshEvent.observe(this, callback(10))
        viewModel.groupsEvent.observe(this, callback(18))
        viewModel.timerState.observe(this) { root.findViewById<TextView>(R.id.time).text = it }
        viewModel.elapsedTime.observe(this) { root.findViewById<TextView>(R.id.score).text = it.toString() }
        viewModel.stageIndex.observe(this) { root.findViewById<TextView>(R.id.currentCount).text = "$it / ${viewModel.totalCount.value}" }
    }

    private fun callback(kind: Int): Observer<Any?> {
        val callback = LanrovexCallback(this, kind)
        return Observer { callback.invoke(it) }
    }

    /**
     * Lays out the blocks of [question]'s board in the board area: square cells as large as fit
     * (at most the maximum block size), centred across, the board's top above the 53 dp band at
     * the bottom.
     */
    fun setupBoard(question: LanrovexQuestion) {
        val area = binding.blocksWrapper
        val margin = resources.getDimensionPixelSize(R.dimen.lanrovex_table_margin) * 2
        val grid = question.table as Grid2D
        var cellSize = minOf((area.width - margin) / grid.columnCount(), (area.height - margin) / grid.rowCount())
        cellSize = minOf(cellSize, resources.getDimensionPixelSize(R.dimen.lanrovex_block_maximum_size))
        val top = area.height - grid.rowCount() * cellSize - DimensionUtils.dpToPx(this, 53)
        val left = (area.width - grid.columnCount() * cellSize) / 2
        boardMetrics = TablePositionAndSize(cellSize, left, top)
        val remove = LanrovexCallback(this, 0)
        blocks.forEach { if (it != null) remove.invoke(it) }
        blocks = BlockGrid(grid.data.mapIndexed { row, cells ->
            cells.mapIndexed { column, cell ->
                (cell as LanrovexQuestionTableCell?)?.let {
                    val frame = Rect(column * cellSize + left, row * cellSize + top, cellSize, cellSize)
                    LanrovexBlockView(this, frame, it, MatrixPoint(column, row)).also { block -> area.addView(block) }
                }
            }.toMutableList()
        })
    }

    /**
     * A drag over the board: each block the finger enters adds its character to the selection
     * (shaded); when the finger lifts, the selection is checked as a word.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun onBoardTouch(event: MotionEvent): Boolean {
        val viewModel = viewModel
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val block = blockAt(event.x.toInt(), event.y.toInt())
                if (viewModel.isStarted && block != null && viewModel.selections.none { it.point == block.point }) {
                    viewModel.selections.add(CharacterAndPoint(block.cell.character, block.point))
                    block.showShade()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                for (selection in viewModel.selections) {
                    blocks[selection.point]?.hideShade()
                }
                viewModel.viewModelScope.launch { RouteUpdateJob(viewModel, null).invokeSuspend(Unit) }
            }
        }
        return true
    }

    private fun blockAt(x: Int, y: Int): LanrovexBlockView? {
        var found: LanrovexBlockView? = null
        blocks.forEach { block ->
            val frame = block?.frame
            if (block != null && !block.falling) {
                val left = (boardMetrics?.x ?: 0) + block.point.x * (frame?.width ?: 0)
                val top = (boardMetrics?.y ?: 0) + block.point.y * (frame?.height ?: 0)
                if (frame != null && x in left until left + frame.width && y in top until top + frame.height) {
                    found = block
                }
            }
        }
        return found
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    /** The screen's views that the game code reaches. */
    class LanrovexBinding(@JvmField val root: ConstraintLayout, @JvmField val blocksWrapper: FrameLayout, @JvmField val scoreBinding: ScoreBinding)

    /** The stage-clear mark. */
    class ScoreBinding(@JvmField val firstView: CorrectImageView)

    /** The block views of a board, by cell (null: no block there). */
    class BlockGrid(private val rows: List<MutableList<LanrovexBlockView?>>) {
        operator fun get(point: MatrixPoint): LanrovexBlockView? = rows.getOrNull(point.y)?.getOrNull(point.x)

        operator fun set(point: MatrixPoint, block: LanrovexBlockView?) {
            rows[point.y][point.x] = block
        }

        fun forEach(action: (LanrovexBlockView?) -> Unit) = rows.forEach { it.forEach(action) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(LanrovexActivity::arguments)

        /** The place of the block at [point] on a board whose cell (0, 0) is at ([x], [y]). */
        @JvmStatic
        fun blockPosition(x: Int, blockSize: Int, y: Int, point: MatrixPoint): Pair<Int, Int> =
            Pair(x + point.x * blockSize, y + point.y * blockSize)
    }
}
