/*
 * Checks that the achievement repository unlocks a game's score tiers once and keeps the time each
 * was unlocked. A Koin graph holding only the Room database is started so the storage definition
 * can build it, DataMigrator seeds the rows a fresh start would have, and the repository is built
 * by hand from the database's DAOs. Successive syncAchievements calls with rising Sort scores show
 * which new achievements each call returns, and loadGameAchievements then reads the stored state
 * back.
 */
package info.velreto.braintraining.data

import app.achievements.AchievementRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.SystemPrefs
import app.result.SortResult
import app.velnovik.dao.DatabaseProvider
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

@RunWith(RobolectricTestRunner::class)
class AchievementRepositoryTest {

    @After
    fun stop() {
        // Stops the global Koin context so the next test's startKoin can start a new one instead
        // of failing on an already started context.
        stopKoin()
    }

    @Test
    fun aScoreReachesTheGamesScoreTiersOnceAndTheyStayAchieved() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = startKoin {
            androidContext(app)
            // The storage definition is invoked inside a one-off module and its result cast to
            // AppDatabase, so the test gets the database exactly as that definition builds it.
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // Seeding runs before the repository is used, as on a real first start.
        DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
        val repository = AchievementRepository(
            db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(), db.obviViaHistoryDao(),
            db.gameDao(), db.welreBexCreatedWordDao(),
        )

        // Sort's score tiers are 1501 (500 points) to 1505 (5000 points), read from the assets.
        // One point below the first tier earns nothing; the tier itself earns it.
        assertTrue(repository.syncAchievements(Date(500), SortResult(499, 12, 1, 800.0)).none { it.achievementId in 1501..1505 })
        // The filter keeps only Sort's tier ids, so any other achievement the same result happens
        // to earn does not disturb the check.
        assertEquals(listOf(1501), repository.syncAchievements(Date(1_000), SortResult(500, 12, 1, 800.0)).map { it.achievementId }.filter { it in 1501..1505 })
        val unlocked = repository.syncAchievements(Date(1_000), SortResult(1_200, 12, 1, 800.0))
        // A score of 1,200 passes both the 500-point tier and 1502, yet only 1502 comes back: 1501
        // was already unlocked by the previous call, and no other achievement is new either.
        assertEquals(listOf(1502), unlocked.map { it.achievementId })

        // 1,500 reaches no tier that is not already achieved, so this call returns nothing new.
        assertTrue(repository.syncAchievements(Date(2_000), SortResult(1_500, 15, 0, 700.0)).isEmpty())
        val sort = repository.loadGameAchievements(GameInfo.SORT).associateBy { it.achievementId }
        assertTrue(sort.getValue(1502).isAchieved())
        // The later calls dated 1,000 and 2,000 leave 1501's unlock time at the date of the call
        // that first earned it.
        assertEquals(Date(1_000), sort.getValue(1501).achievedAt)
        assertTrue(!sort.getValue(1503).isAchieved())
        db.close()
    }
}
