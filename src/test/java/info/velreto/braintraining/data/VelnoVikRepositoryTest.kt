/*
 * Checks how VelnoVikRepository handles one day's daily games on a migrated database.
 * createObviVia stores the day's games, updateGameResult records a result per game, and
 * getLevelHistory and getFirstUnfinishedGame read the stored state back. A rewarded-ad record for
 * the day is then written and queried.
 */
package info.velreto.braintraining.data

import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SystemPrefs
import app.util.DateUtils
import app.velnovik.dao.GameHistoryDao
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VelnoVikRepositoryTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theDaysGamesAreStoredCompletedOneByOneAndTheRewardedAdIsRemembered() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
        val repository = VelnoVikRepository(
            db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
            db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app),
        )
        // Every call below uses this same start-of-day value as the day.
        val day = DateUtils.startOfDay(Date())

        val games = repository.createObviVia(day)
        // Creating the day's games stores three of them.
        assertEquals(3, repository.getLevelHistory(day).size)

        // A result of 40 for the first game marks it completed.
        repository.updateGameResult(40, games[0].game, day, Date())
        // A second result for the same game keeps the first score.
        repository.updateGameResult(10, games[0].game, day, Date())
        val stored = repository.getLevelHistory(day)
        // The first score, 40, is kept; the later 10 is not stored.
        assertEquals(40L, stored.single { it.game == games[0].game }.score)
        // Only the game that got a result counts as completed.
        assertEquals(1, stored.count { it.isCompleted() })
        // With the first game completed, the first unfinished game is another one.
        assertTrue(repository.getFirstUnfinishedGame(day)!!.game != games[0].game)

        // No ad has been recorded for the day yet.
        assertFalse(repository.hasRewardedAdForDate(day))
        repository.recordRewardedAdWatched(day)
        // Once recorded, the same day reports the rewarded ad.
        assertTrue(repository.hasRewardedAdForDate(day))
        db.close()
    }
}
