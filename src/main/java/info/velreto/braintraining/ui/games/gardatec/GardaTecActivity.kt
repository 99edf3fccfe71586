package info.velreto.braintraining.ui.games.gardatec

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.AnagramBinding
import app.gardatec.GardaTecCallback
import app.gardatec.GardaTecViewModel
import app.gardatec.flashTouchBlocks
import app.gardatec.updateCounter
import app.gardatec.updateStats
import app.geometry.MatrixPoint
import app.matrix.Grid2DSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.matrix.Grid2D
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
import info.velreto.braintraining.ui.games.gardatec.view.GardaTecView
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The touch-block screen: blocks light up one by one, then the player taps them in the same
 * order. Its arguments come in the Intent under the name of [arguments]; the game's other code
 * reads them through [argumentsDelegate] and [delegatedProperties]. The board's block views are
 * [board] (also read as [blockViews] and [grid]), laid out in the binding's container.
 */
class GardaTecActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: AnagramBinding

    val viewModel: GardaTecViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    /** The sound player, under the name the block flashing reads. */
    val soundPool: SoundPlayer
        get() = soundPlayerLazy.value

    /** The block views of the current board, by column and row (the board's table). */
    var board: Grid2D = Grid2D(emptyList())

    val blockViews: Grid2D
        get() = board

    val grid: Grid2D
        get() = board

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnagramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getTitleText().text = viewModel.title
        GameScreens.prepare(this)
        // The header (TimerHeaderHost): the board number of the round's boards, and the score.
        val countText = findViewById<LogoTypeJpTextView>(R.id.touchBlockCount)
        val scoreText = findViewById<LogoTypeJpTextView>(R.id.touchBlockScore)
        viewModel.countLabel.observe(this) { countText.text = "$it / ${viewModel.scoreLabel.value}" }
        viewModel.timerLabel.observe(this) { scoreText.text = it.toString() }
        // GardaTecCallback: 5 lays out a new board, 6 and 7 fade it in and out, 4 the order's
        // message; 0, 3 a won round, 1, 2 a wrong tap; 8 marks a block tapped right, 9 shows the
        // block that was due, 10 a wrong one; the tap sound (11).
        observe(viewModel.showTableEvent, 5)
        observe(viewModel.fadeInEvent, 6)
        observe(viewModel.fadeOutEvent, 7)
        observe(viewModel.status, 4)
        observe(viewModel.correctSoundEvent, 0)
        observe(viewModel.correctMarkEvent, 3)
        observe(viewModel.wrongSoundEvent, 1)
        observe(viewModel.hideBlocksEvent, 2)
        observe(viewModel.correctPointEvent, 8)
        observe(viewModel.selectPointEvent, 9)
        observe(viewModel.wrongPointEvent, 10)
        observe(viewModel.tapSoundEvent, 11)
        // The blocks to remember light up one by one; then the taps count.
        viewModel.finishEvent.observe(this) { blocks ->
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch { flashTouchBlocks(ArrayList(blocks as List<MatrixPoint>), this@GardaTecActivity) }
        }
    }

    private fun observe(event: LiveData<*>, kind: Int) {
        val callback = GardaTecCallback(this, kind)
        event.observe(this) { callback.invoke(it) }
    }

    /**
     * Lays out a block for each cell of [table] in the board's container: square blocks as large
     * as fit (at most the maximum block size), the board centred; a tap on a block answers.
     */
    fun createBoard(table: Grid2DSource) {
        val grid = table as Grid2D
        val boardMargin = resources.getDimensionPixelSize(R.dimen.touch_block_table_margin) * 2
        val boardBaseLayout = binding.container
        val virtualBlockWidth = (boardBaseLayout.width - boardMargin) / grid.columnCount()
        val virtualBlockHeight = (boardBaseLayout.height - boardMargin) / grid.rowCount()
        val virtualBlockSize = if (virtualBlockWidth > virtualBlockHeight) virtualBlockHeight else virtualBlockWidth
        val maximumBlockSize = resources.getDimensionPixelSize(R.dimen.touch_block_block_maximum_size)
        val blockSize = if (virtualBlockSize <= maximumBlockSize) virtualBlockSize else maximumBlockSize
        val yOfs = (boardBaseLayout.height - grid.rowCount() * blockSize) / 2
        val xOfs = (boardBaseLayout.width - grid.columnCount() * blockSize) / 2
        boardBaseLayout.removeAllViews()
        board = grid.mapIndexedRows { column, row, _ ->
            createBlock(xOfs + (column as Int) * blockSize, yOfs + (row as Int) * blockSize, blockSize).also { block ->
                block.setOnClickListener { tap(column, row) }
            }
        }
    }

    /**
     * A tap on the block at ([column], [row]) once the blocks have lit up: the block due next is
     * right (the last one wins the round), any other block is wrong and shows the one that was due.
     */
    fun tap(column: Int, row: Int) {
        val viewModel = viewModel
        val point = MatrixPoint(column, row)
        if (!viewModel.hasStarted || viewModel.discovered.contains(point)) {
            return
        }
        val due = viewModel.selected.removeAt(0) as MatrixPoint
        if (point == due) {
            viewModel.tapSoundEvent.postValue(Unit)
            @Suppress("UNCHECKED_CAST")
            (viewModel.discovered as MutableList<Any?>).add(point)
            viewModel.correctPointEvent.postValue(point)
            viewModel.correctCount++
            if (viewModel.selected.isEmpty()) {
                viewModel.viewModelScope.launch { updateStats(viewModel) }
            }
        } else {
            viewModel.wrongPointEvent.postValue(point)
            viewModel.selectPointEvent.postValue(due)
            viewModel.viewModelScope.launch { updateCounter(viewModel) }
        }
    }

    /** A block view of side [size] at ([x], [y]) in the board's container. */
    fun createBlock(x: Int, y: Int, size: Int): GardaTecView {
        val view = layoutInflater.inflate(R.layout.touch_block_block, binding.container, false) as GardaTecView
        ViewUtils.setFrame(view, x, y, size, size)
        binding.container.addView(view)
        return view
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(GardaTecActivity::arguments)
    }
}
