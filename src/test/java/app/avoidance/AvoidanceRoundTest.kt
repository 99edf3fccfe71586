package app.avoidance

import android.content.Intent
import android.os.Looper
import android.view.View
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.AvoidanceResult
import app.result.ResultArguments
import app.steer.VehicleType
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ResultScreen
import java.time.Duration

/**
 * An avoidance round on its screen: after the countdown the car drives up the road, a tap steers
 * it one lane, a pause stops the road, the object sets come down the road until the 20th heart,
 * then the goal line, and the result screen shows what the round scored.
 */
@RunWith(RobolectricTestRunner::class)
class AvoidanceRoundTest {

    @Before
    fun koin() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                viewModel { params -> AvoidanceViewModel(params.get(), null, StatePair()) }
                single { sound.SoundPlayer(app, SettingsPrefs(app)) }
                single { SoundPlayer(app, SettingsPrefs(app)) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theCarSteersAndTheRoundEndsAfterTheGoalWithItsResult() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AvoidanceActivity::class.java)
        val arguments = GameArguments(GameInfo.AVOIDANCE, null, NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, AvoidanceActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(AvoidanceActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            var shown: ResultArguments? = null
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            idle(2_500) // the scene (at 1.5 s), then the countdown
            val car = activity.car!!
            assertEquals(6, activity.rocks.size)
            // The first object set lies over frames 90 + 60 * rate (rates 1 to 4), in frame order:
            // the loop takes the head of the queue at the frame equal to its own.
            val frames = activity.objectManager.queue.map { it.frame }
            assertEquals(frames.sorted(), frames)
            assertTrue(frames.isNotEmpty() && frames.all { it in 150L..330L })
            idle(3_000) // the engine starts; a second later taps steer and the car speeds up to 50 km/h
            assertEquals(50, activity.speedCount.element)
            val lane = activity.laneWidth
            val x = car.frame.x
            activity.findViewById<View>(R.id.rightButton).performClick()
            // The frame loop runs on the wall clock (System.nanoTime): a frame every 1/60 s.
            testing.waitUntil(16) { car.frame.x >= x + lane }
            assertEquals(x + lane, car.frame.x, 0.5f)
            // Paused, the road stands still under the pause dialog; resumed, it goes on.
            activity.findViewById<View>(R.id.pauseButton).performClick()
            idle(100)
            assertEquals(View.VISIBLE, activity.getPauseBinding().rootView.visibility)
            assertTrue(activity.loopJob?.isActive != true) // the frame loop is stopped
            val frame = activity.displayedLines
            idle(320)
            assertEquals(frame, activity.displayedLines)
            activity.getPauseBinding().resumeButton.performClick()
            testing.waitUntil(16) { activity.displayedLines > frame }
            // The first object set is queued; its heart is counted as the 20th, which brings the goal.
            viewModel.heartsSpawned = 19
            testing.waitUntil(16) { shown != null }
            assertTrue(viewModel.heartsSpawned >= 20)
            assertNotNull(shown) // past the goal: the car drives off, the game-end animation, the result
            idle(1_000)
            val opened = shadowOf(activity).nextStartedActivity
            val result = shown!!.gameResult as AvoidanceResult
            assertEquals(viewModel.elapsedTime, result.score)
            assertEquals(viewModel.heartCount, result.heartCount)
            assertEquals(20, result.heartTotalCount)
            assertEquals(viewModel.frameCount, result.collisionCount)
            assertTrue(result.maxSpeed >= 50)
            assertEquals(arguments, shown!!.gameArguments)
            ResultScreen.checkSaved(opened, GameInfo.AVOIDANCE, result.score)
            val saved = GlobalContext.get().get<AppDatabase>().avoidanceHistoryDao()
            assertEquals(result.distanceMeter, runBlocking { saved.distance() })
        }
    }

    /** Starts a round and runs [play] on its screen once taps steer the car. */
    private fun playRound(play: (AvoidanceActivity) -> Unit) {
        val intent = Intent(RuntimeEnvironment.getApplication(), AvoidanceActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, AvoidanceActivity.delegatedProperties[0], GameArguments(GameInfo.AVOIDANCE, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(AvoidanceActivity::class.java, intent).setup().use { controller ->
            idle(5_500) // the scene, the countdown, then a second of engine
            play(controller.get())
        }
    }

    @Test
    fun twoQuickTapsSteerInTheOrderTapped() = playRound { activity ->
        val car = activity.car!!
        val x = car.frame.x
        testing.tapCentre(activity, activity.findViewById(R.id.rightButton))
        testing.tapCentre(activity, activity.findViewById(R.id.leftButton))
        testing.waitUntil(16) { car.frame.x != x }
        assertTrue(car.frame.x > x) // right first
    }

    @Test
    fun aCrossRoadCarFromTheLeftDrivesRight() = playRound { activity ->
        activity.placeVehicle(VehicleType.BLACK_CAR, flagEnabled = false, flagOffsetX = 0f, flagOffsetY = 0f)
        val vehicle = activity.vehicles.last() as View
        val x = vehicle.x
        testing.waitUntil(16) { vehicle.x != x }
        assertTrue(vehicle.x > x)
    }
}
