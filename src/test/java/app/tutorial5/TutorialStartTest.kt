package app.tutorial5

import android.os.Looper
import app.achievements.GameQueryDao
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
}
