/*
 * Plays a cube-counting round through its activity, with Koin started inside the test and wired to
 * the app database, a sound player and a view-model factory. The test clicks one wrong answer
 * button and then eight right ones. For each map it checks the pool the map comes from, that the
 * map differs from the one before, the cube count and the points added. Finally it checks the
 * result arguments sent through secondTimer, the save made by the result screen, and the newest
 * count_cube_histories row. Several fields hold values unlike their names: elapsedTimeLiveData
 * holds the score, elapsedTime holds the cube total, scoreLabel holds the map number and hintCount
 * holds the misses.
 */
package app.zaldelor

import android.content.Intent
import android.os.Looper
import app.achievements.AnalyticsTracker
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.matrix.Grid3D
import app.model2.GameArguments
import app.model2.ZaldeLor
import app.prefs.SettingsPrefs
import app.result.ResultArguments
import app.velnovik.dao.GameHistoryDao2
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
import java.time.Duration

/** A ZaldeLor round through its screen: a wrong count is a miss, eight right counts add up the score and end the game with its result. */
@RunWith(RobolectricTestRunner::class)
class ZaldeLorRoundTest {

    /**
     * Koin is started inside the test body, so it is stopped here to leave a clean global context
     * for other tests.
     */
    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Moves the main looper's clock forward, running every task that falls due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun rightCountsAdvanceAWrongOneIsAMissAndTheEighthEndsTheGame() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(module {
                // The database comes from the app's own definition; it is later fetched from the
                // global container to read the saved row.
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                // The frame's start countdown plays its sounds.
                single { sound.SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    // The tracker shares this database's level-history and game-history DAOs.
                    val analytics = AnalyticsTracker(app, db.obviViaLevelHistoryDao(), db.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app))
                    // The first view-model parameter supplied by the activity is passed as its
                    // first argument.
                    ZaldeLorViewModel(params.get(), analytics, StatePair(), ZaldeLorRepository(app))
                }
            })
        }
        val intent = Intent(app, ZaldeLorActivity::class.java)
        // The round carries a ZaldeLor argument with a null payload.
        val arguments = GameArguments(GameInfo.COUNT_CUBE, null, ZaldeLor(null))
        ActivityArgumentDelegate.putArguments(intent, ZaldeLorActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(ZaldeLorActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500)) // the frame's start countdown ends: the first map
            // A further 100 ms lets the first map settle before it is read.
            idle(100)

            val first = viewModel.currentRound!!
            // the four counts on the buttons, the right one among them
            assertEquals(first.choices.map { it.toString() }, activity.answerButtons.map { it.text.toString() })
            assertTrue(first.cubeCount in first.choices)
            // Clicks the first button whose number is not the right count.
            activity.answerButtons.first { it.text.toString().toInt() != first.cubeCount }.performClick()
            idle(100)
            // hintCount counts the miss.
            assertEquals(1, viewModel.hintCount)
            assertEquals(first, viewModel.currentRound) // a miss keeps the map
            // The score is still 0 after the miss.
            assertEquals(0L, viewModel.elapsedTimeLiveData.value) // and costs points, never below half the score

            var cubes = 0
            var previous: Grid3D? = null
            for (round in 1..8) {
                val question = viewModel.currentRound!!
                // The miss did not advance the round, so the map number still runs from 1 to 8.
                assertEquals(round, viewModel.scoreLabel.value)
                // The map comes from its level's pool, differs from the one before, and the answer counts its cubes.
                val source = viewModel.roundGenerator.question
                // The difficulty level is capped at 7 when picking a pool from mapsByLevel.
                assertTrue(source in viewModel.roundGenerator.mapsByLevel.value[viewModel.difficultyLevel.coerceAtMost(7)]!!)
                val map = source as Grid3D
                assertTrue(previous == null || !map.logicallyEqualsTo(previous))
                // The expected count is the number of true cells in the map's three-dimensional
                // data.
                assertEquals((map.data as List<List<List<*>>>).flatten().flatten().count { it == true }, question.cubeCount)
                previous = map
                val before = viewModel.elapsedTimeLiveData.value!!
                activity.answerButtons.first { it.text.toString().toInt() == question.cubeCount }.performClick()
                cubes += question.cubeCount
                idle(1_000)
                // Each map adds its score by its time, within 17..497.
                assertTrue(viewModel.elapsedTimeLiveData.value!! - before in 17L..497L)
            }
            // elapsedTime ends as the sum of the eight cube counts.
            assertEquals(cubes, viewModel.elapsedTime)
            // One time is recorded for each right answer, and none for the miss.
            assertEquals(8, viewModel.roundTimes.size)
            val score = viewModel.elapsedTimeLiveData.value!!
            // Eight gains of 17 to 497 each bound the score to 136..3976.
            assertTrue(score in 8 * 17L..8 * 497L)

            var shown: ResultArguments? = null
            // The observer is registered before the clock moves, so the result emission is caught.
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            idle(3_000) // the eighth map ended the game: the frame's game-end animation, then the result screen
            assertNotNull(shown)
            // The result type, app.result.ZaldeLor, is a different class from the
            // app.model2.ZaldeLor argument.
            val result = shown!!.gameResult as app.result.ZaldeLor
            assertEquals(score, result.score)
            assertEquals(cubes, result.cubeCount)
            // The one miss becomes the result's incorrect count.
            assertEquals(1, result.incorrectCount)
            val opened = shadowOf(activity).nextStartedActivity
            testing.ResultScreen.checkSaved(opened, GameInfo.COUNT_CUBE, score)
            val db = org.koin.core.context.GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
            // Sorting by id descending puts the newest row first.
            db.query("SELECT cube_count FROM count_cube_histories ORDER BY id DESC").use { row ->
                assertTrue(row.moveToFirst())
                assertEquals(cubes, row.getInt(0))
            }
        }
    }
}
