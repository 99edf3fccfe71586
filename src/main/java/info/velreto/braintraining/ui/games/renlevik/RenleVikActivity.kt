package info.velreto.braintraining.ui.games.renlevik

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.geometry.MatrixPoint
import app.geometry.Point2
import app.levels.ActionFunction
import app.levels.ControlClickListener
import app.levels.LevelViewModel
import app.levels.PlacePieceFunction
import app.levels.pieceLayoutJob
import app.levels.scoreTickJob
import app.extensions.children
import app.matrix.Grid2D
import app.model2.GameArguments
import app.renlevik.RenleVikCellState
import app.renlevik.RenleVikPiece
import app.renlevik.RenleVikQuestion
import app.util.ViewUtils
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import binding.BlockFitBinding
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import renlevik.BlockPieceView
import renlevik.RenleVikBoardView
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The block-fit screen: the board on top, the board's pieces (at half size) below it. A piece is
 * dragged onto the board (PlacePieceFunction: kind 0 shows where it would land, kind 1 puts it
 * there or sends it back); a tap on a placed piece sends it back. A filled board is scored
 * (scoreTickJob). The hint button puts a piece in its place (ActionFunction kind 3), the reset
 * button sends every piece back (kind 2). Its arguments come in the Intent under the name of
 * [arguments].
 */
class RenleVikActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    val viewModel: LevelViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy = inject<SoundPlayer>()

    lateinit var gameArea: FrameLayout

    @JvmField
    var binding: BlockFitBinding? = null

    /** The board's padding around its cells, set when a board is drawn. */
    @JvmField
    var boardPadding: Int? = null

    /** The piece background tiles on the overlay layer. */
    @JvmField
    val blockBackgrounds = ArrayList<ImageView>()

    /** The piece background tiles (each tagged with its piece's id), as the piece jobs name them. */
    val blockViews: List<ImageView>
        get() = blockBackgrounds

    @JvmField
    var tableView: RenleVikBoardView? = null

    @JvmField
    val pieceViews = ArrayList<BlockPieceView>()

    /** The board's cell size, set when a board is drawn. */
    @JvmField
    var cellSize: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_block_fit, null, false)
        gameArea = root.findViewById(R.id.blockFitGameArea)
        val hintButton = root.findViewById<Button>(R.id.blockFitHintButton)
        binding = BlockFitBinding(root, hintButton, root.findViewById<FrameLayout>(R.id.blockFitOverlay))
        setContentView(root)
        getTitleText().text = viewModel.title
        GameScreens.prepare(this)
        hintButton.setOnClickListener(ControlClickListener(this, 1))
        root.findViewById<Button>(R.id.blockFitResetButton).setOnClickListener(ControlClickListener(this, 0))
        // The header: the board number of the five and the score.
        val countText = root.findViewById<LogoTypeJpTextView>(R.id.blockFitCount)
        val scoreText = root.findViewById<LogoTypeJpTextView>(R.id.blockFitScore)
        viewModel.selection.observe(this) { countText.text = "$it / 5" }
        viewModel.elapsedTime.observe(this) { scoreText.text = ViewUtils.formatTime(it) }
        viewModel.eventPlayed.observe(this) { question -> gameArea.post { drawQuestion(question) } }
        viewModel.selectedCell.observe(this) { ActionFunction(this, 1).invoke(it) }
        viewModel.eventReset.observe(this) { ActionFunction(this, 2).invoke(it) }
        viewModel.eventRedo.observe(this) { ActionFunction(this, 3).invoke(it) }
        viewModel.eventHint.observe(this) { ActionFunction(this, 4).invoke(it) }
        viewModel.eventUndo.observe(this) { ActionFunction(this, 5).invoke(it) }
    }

    /** Draws the board and lays its pieces out below it, in rows. */
    fun drawQuestion(question: RenleVikQuestion) {
        gameArea.removeAllViews()
        pieceViews.clear()
        val width = if (gameArea.width > 0) gameArea.width else resources.displayMetrics.widthPixels
        val map = question.table.map as Grid2D
        val margin = resources.getDimensionPixelSize(R.dimen.block_fit_pieces_margin_horizontal)
        val cell = minOf((width - margin * 2) / map.columnCount(), resources.getDimensionPixelSize(R.dimen.block_fit_block_maximum_size))
        cellSize = cell
        val padding = cell / 15
        boardPadding = padding
        val top = resources.getDimensionPixelSize(R.dimen.block_fit_table_margin_top)
        val board = RenleVikBoardView(this, question.table, cell, padding, (width - map.columnCount() * cell) / 2 - padding, top)
        tableView = board
        gameArea.addView(board)
        var x = margin
        var y = top + map.rowCount() * cell + padding * 2 + resources.getDimensionPixelSize(R.dimen.block_fit_margin_between_table_and_pieces)
        var rowHeight = 0
        for (piece in question.pieces as List<RenleVikPiece>) {
            val pieceView = BlockPieceView(this, piece, cell, Point2(x, y), 0,
                { ActionFunction(this, 0).invoke(it) },
                { PlacePieceFunction(this, it.scaledLeft, it.scaledTop, 0).invoke(it) },
                { PlacePieceFunction(this, it.scaledLeft, it.scaledTop, 1).invoke(it) },
                { returnPiece(it) })
            if (x + pieceView.layoutParams.width + margin > width && x > margin) {
                x = margin
                y += rowHeight
                rowHeight = 0
                pieceView.position = Point2(x, y)
                (pieceView.layoutParams as FrameLayout.LayoutParams).let { it.marginStart = x; it.topMargin = y }
            }
            x += pieceView.layoutParams.width
            rowHeight = maxOf(rowHeight, pieceView.layoutParams.height)
            gameArea.addView(pieceView)
            pieceViews.add(pieceView)
        }
    }

    /** Puts the piece at point on the board at full size; a full board is scored. */
    fun dropPiece(board: RenleVikBoardView, pieceView: BlockPieceView, point: MatrixPoint, left: Int, top: Int) {
        board.refresh()
        val border = pieceView.blockSize / 3
        val map = pieceView.piece.map
        pieceView.layoutParams = FrameLayout.LayoutParams(map.columnCount() * pieceView.blockSize + border * 2, map.rowCount() * pieceView.blockSize + border * 2).also {
            it.marginStart = board.left + board.padding + point.x * pieceView.blockSize - border
            it.topMargin = board.top + board.padding + point.y * pieceView.blockSize - border
        }
        // Its blocks grow with it (pieceLayoutJob makes them small again when it goes back).
        for (block in pieceView.children()) {
            val blockParams = block.layoutParams as ViewGroup.MarginLayoutParams
            blockParams.width = pieceView.blockSize
            blockParams.height = pieceView.blockSize
            blockParams.marginStart *= 2
            blockParams.topMargin *= 2
            block.layoutParams = blockParams
        }
        pieceView.resetScale()
        pieceView.active = false
        getSoundPlayer().playDecision()
        if ((board.table.map as Grid2D).data.none { row -> row.any { it == RenleVikCellState.EMPTY } }) {
            viewModel.viewModelScope.launch { scoreTickJob(viewModel) }
        }
    }

    /** Sends the piece back below the board, at half size (pieceLayoutJob), and off the board's table. */
    fun returnPiece(pieceView: BlockPieceView) {
        tableView?.let {
            it.table.observePiece(pieceView.piece)
            it.refresh()
        }
        pieceView.active = true
        lifecycleScope.launch { pieceLayoutJob(pieceView, this@RenleVikActivity) }
    }

    /** Raises the piece above the others, as it is taken up. */
    fun liftPiece(pieceView: BlockPieceView) {
        pieceView.bringToFront()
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RenleVikActivity::arguments)

        /**
         * The board cell under the first block of a piece held (drawn at double size) at left, top:
         * the nearest cell.
         */
        @JvmStatic
        fun boardPointFor(left: Int, top: Int, pieceView: BlockPieceView, board: RenleVikBoardView): MatrixPoint {
            val cell = board.cellSize
            val x = left + pieceView.smallPadding * 2 - board.left - board.padding
            val y = top + pieceView.smallPadding * 2 - board.top - board.padding
            return MatrixPoint(Math.floorDiv(x + cell / 2, cell), Math.floorDiv(y + cell / 2, cell))
        }
    }
}
