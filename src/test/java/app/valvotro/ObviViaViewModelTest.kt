package app.valvotro

import app.achievements.AnalyticsTracker
import app.achievements.VelnoVikRepository
import app.di.DatabaseDefinitions
import app.gamedetail.viewmodel.GameDetailArguments
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SystemPrefs
import app.prefs.SettingsPrefs
import app.util.DateUtils
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Today's training: the day's games are made and stored, and starting it opens the first one. */
@RunWith(RobolectricTestRunner::class)
class ObviViaViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = startKoin {
        androidContext(app)
        modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
    }.koin.get<AppDatabase>()

    @After
    fun stop() {
        database.close()
        stopKoin()
    }

    @Test
    fun todaysGamesAreMadeAndTheFirstUnfinishedOneOpens() = runBlocking {
        val today = DateUtils.startOfDay(Date())
        // The games as the app stores them on its first start.
        DataMigrator(
            database.gameDao() as app.velnovik.dao.GameDao,
            database.gameHistoryDao() as dao.GameHistoryDao,
            database.pianoMusicDao() as dao.PianoMusicDao,
            SystemPrefs(app),
        ).migrate()
        val repository = VelnoVikRepository(
            database,
            database.gameDao() as app.velnovik.dao.GameDao,
            database.concentrationHistoryDao() as app.velnovik.dao.GameHistoryDao,
            database.velnoVikDao(),
            database.obviViaHistoryDao(),
            database.obviViaLevelHistoryDao(),
            database.obviViaRewardedAdHistoryDao(),
            ObviViaPrefs(app),
        )
        val analytics = AnalyticsTracker(
            app,
            database.obviViaLevelHistoryDao(),
            database.gameHistoryDao() as dao.GameHistoryDao,
            SettingsPrefs(app),
        )
        val viewModel = ObviViaViewModel(ObviViaArguments(today), analytics, repository, ObviViaPrefs(app))
        assertEquals(true, viewModel.dailyStatus.value)

        updateState(viewModel)
        val games = viewModel.games
        assertEquals(3, games.size)
        assertTrue(games.none { it.isCompleted() })
        // The same three games are stored for the day.
        assertEquals(games.map { it.game }, repository.getLevelHistory(today).map { it.game })

        selectEntry(viewModel)
        assertEquals(GameDetailArguments(games[0].game, today), viewModel.thirdGameStats.value)
    }
}
