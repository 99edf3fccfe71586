package info.velreto.braintraining.ui.games.avoidance

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.avoidance.AvoidanceCallback
import app.avoidance.AvoidanceViewModel
import app.avoidance.SideTapCallback
import app.avoidance.animateCounter
import app.avoidance2.AvoidanceCarView
import app.avoidance2.CheckeredLineView
import app.avoidance2.DashedLineView
import app.avoidance2.HeartEffectView
import app.avoidance2.HeartView
import app.avoidance2.Obstacle
import app.avoidance2.RoadBorderView
import app.avoidance2.RoadView
import app.avoidance2.RockView
import app.avoidance2.StartLineView
import app.avoidance2.VehicleImageView
import app.binding.AchievementItemBinding2
import app.binding.GameScreenBinding
import app.geometry.CGRect
import app.geometry.CGSize
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import app.steer.VehicleType
import com.bumptech.glide.AvoidanceLevelLoader
import com.bumptech.glide.DimensionUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer

/**
 * The screen of this game: a road of four lanes scrolling down the game area, the car near its
 * bottom (a tap on the left or right half steers it one lane), and what the object sets of
 * [objectManager] bring down the road: rocks, hearts, vehicles and cross roads. The view model's
 * events reach the screen through AvoidanceCallback (one kind an event); the frames run in
 * AvoidanceLoop. Its arguments come in the Intent under the name of [arguments]; the game's other
 * code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class AvoidanceActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: AchievementItemBinding2

    val viewModel: AvoidanceViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    private val engineSoundPlayerLazy: Lazy<app.avoidance.SoundPlayer> = inject()

    /** The car's sounds: engine start, idling, collision and heart. */
    val engineSoundPlayer: app.avoidance.SoundPlayer
        get() = engineSoundPlayerLazy.value

    /** The game area's size, the unit of speed (a 72nd of its height), the road's side margin and a lane's width. */
    lateinit var gameAreaSize: CGSize

    @JvmField
    var unitSize = 0f

    @JvmField
    var margin = 0f

    @JvmField
    var cellWidth = 0f

    lateinit var objectManager: AvoidanceLevelLoader

    @JvmField
    var car: AvoidanceCarView? = null

    @JvmField
    var road: RoadView? = null

    @JvmField
    var startLine: StartLineView? = null

    @JvmField
    var checkeredLine: CheckeredLineView? = null

    @JvmField
    val rocks: MutableList<RockView> = ArrayList()

    @JvmField
    val hearts: MutableList<HeartView> = ArrayList()

    @JvmField
    val heartEffects: MutableList<HeartEffectView> = ArrayList()

    @JvmField
    val roadBorders: MutableList<RoadBorderView> = ArrayList()

    @JvmField
    val dashedLines: MutableList<DashedLineView> = ArrayList()

    /** The vehicles on the road, by their id; a vehicle gone off the road leaves null. */
    @JvmField
    val vehicles: MutableList<Obstacle?> = ArrayList()

    /** The frame loop (AvoidanceLoop). */
    @JvmField
    var loopJob: Job? = null

    /** Taps steer only while this is set (a second after the engine starts). */
    @JvmField
    var steerEnabled = false

    /** The road's move a frame: the speed shown / 50 units (AvoidanceCounter). */
    @JvmField
    var carOffset = 0f

    /** The speed shown, counted towards the view model's speed by [spawnVehicle]. */
    @JvmField
    val speedCount = Ref.IntRef()

    private var speedCountJob: Job? = null

    /** The frame count of the loop, and the time the next frame is due (System.nanoTime). */
    @JvmField
    var displayedLines = 0L

    @JvmField
    var nextFrameTime = 0L

    val roadView: RoadView?
        get() = road

    val carView: AvoidanceCarView?
        get() = car

    val colliders: MutableList<Obstacle?>
        get() = vehicles

    val sideMargin: Float
        get() = margin

    val laneWidth: Float
        get() = cellWidth

    val step: Float
        get() = carOffset

    /** The road a set of objects takes at the start speed: one unit (a set spans 60 frames at 50 km/h). */
    val travelDistance: Float
        get() = unitSize

    var spawning: Boolean
        get() = steerEnabled
        set(value) {
            steerEnabled = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_avoidance, null, false) as ConstraintLayout
        val title = root.findViewById<View>(R.id.title)
        val gameArea = root.findViewById<FrameLayout>(R.id.gameArea)
        val header = GameScreenBinding(root, title, title, title, title, root.findViewById(R.id.time), root.findViewById(R.id.totalCount), 0)
        binding = AchievementItemBinding2(root, gameArea, header, gameArea)
        setContentView(root)
        engineSoundPlayer.job = SupervisorJob()
        uikit.GameScreens.prepare(this)
        root.findViewById<View>(R.id.leftButton).setOnClickListener { SideTapCallback(this, 0).invoke() }
        root.findViewById<View>(R.id.rightButton).setOnClickListener { SideTapCallback(this, 1).invoke() }
        val model = viewModel
        handle(model.startEvents, 12) // the scene (1.5 s after the start, after layout)
        model.timeoutEvents.observe(this) {
            // The countdown is over: the idling sound and the frames, the engine and the speed.
            AvoidanceCallback(this, 13).invoke(it)
            AvoidanceCallback(this, 16).invoke(it)
        }
        handle(model.scoreState, 9)
        handle(model.steps, 10)
        handle(model.gameEnded, 11)
        handle(model.levelUpEvents, 6) // a collision shakes the screen
        handle(model.nextRoundEvents, 7) // and sounds
        handle(model.hitEvents, 8) // a heart
        handle(model.updateEvents, 17) // the goal line comes down the road
        handle(model.stopEvents, 14)
        handle(model.cleanupEvents, 5) // past the goal: the car drives off, then the round ends
        handle(model.resultEvents, 15)
        handle(model.destroyEvents, 15)
    }

    override fun onDestroy() {
        engineSoundPlayer.job.cancel()
        super.onDestroy()
    }

    /** Each value of [live] goes to AvoidanceCallback [kind]. */
    private fun handle(live: LiveData<*>, kind: Int) {
        live.observe(this) { AvoidanceCallback(this, kind).invoke(it) }
    }

    /** The speed shown counts to [speed], one km/h every [delayMs] ms (AvoidanceSpawn). */
    fun spawn(speed: Int, delayMs: Long) = spawnVehicle(this, speed, delayMs)

    fun createHeart(): HeartView {
        val size = cellWidth * 0.6f
        return HeartView(this, CGRect(0f, -size, size, size))
    }

    /** A cross road of one lane, the width of the game area. */
    fun createRoadBorder(): RoadBorderView =
        RoadBorderView(this, CGRect(0f, -cellWidth, gameAreaSize.width, cellWidth), margin)

    /** A cross road of two lanes with a dashed line between them. */
    fun createDashedLine(): DashedLineView =
        DashedLineView(this, CGRect(0f, -cellWidth * 2, gameAreaSize.width, cellWidth * 2), margin, cellWidth)

    /**
     * A vehicle on the cross road just above the game area: from the right ([flagEnabled]) or the
     * left edge, [flagOffsetX] further out and [flagOffsetY] one lane up for the second lane.
     */
    fun placeVehicle(vehicleType: VehicleType, flagEnabled: Boolean, flagOffsetX: Float, flagOffsetY: Float) {
        val height = 0.6f * cellWidth
        val width = height * vehicleType.size
        val x = if (flagEnabled) gameAreaSize.width - width + flagOffsetX else -flagOffsetX
        val y = -cellWidth - flagOffsetY + (cellWidth - height) / 2
        val vehicle = VehicleImageView(this, CGRect(x, y, width, height), vehicleType, flagEnabled, vehicles.size, AvoidanceCallback(this, 1))
        vehicle.translationZ = 5f
        binding.gameArea.addView(vehicle)
        vehicles.add(vehicle)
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AvoidanceActivity::arguments)

        /** The view model's speed ([speed] km/h) reached the screen: the speed shown counts to it. */
        @JvmStatic
        fun spawnVehicle(activity: AvoidanceActivity, speed: Int, delayMs: Long) {
            activity.speedCountJob?.cancel()
            activity.speedCountJob = activity.lifecycleScope.launch {
                animateCounter(activity.speedCount, speed, activity, delayMs)
            }
        }
    }
}
