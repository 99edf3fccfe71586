package info.velreto.braintraining.ui.games.raldavik

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import app.binding.GameBinding
import app.game.RaldaVikCallback
import app.matrix.Grid2D
import app.model2.GameArguments
import app.raldavik.view.RaldaVikBalloon
import app.raldavik.view.RaldaVikBlock
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import app.util.DateUtils
import delegate.ActivityArgumentDelegate
import game.GameViewModel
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
 * The number-drag screen. Its arguments come in the Intent under the name of [arguments]; the
 * game's other code reads them through [argumentsDelegate] and [delegatedProperties]. The board's
 * block views are [blockGrid] (by column and row), laid out with the [balloon] in the binding's drag
 * area by RaldaVikCallback 13. A drag over neighbouring blocks adds up their numbers; lifting the
 * finger hands the drag to the view model.
 */
class RaldaVikActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: GameBinding

    /** The block views by column and row (null where the board has no block). */
    @JvmField
    var blockGrid: Grid2D = DateUtils.toMutableGrid2D(emptyList())

    /** The running sum of the drag, over its last block while the finger is down. */
    @JvmField
    var balloon: RaldaVikBalloon? = null

    val viewModel: GameViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_drag_number, null, false) as ConstraintLayout
        binding = GameBinding(
            root,
            root.findViewById(R.id.comboCount),
            root.findViewById(R.id.comboCountPostfix),
            root.findViewById(R.id.order),
            root.findViewById<FrameLayout>(R.id.dragArea),
        )
        setContentView(root)
        getTitleText().text = viewModel.title
        GameScreens.prepare(this)
        // The header: the seconds left and the score.
        val timeText = findViewById<TextView>(R.id.time)
        val scoreText = findViewById<TextView>(R.id.score)
        viewModel.timeLimit.observe(this) { timeText.text = (((it as Number).toLong() + 999) / 1000).toString() }
        viewModel.elapsedTime.observe(this) { scoreText.text = it.toString() }
        // RaldaVikCallback: 13 lays out the board, 14 and 15 fade the drag area in and out; a block
        // joining the drag loses its shade (16), the drag's blocks get it back (0), are erased (1),
        // show their new numbers (2) or shake (6); 8 the target number, 9 the balloon's sum, 10 the
        // combo count, 11 and 12 fade the combo in and out; the sounds (3, 4, 5) and the toast (7).
        observe(viewModel.roundStartEvent, 14)
        observe(viewModel.boardReadyEvent, 13)
        observe(viewModel.resumeEvent, 15)
        observe(viewModel.choiceEvent, 16)
        observe(viewModel.revealEvent, 0)
        observe(viewModel.customerEvent, 1)
        observe(viewModel.orderEvent, 2)
        observe(viewModel.shuffleEvent, 6)
        observe(viewModel.difficultyLevel, 8)
        observe(viewModel.statusLive, 9)
        observe(viewModel.scoreLive, 10)
        observe(viewModel.hintEvent, 11)
        observe(viewModel.pauseEvent, 12)
        observe(viewModel.seatSelectEvent, 3)
        observe(viewModel.scoreEvent, 4)
        observe(viewModel.errorEvent, 5)
        observe(viewModel.ruleChangeEvent, 7)
        trackTouches(binding.secondLayout as FrameLayout)
    }

    private fun observe(event: LiveData<*>, kind: Int) {
        val handler = RaldaVikCallback(this, kind)
        event.observe(this) { handler.invoke(it) }
    }

    /**
     * The finger on a block hands it to the view model (which joins it to the drag or not) and
     * puts the balloon over the drag's last block; lifting the finger ends the drag.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun trackTouches(dragArea: FrameLayout) {
        dragArea.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    val block = blockAt(event.x, event.y)
                    if (block != null) {
                        viewModel.touchBlock(block.point)
                        showBalloon()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    balloon?.visibility = View.GONE
                    viewModel.release()
                }
            }
            true
        }
    }

    private fun showBalloon() {
        val last = viewModel.dragBlocks.lastOrNull() ?: return
        val frame = (blockGrid.getAt(last.point) as RaldaVikBlock?)?.frame ?: return
        val balloon = balloon ?: return
        val label = balloon.findViewById<TextView>(R.id.number)
        balloon.visibility = View.VISIBLE
        // Centred over the block, its label's bottom on the block's top.
        balloon.translationX = frame.x + (frame.width - label.width) / 2f
        balloon.translationY = (frame.y - resources.getDimensionPixelSize(R.dimen.drag_number_order_height)).toFloat()
    }

    /** The block whose centre is nearest to ([x], [y]) in the drag area, within half a block. */
    fun blockAt(x: Float, y: Float): RaldaVikBlock? {
        var found: RaldaVikBlock? = null
        var nearest = Float.MAX_VALUE
        blockGrid.forEach { view ->
            val block = view as RaldaVikBlock?
            if (block != null) {
                val frame = block.frame
                val dx = x - (frame.x + frame.width / 2f)
                val dy = y - (frame.y + frame.height / 2f)
                val distance = dx * dx + dy * dy
                if (distance <= frame.width * frame.width / 4f && distance < nearest) {
                    nearest = distance
                    found = block
                }
            }
            Unit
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

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RaldaVikActivity::arguments)
    }
}
