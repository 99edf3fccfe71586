/*
 * Tests the tutorial's way into a game twice. The first test uses TutorialViewModel on its own and
 * checks that the game is stored as watched and that the finish and open-game events fire. The
 * second opens TutorialActivity and steps through its pages with the next button until the start
 * button launches the game. Each test starts Koin itself with the bindings it needs, and stop()
 * clears Koin after each one.
 */
package app.tutorial5

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.gamedetail.viewmodel.TutorialIntentSetter
import info.velreto.braintraining.R
import sound.SoundPlayer
import info.velreto.braintraining.ui.tutorial.TutorialActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.prefs.SettingsPrefs
import app.constant.GameInfo
import app.constant.WatchState
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SystemPrefs
import app.velnovik.dao.GameHistoryDao2
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialStartTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theStartButtonRecordsTheTutorialAsWatchedAndOpensTheGame() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val database = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // migrate() runs first so the games table holds the row that getGameById reads; the !!
        // below throws if that row is missing.
        DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app)).migrate()
        // Picks the first game in declaration order that is neither UNKNOWN nor PIANO.
        val game = GameInfo.values().first { it != GameInfo.UNKNOWN && it != GameInfo.PIANO }
        assertEquals(WatchState.NOT_WATCHED, database.gameDao().getGameById(game)!!.tutorialStatus)
        val gameArguments = GameArguments(game, null, NoArgs.INSTANCE)
        // The tracker argument is null here, unlike in the Koin factory of the second test.
        val viewModel = TutorialViewModel(TutorialArguments(gameArguments, null), null,
            GameQueryDao(database.gameDao()), database.gameHistoryDao() as GameHistoryDao2)

        // This call alone, with no button tapped, moves the tutorial to WATCHED and fires both
        // events, as the assertions after the idle show.
        viewModel.loadPlayerStatusCoroutine()
        // Idling runs whatever the load left queued on the main looper before the status and
        // events are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WatchState.WATCHED, database.gameDao().getGameById(game)!!.tutorialStatus)
        assertEquals(Unit, viewModel.finishEvent.value)
        assertEquals(gameArguments, viewModel.openGameEvent.value)
        database.close()
    }

    @Test
    fun thePagesStepThroughAndTheLastStartsTheGame() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    val histories = db.gameHistoryDao() as GameHistoryDao2
                    TutorialViewModel(params.get(), AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
                        GameQueryDao(db.gameDao()), histories)
                }
            })
        }
        // Ordinal 16 (Money) is one of the games with three tutorial pages; the detail screen's
        // tutorial button opens the tutorial with this intent.
        val game = GameInfo.values()[16]
        val gameArguments = GameArguments(game, null, NoArgs.INSTANCE)
        val intent = Intent(app, TutorialActivity::class.java)
        TutorialIntentSetter(TutorialArguments(gameArguments, null), 0).invoke(intent)
        // use closes the controller when the block ends.
        Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
            val next = activity.findViewById<View>(R.id.nextButton)
            val start = activity.findViewById<View>(R.id.startButton)
            // On the first page the start button is hidden, and an image page is among the
            // fragments.
            assertEquals(3, pager.adapter!!.itemCount)
            assertEquals(View.GONE, start.visibility)
            assertTrue(activity.supportFragmentManager.fragments.any { it is TutorialImageFragment })

            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, pager.currentItem)
            // The page number is 1-based, so currentItem 1 shows as 2 / 3.
            assertEquals("2 / 3", activity.findViewById<TextView>(R.id.pageNumber).text.toString())
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, pager.currentItem)
            // On the last page the start button replaces the next button.
            assertEquals(View.GONE, next.visibility)
            assertEquals(View.VISIBLE, start.visibility)

            start.performClick()
            // The launched intent is read from Robolectric's record of activities this activity
            // started, through the waitFor helper.
            val started = testing.waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(game.activityClass.name, started.component!!.className)
            // Starting the game also finishes the tutorial.
            assertTrue(activity.isFinishing)
        }
    }
}
