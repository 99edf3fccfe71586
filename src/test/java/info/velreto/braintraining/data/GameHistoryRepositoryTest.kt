/*
 * Checks GameHistoryRepository as the app's own Koin graph builds it. After migration seeds the
 * game rows, two Sort plays are saved; the repository's history questions, Sort's best score, the
 * shared history table and Sort's own table are then checked, and refreshAll is shown to leave no
 * history behind.
 */
package info.velreto.braintraining.data

import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.migration.DataMigrator
import app.result.SortResult
import info.velreto.braintraining.appModule
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameHistoryRepositoryTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aSavedPlayCountsAsHistoryRaisesTheBestScoreAndIsGoneAfterRefreshAll() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The app's own Koin graph (the one App starts) hands out the database and the repository.
        val koin = startKoin {
            androidContext(app)
            modules(appModule)
        }.koin
        val db = koin.get<AppDatabase>()
        // Seeding first gives Sort the game row whose best score is read below.
        koin.get<DataMigrator>().migrate()
        val repository = koin.get<GameHistoryRepository>()
        assertFalse(repository.hasHistoryFor(GameInfo.SORT))

        repository.saveHistory(GameInfo.SORT, SortResult(120, 12, 1, 900.0), Date(1_000), Date(2_000))
        // A second, lower score: 90 against the earlier 120.
        repository.saveHistory(GameInfo.SORT, SortResult(90, 9, 3, 1_100.0), Date(5_000), Date(6_000))

        assertTrue(repository.hasHistoryFor(GameInfo.SORT))
        assertFalse(repository.hasHistoryFor(GameInfo.MONEY))
        // The best stays 120: only a higher score beats it.
        assertEquals(120L, db.gameDao().getGameById(GameInfo.SORT)!!.bestScore)
        // Against the stored best of 120, a score of 121 counts as a later record and 120 itself
        // does not.
        assertTrue(repository.hasLaterRecord(GameInfo.SORT, 121))
        assertFalse(repository.hasLaterRecord(GameInfo.SORT, 120))
        // The shared table holds both plays, 120 before 90.
        assertEquals(listOf(120L, 90L), koin.get<AppDatabase>().gameHistoryDao().getByGame(GameInfo.SORT).map { it.score })
        // Each saved play also gets a row in Sort's own table, so two plays give a count of 2.
        db.openHelper.readableDatabase.query("SELECT count(*) FROM sort_histories").use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }

        repository.refreshAll()
        // After refreshAll no game has any history left.
        assertFalse(repository.hasAnyHistory())
        db.close()
    }
}
