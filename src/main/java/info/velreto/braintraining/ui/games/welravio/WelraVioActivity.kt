package info.velreto.braintraining.ui.games.welravio

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.welravio.WelraVioHandler
import com.bumptech.glide.DimensionUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.GameScreenBinding
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import app.ui.welravio.WelraVioHoleView
import app.util.ViewUtils
import app.welravio.WelraVioViewModel
import app.welravio.model.MoleCharacter
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlinx.coroutines.Job
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uikit.GameScreens
import sound.SoundPlayer

/**
 * The whack-a-mole screen. Its arguments come in the Intent under the name of [arguments]; the
 * game's other code reads them through [argumentsDelegate] and [delegatedProperties]. The twelve
 * holes ([holeViews]) sit on the binding's base layout, each with the job of its running
 * animation in [holeJobs].
 */
class WelraVioActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: GameScreenBinding

    @JvmField
    val holeViews: MutableList<WelraVioHoleView?> = MutableList(12) { null }

    @JvmField
    val holeJobs: MutableList<Job?> = MutableList(12) { null }

    val viewModel: WelraVioViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_welravio, null, false) as ConstraintLayout
        binding = GameScreenBinding(
            root,
            root.findViewById(R.id.countSeparator),
            root.findViewById(R.id.currentCount),
            root.findViewById<FrameLayout>(R.id.baseLayout),
            root.findViewById(R.id.score),
            root.findViewById(R.id.time),
            root.findViewById(R.id.totalCount),
            5,
        )
        setContentView(root)
        GameScreens.prepare(this)
        // The header: the remaining time (GameScreens.timeText) and the score.
        viewModel.navigator.observe(this) { (binding.time as TextView).text = it.toString() }
        viewModel.timerLabel.observe(this) { (binding.score as TextView).text = it.toString() }
        // WelraVioHandler: 4 lays out the holes, 5 shows a character (up, wait, down), 10 the hit
        // effect, 9 stops a hit character's show, 6 pops a hit nuisance back up, 7 sends a
        // character down, 8 draws a hole's character; the sounds (0, 1, 2) and the shake (11).
        observe(viewModel.moleSpawnEvent, 4)
        observe(viewModel.moleHideEvent, 5)
        observe(viewModel.tapEvent, 10)
        observe(viewModel.missEvent, 9)
        observe(viewModel.moleUpEvent, 6)
        observe(viewModel.levelUpEvent, 2)
        observe(viewModel.speedChangeEvent, 0)
        observe(viewModel.pauseToggleEvent, 1)
        observe(viewModel.penaltyEvent, 11)
        for (hole in 0 until 12) {
            observe(viewModel.holeVisuals[hole], 8)
            observe(viewModel.holeSignals[hole], 7)
        }
    }

    private fun observe(event: LiveData<*>, index: Int) {
        val handler = WelraVioHandler(this, index)
        event.observe(this) { handler.invoke(it) }
    }

    /**
     * The twelve holes in four rows of three, with the grass, stones and flowers in front: the
     * hole size is the smaller of a quarter of 70% of the board's height and 90% of a third of
     * the width (after a 32 dp margin), the rows stacked up from the board's bottom.
     */
    fun createBoard(characters: List<*>) {
        val holeLayoutHeight = (binding.baseLayout as FrameLayout).height
        val holeAreaHeight = (holeLayoutHeight * 0.7f).toInt()
        val margin = DimensionUtils.dpToPx(this, 32)
        val rootView = binding.rootView
        val holeWidth = ((rootView.width - margin) / 3.0f * 0.9f).toInt()
        var holeSize = ((holeAreaHeight - margin) / 4.0f).toInt()
        if (holeWidth <= holeSize) {
            holeSize = holeWidth
        }
        val holeLeft = rootView.width / 4 - holeSize * 3 / 4
        val holeMiddle = rootView.width / 2 - holeSize / 2
        val holeRight = rootView.width * 3 / 4 - holeSize * 1 / 4
        val line4Top = holeLayoutHeight - holeSize
        val line3Top = line4Top - holeSize
        val line2Top = line3Top - holeSize
        val line1Top = line2Top - holeSize
        val size = holeSize.toFloat()
        placeCharacter(characters, 0, holeLeft, line1Top, holeSize)
        placeCharacter(characters, 1, holeMiddle, line1Top, holeSize)
        placeCharacter(characters, 2, holeRight, line1Top, holeSize)
        placeHead(holeMiddle - (0.64f * size).toInt(), line1Top + (0.84f * size).toInt(), (0.25f * size).toInt())
        placeTail(holeRight, line1Top + (0.68f * size).toInt(), (0.2f * size).toInt())
        placeHead((0.14f * size).toInt() + holeRight, line1Top + (size * 0.71f).toInt(), (0.2f * size).toInt())
        placeCharacter(characters, 3, holeLeft, line2Top, holeSize)
        placeCharacter(characters, 4, holeMiddle, line2Top, holeSize)
        placeCharacter(characters, 5, holeRight, line2Top, holeSize)
        placeHead(holeLeft, (size * 0.88f).toInt() + line2Top, (size * 0.28f).toInt())
        placeBody(holeRight + (size * 0.44f).toInt(), line2Top + (0.68f * size).toInt(), (size * 0.28f).toInt())
        placeTail(holeRight + (0.24f * size).toInt(), line2Top + (0.72f * size).toInt(), (size * 0.28f).toInt())
        placeCharacter(characters, 6, holeLeft, line3Top, holeSize)
        placeCharacter(characters, 7, holeMiddle, line3Top, holeSize)
        placeCharacter(characters, 8, holeRight, line3Top, holeSize)
        placeTail(holeMiddle + (0.68f * size).toInt(), line3Top + (0.84f * size).toInt(), (size * 0.3f).toInt())
        placeHead(holeLeft + (0.84f * size).toInt(), line3Top + (size * 0.74f).toInt(), (size * 0.3f).toInt())
        placeCharacter(characters, 9, holeLeft, line4Top, holeSize)
        placeCharacter(characters, 10, holeMiddle, line4Top, holeSize)
        placeCharacter(characters, 11, holeRight, line4Top, holeSize)
        placeBody(holeLeft + (0.24f * size).toInt(), (size * 0.74f).toInt() + line4Top, (0.24f * size).toInt())
        placeHead(holeRight + (size * 0.44f).toInt(), line4Top + (0.64f * size).toInt(), (size * 0.33f).toInt())
    }

    /** Puts the hole of character [index] of [characters] at ([x], [y]) with the side [size]. */
    fun placeCharacter(characters: List<*>, index: Int, x: Int, y: Int, size: Int) {
        val hole = WelraVioHoleView(
            this,
            characters[index] as MoleCharacter,
            x,
            y,
            size,
            onCharacterDismiss = { viewModel.dismiss(it) },
            onCharacterWhack = { viewModel.hit(it) },
        )
        holeViews[index] = hole
        (binding.baseLayout as FrameLayout).addView(hole)
    }

    /** A decoration in front of the holes (grass). */
    fun placeHead(x: Int, y: Int, size: Int) = placeDecoration(R.drawable.whack_a_mole_head, x, y, size)

    /** A decoration in front of the holes (stone). */
    fun placeTail(x: Int, y: Int, size: Int) = placeDecoration(R.drawable.whack_a_mole_tail, x, y, size)

    /** A decoration in front of the holes (flower). */
    fun placeBody(x: Int, y: Int, size: Int) = placeDecoration(R.drawable.whack_a_mole_body, x, y, size)

    private fun placeDecoration(drawableResId: Int, x: Int, y: Int, size: Int) {
        val image = ImageView(this)
        image.setImageResource(drawableResId)
        (binding.baseLayout as FrameLayout).addView(image)
        ViewUtils.setFrame(image, x, y, size, size)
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(WelraVioActivity::arguments)
    }
}
