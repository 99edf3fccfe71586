package info.velreto.braintraining.ui.games.crossing

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.binding.PauseDialogBinding
import app.crossing.CrossingActivityHandler
import app.crossing.CrossingRoadHandler
import app.crossing.QuizViewModel
import app.crossing2.MovingAnimalView
import app.matrix.Grid2D
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import crossing.CrossingQuestion
import crossing.RoadSegment
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The screen of this game: the road board in the game area (binding.adBanner), one
 * CrossingRoadView a cell ([roadViews]), the houses on the goals and the walking animals
 * ([animalViews], moved by animalMoveLoop). The view model's events reach the board through
 * CrossingActivityHandler (one id an event); a tap on a crossing switches it (GameClickListener).
 * Its arguments come in the Intent under the name of [arguments]; the game's other code reads
 * them through [argumentsDelegate] and [delegatedProperties].
 */
class CrossingActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    /** rootView: the screen; adBanner: the game area (the board); resumeButton, abortButton: header labels. */
    lateinit var binding: PauseDialogBinding

    val viewModel: QuizViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    /** The road view of each board cell, by its point. */
    @JvmField
    var roadViews: Grid2D = Grid2D(emptyList())

    @JvmField
    val animalViews: MutableList<MovingAnimalView> = ArrayList()

    /** The board's cell size and the corner of its cell (0, 0) in the game area. */
    @JvmField
    var cellSize: Int = 0

    @JvmField
    var offsetX: Int = 0

    @JvmField
    var offsetY: Int = 0

    @JvmField
    var animalMoveJob: Job? = null

    val boardLeft: Int
        get() = offsetX

    val boardTop: Int
        get() = offsetY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_crossing, null, false) as androidx.constraintlayout.widget.ConstraintLayout
        val score = root.findViewById<TextView>(R.id.score)
        binding = PauseDialogBinding(root, root.findViewById<View>(R.id.time), root.findViewById<View>(R.id.gameArea), score, score, score, 0)
        setContentView(root)
        GameScreens.prepare(this)
        val model = viewModel
        model.dialogLive.observe(this) { showBoard(it as CrossingQuestion) }
        handle(model.toastLive, 0)
        handle(model.alertLive, 1)
        handle(model.finishLive, 2)
        handle(model.hintLive, 3)
        handle(model.answerLive, 4)
        handle(model.doneLive, 5)
        handle(model.retryLive, 7)
        handle(model.cancelLive, 8)
        handle(model.clickLive, 9)
        handle(model.shareLive, 10)
        model.timeLive.observe(this) { score.text = it.toString() }
    }

    /** Each value of [live] goes to CrossingActivityHandler [id]. */
    private fun handle(live: LiveData<*>, id: Int) {
        live.observe(this) { CrossingActivityHandler(this, id).invoke(it) }
    }

    /** Lays out a new question's board: square cells as large as the game area allows, centred. */
    fun showBoard(question: CrossingQuestion) {
        val board = binding.adBanner as FrameLayout
        board.removeAllViews()
        animalViews.clear()
        val map = question.roadMap as Grid2D
        val boardWidth = board.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val boardHeight = board.height.takeIf { it > 0 } ?: boardWidth
        cellSize = minOf(boardWidth / map.columnCount(), boardHeight / map.rowCount())
        offsetX = (boardWidth - cellSize * map.columnCount()) / 2
        offsetY = (boardHeight - cellSize * map.rowCount()) / 2
        roadViews = map.mapIndexedRows(CrossingRoadHandler(this, 0))
        map.mapIndexedRows(CrossingRoadHandler(this, 1))
    }

    /** An animal reached the centre of a road it keeps walking on: nothing changes on the board. */
    fun onRoadReached(road: RoadSegment, animal: MovingAnimalView) {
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CrossingActivity::arguments)
    }
}
