/*
 * Opens TutorialActivity for Crossing, Avoidance and Route under Robolectric and drives each
 * tutorial page by moving the paused main looper's clock. After each step it checks what the page
 * has put into its layout. koin() registers the database, the sound player and a TutorialViewModel
 * factory before each test, and stop() clears Koin afterward so the next test can start it again.
 * tutorialOf builds the launch intent the same way for every game, so the three tests differ only
 * in the game and in the page checks.
 */
package app.tutorial

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.constant.GameInfo
import app.avoidance2.AvoidanceCarView
import app.avoidance2.HeartView
import app.avoidance2.SteerButton
import app.crossing2.MovingAnimalView
import app.di.DatabaseDefinitions
import app.gamedetail.viewmodel.TutorialIntentSetter
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.route.animation.TutorialRoute1Fragment
import app.route.animation.TutorialRoute2Fragment
import app.route.animation.TutorialRoute3Fragment
import app.scene.FallingImageView
import app.scene.LaneView
import app.scene.TutorialAvoidance1Fragment
import app.scene.TutorialAvoidance2Fragment
import app.scene.TutorialAvoidance3Fragment
import app.tutorial5.TutorialArguments
import app.tutorial5.TutorialViewModel
import app.velnovik.dao.GameHistoryDao2
import crossing.CrossingSegment
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView
import info.velreto.braintraining.ui.games.route.view.RouteControllerView
import info.velreto.braintraining.ui.games.route.view.RouteTableView
import info.velreto.braintraining.ui.tutorial.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sound.SoundPlayer
import java.time.Duration

/** The tutorial pages of Crossing, Avoidance and Route play their demos in the tutorial screen. */
@RunWith(RobolectricTestRunner::class)
class TutorialRoadGamesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun koin() {
        startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { SoundPlayer(app, SettingsPrefs(app)) }
                // The factory takes the tutorial arguments from the parameters passed when the
                // view model is requested. It builds the tracker and DAOs on the one database
                // single.
                viewModel { params ->
                    val db = get<AppDatabase>()
                    // The cast means gameHistoryDao must return a GameHistoryDao2; otherwise
                    // building the view model fails with a ClassCastException.
                    val histories = db.gameHistoryDao() as GameHistoryDao2
                    TutorialViewModel(params.get(), AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
                        GameQueryDao(db.gameDao()), histories)
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Runs every main-looper task that falls due within the next millis, advancing Robolectric's
     * clock; the demos only move when a test calls this.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun tutorialOf(game: GameInfo): Intent {
        val intent = Intent(app, TutorialActivity::class.java)
        // The setter fills the intent with the game's tutorial arguments, which the activity is
        // then opened with.
        TutorialIntentSetter(TutorialArguments(GameArguments(game, null, NoArgs.INSTANCE), null), 0).invoke(intent)
        return intent
    }

    @Test
    fun theCrossingPageSendsTheAnimalsAndSwitchesTheCrossings() {
        // setup() takes the activity through create, start and resume; use closes the controller
        // when the block ends, even after a failed assertion.
        Robolectric.buildActivity(TutorialActivity::class.java, tutorialOf(GameInfo.CROSSING)).setup().use { controller ->
            idle(500)
            // single() fails the test if the activity holds no Crossing page or more than one.
            val page = controller.get().supportFragmentManager.fragments.filterIsInstance<CrossingTutorialFragment>().single()
            val view = page.requireView()
            assertEquals(app.getString(R.string.tutorial_crossing1), view.findViewById<TextView>(R.id.text).text.toString())
            val wrapper = view.findViewById<FrameLayout>(R.id.wrapper)
            // Only the road cells are kept, so other views added to the same wrapper, such as the
            // moving animal checked below, don't shift the cell indices.
            val roads = (0 until wrapper.childCount).map { wrapper.getChildAt(it) }.filterIsInstance<CrossingRoadView>()
            assertEquals(20, roads.size) // the sample board: 4 columns by 5 rows
            // Cells are counted row by row, so row 2, column 1 is cell 2 × 4 + 1 = 9.
            val crossing = roads[2 * 4 + 1] // (1, 2), the first crossing on the lion's way
            // Before any tap the segment's index is 0; the cast fails if this cell holds a road of
            // another type.
            assertEquals(0, (crossing.road as CrossingSegment).index)
            idle(1_200) // a second, then the lion leaves the start
            // The animal appears as a MovingAnimalView in the wrapper 1.7 s after the page opened
            // (500 + 1 200 ms).
            assertTrue((0 until wrapper.childCount).any { wrapper.getChildAt(it) is MovingAnimalView })
            idle(1_500) // 40 ticks later the pointer taps the first crossing: it switches
            // The index moving from 0 to 1 is the switch, 3.2 s after the page opened.
            assertEquals(1, (crossing.road as CrossingSegment).index)
        }
    }

    @Test
    fun theAvoidancePagesSteerTheCarPastWhatComesDownTheRoad() {
        Robolectric.buildActivity(TutorialActivity::class.java, tutorialOf(GameInfo.AVOIDANCE)).setup().use { controller ->
            val screen = controller.get()
            // Page classes and message strings are matched by position, so both lists must follow
            // the tutorial's page order.
            val pages = listOf(TutorialAvoidance1Fragment::class.java, TutorialAvoidance2Fragment::class.java, TutorialAvoidance3Fragment::class.java)
            val texts = listOf(R.string.tutorial_avoidance1, R.string.tutorial_avoidance2, R.string.tutorial_avoidance3)
            for ((index, type) in pages.withIndex()) {
                if (index > 0) screen.binding.nextButton.performClick() // the screen's next button turns the page
                idle(200)
                // Requiring isResumed also proves this is the page on screen, since an offscreen
                // page kept alive by the pager isn't resumed.
                val view = screen.supportFragmentManager.fragments.single { type.isInstance(it) && it.isResumed }.requireView()
                assertEquals(app.getString(texts[index]), view.findViewById<TextView>(R.id.text).text.toString())
                val wrapper = view.findViewById<FrameLayout>(R.id.wrapper)
                val children = (0 until wrapper.childCount).map { wrapper.getChildAt(it) }
                val car = children.filterIsInstance<AvoidanceCarView>().single()
                // What comes down: the rock row and two cars; the steering bar's halves; four cars and two hearts.
                when (index) {
                    // Both counts go into one list so that a single assertion reports them
                    // together.
                    0 -> assertEquals(listOf(1, 2), listOf(children.count { it is LaneView }, children.count { it is FallingImageView }))
                    1 -> assertEquals(2, children.count { it is SteerButton })
                    else -> assertEquals(listOf(4, 2), listOf(children.count { it is FallingImageView }, children.count { it is HeartView }))
                }
                // The car's position is sampled before the 4.5 s run and compared afterward; the
                // check proves the car moved, not which way.
                val x = car.frame.x
                idle(4_500) // about 150 frames (16 ms and the frame's own time): the script has steered the car
                assertNotEquals(x, car.frame.x)
            }
        }
    }

    @Test
    fun theRoutePagesPlanTheirMovesOnTheirBoards() {
        Robolectric.buildActivity(TutorialActivity::class.java, tutorialOf(GameInfo.ROUTE)).setup().use { controller ->
            val screen = controller.get()
            val pages = listOf(TutorialRoute1Fragment::class.java, TutorialRoute2Fragment::class.java, TutorialRoute3Fragment::class.java)
            val texts = listOf(R.string.tutorial_route1, R.string.tutorial_route2, R.string.tutorial_route3)
            for ((index, type) in pages.withIndex()) {
                if (index > 0) screen.binding.nextButton.performClick()
                idle(200)
                val view = screen.supportFragmentManager.fragments.single { type.isInstance(it) && it.isResumed }.requireView()
                assertEquals(app.getString(texts[index]), view.findViewById<TextView>(R.id.text).text.toString())
                val table = view.findViewById<RouteTableView>(R.id.table)
                assertTrue(table.playerView != null)
                // Enemy counts by page position: none on the first page, two on the second, three
                // on the third.
                assertEquals(listOf(0, 2, 3)[index], table.enemyViews.size) // the page's enemies
                // The moves are read once, before the pointer runs; the assertion after idling
                // reads that same object.
                val moves = view.findViewById<RouteControllerView>(R.id.controller).plannedMoves
                idle(2_500) // the pointer taps the move buttons: the demo's moves are planned
                assertTrue(moves.size > 0)
            }
        }
    }
}
