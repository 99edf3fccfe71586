package app.tutorial5

import android.content.Intent
import android.os.Looper
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.tutorial.TutorialActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import org.junit.Assert.assertFalse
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
        DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app)).migrate()
        val game = GameInfo.values().first { it != GameInfo.UNKNOWN && it != GameInfo.PIANO }
        assertEquals(WatchState.NOT_WATCHED, database.gameDao().getGameById(game)!!.tutorialStatus)
        val gameArguments = GameArguments(game, null, NoArgs.INSTANCE)
        val viewModel = TutorialViewModel(TutorialArguments(gameArguments, null), null,
            GameQueryDao(database.gameDao()), database.gameHistoryDao() as GameHistoryDao2)

        viewModel.loadPlayerStatusCoroutine()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WatchState.WATCHED, database.gameDao().getGameById(game)!!.tutorialStatus)
        assertEquals(Unit, viewModel.finishEvent.value)
        assertEquals(gameArguments, viewModel.openGameEvent.value)
        database.close()
    }

    @Test
    fun theNextButtonStepsThePagesAndStopsOnTheLast() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    val histories = db.gameHistoryDao() as GameHistoryDao2
                    TutorialViewModel(params.get(), AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
                        GameQueryDao(db.gameDao()), histories)
                }
            })
        }
        // Ordinal 16 is one of the games with three tutorial pages.
        val arguments = TutorialArguments(GameArguments(GameInfo.values()[16], null, NoArgs.INSTANCE), null)
        val intent = Intent(app, TutorialActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, TutorialActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            var pageTurns = 0
            viewModel.nextPageEvent.observeForever { pageTurns++ }
            val next = TutorialClickListener(activity, 0)
            assertEquals(3, viewModel.pageCount)
            assertEquals(Pair(1, 3), viewModel.pageNumber.value)

            next.onClick(null)
            assertEquals(1, pageTurns)
            viewModel.pageCallback.onPageSelected(1)
            assertEquals(Pair(2, 3), viewModel.pageNumber.value)
            assertTrue(viewModel.nextButtonVisible.value as Boolean)
            next.onClick(null)
            viewModel.pageCallback.onPageSelected(2)
            assertEquals(Pair(3, 3), viewModel.pageNumber.value)
            assertFalse(viewModel.nextButtonVisible.value as Boolean)
            assertTrue(viewModel.startButtonVisible.value as Boolean)
            // On the last page the next button does nothing.
            next.onClick(null)
            assertEquals(2, pageTurns)
        }
    }
}
