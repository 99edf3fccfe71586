package info.velreto.braintraining.ui.games.zalrolor

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.model2.GameArguments
import app.history.enums.OrderViewModel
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
 * restaurant's area. Its arguments come in the Intent under the name of [arguments]; the game's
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
        viewModel.timerText.observe(this) { root.findViewById<TextView>(R.id.time).text = it.toString() }
        viewModel.pendingAnswer.observe(this) { root.findViewById<TextView>(R.id.score).text = "$it / 6" }
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    /** The screen's views that the game code reaches: the restaurant's area. */
    class ZalroLorBinding(@JvmField val root: ConstraintLayout, @JvmField val gameArea: FrameLayout)

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ZalroLorActivity::arguments)
    }
}
