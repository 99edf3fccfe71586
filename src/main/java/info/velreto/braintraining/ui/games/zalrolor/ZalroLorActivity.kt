package info.velreto.braintraining.ui.games.zalrolor

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.model2.GameArguments
import app.history.enums.OrderViewModel
import app.history.enums.ZalroLorHandler
import app.sydador.Question
import app.zalrolor.ChoiceView
import app.zalrolor.SeatCorrectEffectView
import app.zalrolor.ZalroLorSeatView
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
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
 * The order memory screen: the header (the time, the question number of six) above the
 * restaurant's area. Each question shows its customers and their orders to memorise, then the
 * seats; the player drags each dish from the choices onto the seat of the customer who ordered it
 * (ZalroLorHandler kinds 0 and 1 score the drop). Its arguments come in the Intent under the name of [arguments]; the game's
 * other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class ZalroLorActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: ZalroLorBinding

    val viewModel: OrderViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_zalrolor, null, false) as ConstraintLayout
        binding = ZalroLorBinding(root, root.findViewById(R.id.gameArea))
        setContentView(root)
        GameScreens.prepare(this)
        val vm = viewModel
        vm.pendingAnswer.observe(this) { root.findViewById<TextView>(R.id.score).text = "$it / 6" }
        // What the view model sends is drawn by ZalroLorHandler's kinds: the answer area's sizes
        // (11), the customers to memorise (9), their seconds and bar (7, 8), the seats and choices
        // to answer with (10), the blocker while no question is on screen (6), and each answer's
        // sounds and animations.
        vm.answerSignal.observe(this) { ZalroLorHandler(this, 11).invoke(it) }
        // questionCount starts at the number of questions (6) before it holds the first question.
        vm.questionCount.observe(this) { if (it is Question) ZalroLorHandler(this, 9).invoke(it) }
        vm.timerText.observe(this) { ZalroLorHandler(this, 7).invoke(it) }
        vm.progress.observe(this) { ZalroLorHandler(this, 8).invoke(it) }
        vm.roundSignal.observe(this) { ZalroLorHandler(this, 10).invoke(it) }
        vm.questionVisible.observe(this) { ZalroLorHandler(this, 6).invoke(it) }
        vm.correctEvent.observe(this) { ZalroLorHandler(this, 3).invoke(it) }
        vm.incorrectEvent.observe(this) { ZalroLorHandler(this, 4).invoke(it) }
        vm.returnedChoice.observe(this) { ZalroLorHandler(this, 2).invoke(it) }
        vm.incorrectSeat.observe(this) { ZalroLorHandler(this, 5).invoke(it) }
        vm.correctSeat.observe(this) { ZalroLorHandler(this, 12).invoke(it) }
        vm.missedSeat.observe(this) { ZalroLorHandler(this, 13).invoke(it) }
        vm.usedChoice.observe(this) { ZalroLorHandler(this, 14).invoke(it) }
    }

    /** The choice tiles of the question, by choice index (null once a choice is used). */
    @JvmField
    var choiceViews: MutableList<ChoiceView?> = ArrayList()

    /** The seats of the question, and their correct effects (null once shown). */
    @JvmField
    var seatViews: List<ZalroLorSeatView> = emptyList()

    @JvmField
    var seatEffectViews: MutableList<SeatCorrectEffectView?> = ArrayList()

    /** The choices' layout: a tile's size, the strip's left edge, bottom padding and height. */
    @JvmField
    var choiceSize = 0

    @JvmField
    var choicesLeft = 0

    @JvmField
    var choicesBottomPadding = 0

    @JvmField
    var choicesAreaHeight = 0

    /** The seat under the centre of a dragged choice, or null. */
    fun findSeatUnder(choiceView: ChoiceView): ZalroLorSeatView? {
        val x = choiceView.left + choiceView.width / 2
        val y = choiceView.top + choiceView.height / 2
        return seatViews.firstOrNull { x >= it.left && x < it.right && y >= it.top && y < it.bottom }
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    /** The screen's views that the game code reaches: the restaurant's area, with its memorising and answering areas. */
    class ZalroLorBinding(@JvmField val root: ConstraintLayout, @JvmField val gameArea: FrameLayout) {
        @JvmField val memoryArea: ConstraintLayout = root.findViewById(R.id.memoryArea)
        @JvmField val questionImage: ImageView = root.findViewById(R.id.questionImage)
        @JvmField val counterText: TextView = root.findViewById(R.id.counterText)
        @JvmField val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
        /** Where the customers to memorise are laid. */
        @JvmField val defaultAndroid: FrameLayout = root.findViewById(R.id.customersArea)
        @JvmField val answerArea: FrameLayout = root.findViewById(R.id.answerArea)
        /** The strip under the choices. */
        @JvmField val choicesArea: View = root.findViewById(R.id.choicesArea)
        /** The layer of the seats, their effects and the choices. */
        @JvmField val frameView: FrameLayout = answerArea
        @JvmField val blocker: View = root.findViewById(R.id.blocker)
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ZalroLorActivity::arguments)
    }
}
