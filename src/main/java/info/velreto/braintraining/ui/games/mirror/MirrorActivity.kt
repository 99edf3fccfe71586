package info.velreto.braintraining.ui.games.mirror

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.board.BoardUpdate
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.mirror.MirrorTileDrawer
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
 * The mirror screen: the board of the question on screen (its mirrors drawn by MirrorTileDrawer,
 * the ray by showRay) inside a ring of exit slots, one cell of [cellSize] each, the grid's cell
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_mirror, null, false) as ConstraintLayout
        binding = MirrorBinding(root, root.findViewById(R.id.gameArea))
        setContentView(root)
        GameScreens.prepare(this)
        viewModel.navigator.observe(this) { root.findViewById<TextView>(R.id.time).text = it.toString() }
        viewModel.score.observe(this) { root.findViewById<TextView>(R.id.score).text = it.toString() }
        viewModel.questionNumber.observe(this) { root.findViewById<TextView>(R.id.currentCount).text = "$it / 6" }
        viewModel.question.observe(this) { showBoard(it as BoardUpdate) }
    }

    /** Lays out a new board: the cells are sized so the grid and its ring of exits fill the game area. */
    fun showBoard(board: BoardUpdate) {
        val grid = board.matrix as Grid2D
        val gameArea = binding.gameArea as FrameLayout
        gameArea.removeAllViews()
        val side = minOf(gameArea.width, gameArea.height).takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        cellSize = side / (maxOf(grid.columnCount(), grid.rowCount()) + 2)
        offsetX = (side - cellSize * (grid.columnCount() + 2)) / 2
        offsetY = (side - cellSize * (grid.rowCount() + 2)) / 2
        grid.forEachIndexed(MirrorTileDrawer(this, cellSize, offsetX, cellSize, 0, offsetY))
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
