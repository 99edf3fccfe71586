package info.velreto.braintraining.ui.games.welravio

import android.os.Bundle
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
