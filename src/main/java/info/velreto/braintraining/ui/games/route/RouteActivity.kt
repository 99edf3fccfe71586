package info.velreto.braintraining.ui.games.route

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.binding.ObviViaDetailBinding
import app.device.DeviceEnvironment
import app.model2.GameArguments
import app.navigation.RouteActionHandler
import app.navigation.RouteEventHandler
import app.navigation.RoutePlanner
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import info.velreto.braintraining.ui.games.route.view.RouteControllerView
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The screen of this game: the route table over the move controller. The planner's events reach
 * the views through RouteEventHandler (one id an event) and the controller's buttons reach the
 * planner through RouteEventHandler (a direction) and RouteActionHandler (delete, execute). Its
 * arguments come in the Intent under the name of [arguments]; the game's other code reads them
 * through [argumentsDelegate] and [delegatedProperties].
 */
class RouteActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: ObviViaDetailBinding

    val routePlanner: RoutePlanner by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    val deviceEnvironment: DeviceEnvironment by lazy { DeviceEnvironment(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ObviViaDetailBinding.bind(layoutInflater.inflate(R.layout.activity_route, null, false))
        setContentView(binding.root)
        GameScreens.prepare(this)
        val controller = binding.controller as RouteControllerView
        controller.setMoveButtonClick { RouteEventHandler(this, DIRECTION).invoke(it) }
        controller.setMoveButtonClickWithFull { RouteEventHandler(this, 0).invoke(Unit) }
        controller.setDeleteButtonClickListener { RouteActionHandler(this, 0).invoke() }
        controller.setPlannedMoveButtonClick { RouteActionHandler(this, 3).invoke() }
        controller.setExecuteButtonClick { RouteActionHandler(this, 1).invoke() }

        val planner = routePlanner
        show(planner.startEvent, 16)
        show(planner.routeUpdateEvent, 17)
        show(planner.countLive, 10)
        show(planner.addStepsEvent, 1)
        show(planner.stepCountEvent, 2)
        show(planner.retryEvent, 3)
        show(planner.routeStateEvent, 4)
        show(planner.statusEvent, 5)
        show(planner.stopEvent, 6)
        show(planner.moveEvent, 7)
        show(planner.pauseEvent, 8)
        show(planner.notifyEvent, 9)
        show(planner.clearEvent, 11)
        show(planner.stepEvent, 12)
        show(planner.hasSteps, 13)
        show(planner.hasStepsEvent, 14)
        show(planner.activeLive, 15)
        show(planner.resetEvent, 18)
        show(planner.doneEvent, 19)
        planner.navigator.observe(this) { binding.root.findViewById<TextView>(R.id.time).text = it.toString() }
    }

    /** Each value of [live] goes to RouteEventHandler [id]. */
    private fun show(live: LiveData<*>, id: Int) {
        live.observe(this) { RouteEventHandler(this, id).invoke(it) }
    }

    override fun getGameLogic(): FullGameScreen = routePlanner

    override fun getMenu(): GameStateHost = routePlanner

    override fun getController(): GameController = routePlanner

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    companion object {
        /** RouteEventHandler's id for a direction sent to the planner (any id above 20). */
        private const val DIRECTION = 21

        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(RouteActivity::arguments)
    }
}
