package app.crossing

import android.content.Intent
import android.os.Looper
import app.constant.GameInfo
import app.flows.StatePair
import app.matrix.Grid2D
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.geometry.MatrixPoint
import app.result.Crossing
import crossing.AnimalType
import crossing.CrossingAnimal
import crossing.CrossingSegment
import crossing.GoalSegment
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView
import info.velreto.braintraining.data.localstorage.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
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
import sound.SoundPlayer
import testing.ResultScreen
import java.time.Duration

/**
 * A crossing round on its screen: the board of an 8-goal map, a tap switches a crossing, the
 * animals leave the start one after another and each that reaches a house counts as right or wrong.
 */
@RunWith(RobolectricTestRunner::class)
class CrossingRoundTest {

    @Before
    fun koin() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                viewModel { params -> QuizViewModel(params.get(), null, StatePair(), RoadMapParser(app)) }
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
    fun aTapSwitchesACrossingAndTheAnimalsThatArriveAreCounted() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, CrossingActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, CrossingActivity.delegatedProperties[0], GameArguments(GameInfo.CROSSING, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(CrossingActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            idle(2_500) // the start countdown, then the first question
            val question = viewModel.state!!
            val map = question.roadMap as Grid2D
            assertEquals(30, question.animals.size) // the 8 animal kinds, one a house, sent in turn
            assertEquals(map.columnCount() * map.rowCount(), activity.roadViews.toList().size)

            // An animal at its own house scores 6; at another's, seed / 23 off below 500 (none here).
            val houses = map.pointsWhere { it is GoalSegment }
            val type = (map.getAt(houses[0]) as GoalSegment).animalType
            val other = houses.first { (map.getAt(it) as GoalSegment).animalType != type }
            for (house in listOf(houses[0], other)) {
                CrossingActivityHandler(activity, 4).invoke(kotlin.Pair(house, CrossingAnimal(100, type)))
                activity.animalViews.last().lastPoint = question.startPoint // it came from the start
            }
            idle(300)
            assertEquals("1 right, 1 wrong, 6", "${viewModel.rows} right, ${viewModel.cols} wrong, ${viewModel.seed}")
            // At another's house with 1500 to 1999 left, 48 or 49 come off.
            viewModel.seed = 1600
            CrossingActivityHandler(activity, 4).invoke(kotlin.Pair(other, CrossingAnimal(101, type)))
            activity.animalViews.last().lastPoint = question.startPoint
            idle(300)
            assertTrue("${viewModel.seed}", viewModel.seed in 1551L..1552L)

            // A tap on a crossing switches it to its other road.
            val point = map.pointsWhere { it is CrossingSegment }.first()
            val crossing = map.getAt(point) as CrossingSegment
            val index = crossing.index
            (activity.roadViews.getAt(point) as CrossingRoadView).performClick()
            idle(100)
            assertEquals(index + 1, crossing.index)
            assertEquals(crossing, (activity.roadViews.getAt(point) as CrossingRoadView).road)

            // The first animal leaves the start after 2 s; the animals walk to the houses.
            idle(2_000)
            assertTrue(activity.animalViews.isNotEmpty())
            repeat(60) { idle(1_000) }
            assertTrue(viewModel.lastStep >= 1)
            assertEquals(viewModel.lastStep, viewModel.rows + viewModel.cols)

            // The next animal to arrive counts as the last: the round ends, its score is saved.
            viewModel.lastStep = question.animals.size - 1
            val opened = testing.waitFor(1_000) { shadowOf(activity).nextStartedActivity }
            ResultScreen.checkSaved(opened, GameInfo.CROSSING, viewModel.seed)
            val saved = GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
            saved.query("SELECT correct_count FROM crossing_histories").use { it.moveToLast(); assertEquals(viewModel.rows, it.getInt(0)) }
        }
    }

    @Test
    fun theLevelFollowsTheRightCrossingsLessTwiceTheWrongOnesAsEachAnimalLeaves() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = QuizViewModel(GameArguments(GameInfo.CROSSING, null, NoArgs.INSTANCE), null, StatePair(), RoadMapParser(app))
        val animals = listOf(CrossingAnimal(0, AnimalType.FOX), CrossingAnimal(1, AnimalType.PIG))
        viewModel.items = ArrayList(animals)
        viewModel.width = 20 // right crossings
        viewModel.padding = 3 // wrong crossings: a span of 14 is level 7
        viewModel.applyLayout(MatrixPoint(1, 0))
        assertEquals(kotlin.Pair(MatrixPoint(1, 0), animals[0]), viewModel.answerLive.value)
        assertEquals(7, (viewModel.resultData as Crossing).lastLevel)
        assertEquals(CrossingLevel.speed(7), viewModel.scale.value)
        assertEquals(CrossingLevel.interval(7), viewModel.duration)
        viewModel.padding = 10 // no span left: level 1
        viewModel.applyLayout(MatrixPoint(1, 0))
        assertEquals(1, (viewModel.resultData as Crossing).lastLevel)
        viewModel.padding = 0
        viewModel.applyLayout(MatrixPoint(1, 0)) // no animal left: the level stays
        assertEquals(1, (viewModel.resultData as Crossing).lastLevel)
    }
}

