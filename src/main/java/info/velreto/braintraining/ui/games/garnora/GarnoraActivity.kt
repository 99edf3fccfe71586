package info.velreto.braintraining.ui.games.garnora

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.binding.ObviViaDetailBinding
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import delegate.ActivityArgumentDelegate
import garnora.ui.ChoiceClickListener
import garnora.ui.GarnoraRenderer
import garnora.ui.GarnoraViewModel
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens
import kotlin.reflect.KProperty

/**
 * The Garnora screen (rock, scissors, paper to an order): the order and the enemy's hand come from
 * the view model through GarnoraRenderer (0 order, 1 enemy hand, 2 the shake of a miss), and the
 * three hand buttons answer through ChoiceClickListener (0 rock, 1 scissors, 2 paper). Its
 * arguments come in the Intent under the name of [arguments]; the game's other code reads them
 * through [argumentsDelegate] and [delegatedProperties].
 */
class GarnoraActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: ObviViaDetailBinding

    val viewModel: GarnoraViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ObviViaDetailBinding.bind(layoutInflater.inflate(R.layout.activity_garnora, null, false))
        setContentView(binding.root)
        // The shared game frame's wiring (pause dialog, countdown, result) of this game screen.
        GameScreens.prepare(this)
        binding.rock.setOnClickListener(ChoiceClickListener(this, 0))
        binding.scissors.setOnClickListener(ChoiceClickListener(this, 1))
        binding.paper.setOnClickListener(ChoiceClickListener(this, 2))
        viewModel.outcome.observe(this, renderer(0))
        viewModel.enemyHand.observe(this, renderer(1))
        viewModel.drawEvent.observe(this, renderer(2))
    }

    private fun renderer(index: Int): Observer<Any?> {
        val render = GarnoraRenderer(this, index)
        return Observer { render.invoke(it) }
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = binding.title

    override fun getGameEndView(): GameEndView = binding.gameEnd

    override fun getCountDownView(): CountDownView = binding.countDown

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(GarnoraActivity::arguments)
    }
}
