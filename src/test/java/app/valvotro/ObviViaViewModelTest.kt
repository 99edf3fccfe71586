package app.valvotro

import app.achievements.AnalyticsTracker
import app.achievements.VelnoVikRepository
import app.di.DatabaseDefinitions
import app.gamedetail.viewmodel.GameDetailArguments
import app.obvivia.ObviViaDetailArguments
import app.obvivia.ObviViaDetailViewModel
import app.obvivia.RadarChartData
import app.sybefen.ObviViaResultArguments
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SystemPrefs
import app.prefs.SettingsPrefs
import app.util.DateUtils
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import mapper.DailyGameMapper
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

/**
 * Today's training: the day's games are made and stored, starting it opens the first unfinished one,
 * and once each has a result it opens the day's result; the detail shows the level and the scores.
 */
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
    fun todaysGamesAreMadePlayedInTurnAndScored() = runBlocking {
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
        assertEquals(games.map { it.game }.toSet(), repository.getLevelHistory(today).map { it.game }.toSet())

        selectEntry(viewModel)
        assertEquals(GameDetailArguments(games[0].game, today), viewModel.thirdGameStats.value)

        // Each game's result as the result screen records it; then starting again opens the result.
        val scores = listOf(1100L, 600L, 3000L)
        games.zip(scores).forEach { (game, score) -> repository.updateGameResult(score, game.game, today, Date()) }
        viewModel.games = repository.getLevelHistory(today).map { DailyGameMapper.toDto(it) }
        assertTrue(viewModel.games.all { it.isCompleted() })
        selectEntry(viewModel)
        assertEquals(ObviViaResultArguments(today), viewModel.fourthGameStats.value)

        // The detail screen shows the day's level and each game's score out of 100.
        val detail = ObviViaDetailViewModel(ObviViaDetailArguments(today), repository)
        val results = mutableListOf<Any?>()
        detail.closeEvent.observeForever { results.add(it) }
        testing.waitUntil { results.isNotEmpty() }
        // 4700 points in all: level 32.
        assertEquals(VelnoVikRepository.calculateProgressLevel(repository.getLevelHistory(today)), detail.level.value)
        assertEquals(32, detail.level.value)
        val byGame = games.map { it.game }.zip(scores).toMap()
        assertEquals(
            repository.getLevelHistory(today).map { RadarChartData(it.game.titleRes, minOf(100f, (byGame.getValue(it.game) * 100 / 2200).toFloat())) },
            results.single(),
        )
    }
}
