/*
 * Builds the database, migrates it and syncs one calculation result, then constructs the detail
 * view model for the calculation game directly, without an activity, and waits for its counts. The
 * test checks the title resource, which achievement ids are achieved, and the achieved/total pair.
 */
package app.achievements2

import app.achievements.AchievementRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.geometry.AchievementDto
import app.migration.DataMigrator
import app.prefs.SystemPrefs
import app.result.CalculationResult
import app.velnovik.dao.DatabaseProvider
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
import java.util.Date

/** A game's achievement detail lists its achievements, those reached by the saved score achieved. */
@RunWith(RobolectricTestRunner::class)
class AchievementDetailViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theScoreTiersUpToTheScoreAreAchievedAndTheOthersNot() {
        val app = RuntimeEnvironment.getApplication()
        // Koin only supplies the database here; stop ends the context after the test.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        val repository = AchievementRepository(db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(),
            db.obviViaHistoryDao(), db.gameDao(), db.welreBexCreatedWordDao())
        runBlocking {
            DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
            repository.syncAchievements(Date(), CalculationResult(1000L, 8, 2, 1500.0))
        }

        val viewModel = AchievementDetailViewModel(AchievementDetailArguments(SingleGameType(GameInfo.CALCULATION)), repository)
        // The view model loads asynchronously; its count pair is the last value the test reads.
        testing.waitUntil { viewModel.words.value != null }

        assertEquals(GameInfo.CALCULATION.titleRes, viewModel.achievements.value)
        @Suppress("UNCHECKED_CAST")
        val achievements = viewModel.history.value as List<AchievementDto>
        // With this single result, exactly achievements 401 and 402 are achieved.
        assertEquals(setOf(401, 402), achievements.filter { it.isAchieved }.map { it.achievementId }.toSet())
        // The pair holds the achieved count, 2, and the total number of listed achievements.
        assertEquals(Pair(2, achievements.size), viewModel.words.value)
        db.close()
    }
}
