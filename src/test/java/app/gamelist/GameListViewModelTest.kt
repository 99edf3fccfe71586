/*
 * Builds the game list view model directly on a migrated database, gives the first unranked game a
 * best score of 1200, runs the ads loader and checks the rows it publishes. The whole test runs
 * inside runBlocking so the suspending DAO calls can be made in sequence. Koin is left running
 * here until stop() ends it after the test.
 */
package app.gamelist

import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.ads.AdManager
import app.constant.GameInfo
import app.constant.LockState
import app.constant.TrophyTier
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.velnovik.dao.GameHistoryDao2
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameListViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theListHasEveryGameWithItsLockAndItsBestScoresTrophyAndTheAdSlot() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val database = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        val histories = database.gameHistoryDao() as GameHistoryDao2
        DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app)).migrate()
        // The first GameInfo that is neither ranked nor UNKNOWN; the !! needs its row to exist
        // after migration.
        val played = database.gameDao().getGameById(GameInfo.values().first { !it.isRanked && it != GameInfo.UNKNOWN })!!
        // The score is set on the entity and then stored, before the view model reads the games.
        played.bestScore = 1200L
        database.gameDao().updateGames(played)
        val viewModel = GameListViewModel(
            AnalyticsTracker(app, database.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
            GameQueryDao(database.gameDao()), histories, AdManager(app), DeviceEnvironment(app))

        GameListAdsLoader(viewModel).invoke()
        // The list is read right after invoke(), so it must already be set by then.
        val rows = viewModel.gameListLive.value!!
        // No play saved yet: no sudoku row; the native ad slot (no ad from the stand-in) is row 7.
        assertTrue(rows[7] is AdItem)
        assertTrue(rows.none { it is SudokuItem })
        val games = rows.filterIsInstance<GameItem>().map { it.game }

        assertEquals(GameInfo.values().filter { it != GameInfo.UNKNOWN }.toSet(), games.map { it.id }.toSet())
        for (game in games) {
            val entity = database.gameDao().getGameById(game.id)!!
            assertEquals(entity.status == LockState.LOCKED, game.isLocked)
        }
        val row = games.first { it.id == played.id }
        assertEquals(1200L, row.bestScore)
        // 1200 gives this game the SILVER2 trophy tier.
        assertEquals(TrophyTier.SILVER2, row.bestScoreRank)
        // A game with no score written for it has no trophy tier.
        assertNull(games.first { it.id != played.id }.bestScoreRank)
        database.close()
    }
}
