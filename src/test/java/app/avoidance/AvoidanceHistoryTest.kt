/*
 * Builds the app's Room database through its own Koin definition, wires a GameHistoryRepository to
 * the database's history DAOs, and saves two avoidance rounds through it. Koin is started inside
 * the test and stopped after it, so each test gets a fresh database. Inside one blocking coroutine
 * the data migration runs before the saves, and then the scores are read back through the
 * repository while the distance total is read straight from the avoidance DAO.
 */
package app.avoidance

import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.SystemPrefs
import app.result.AvoidanceResult
import app.velnovik.dao.ClearDaoHolder
import app.velnovik.dao.GameDaoHolder
import app.velnovik.dao.GameHistoryDao
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.GameNoteDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.GameSettingDao
import app.velnovik.dao.GameStatusDao
import app.velnovik.dao.GardaTecHistoryDao
import app.velnovik.dao.HistoryDao
import app.velnovik.dao.ItemDao
import app.velnovik.dao.LessonDaoHolder
import app.velnovik.dao.ProgressDaoHolder
import app.velnovik.dao.RecordDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.ScoreDaoHolder
import app.velnovik.dao.StatsDao
import app.velnovik.dao.TrainingDao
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

/** An avoidance round's result is saved: its play with its score, and its row whose distances add up. */
@RunWith(RobolectricTestRunner::class)
class AvoidanceHistoryTest {

    @After
    fun stop() {
        // Stopping Koin after each test lets the next test call startKoin again without a
        // duplicate-start error.
        stopKoin()
    }

    @Test
    fun theRoundsAreSavedWithTheirDistance() {
        val app = RuntimeEnvironment.getApplication()
        val db = startKoin {
            androidContext(app)
            // The definition is invoked with this scope and its parameters; as a single, it yields
            // one database for the whole test.
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // The arguments follow the repository's parameter order, and each cast must hold at run
        // time, or the test fails before anything is saved.
        val historyRepository = GameHistoryRepository(
            db.gameDao(), db.gameHistoryDao() as GameHistoryDao2, db.renleVikHistoryDao() as GardaTecHistoryDao,
            db.garnoraHistoryDao() as TrainingDao, db.gardaTecHistoryDao() as ReviewDaoHolder,
            db.calculationHistoryDao() as GameStatusDao, db.lanrovexHistoryDao() as GameRecordDao,
            db.anagramHistoryDao() as RecordDaoHolder, db.raldaVikHistoryDao() as ProgressDaoHolder,
            db.statsDao() as GameDaoHolder, db.zaldeLorHistoryDao() as RecordDao,
            db.concentrationHistoryDao() as GameHistoryDao, db.welraVioHistoryDao(), db.pianoHistoryDao(),
            db.mirrorHistoryDao() as GameSettingDao, db.crossingHistoryDao() as ItemDao,
            db.sortHistoryDao() as ClearDaoHolder, db.moneyHistoryDao() as GameNoteDao, db.zalroLorHistoryDao(),
            db.welreBexHistoryDao() as LessonDaoHolder, db.avoidanceHistoryDao() as HistoryDao,
            db.routeHistoryDao() as StatsDao, db.pellaZoHistoryDao() as ScoreDaoHolder,
        )
        runBlocking {
            // The migration runs on the new database first, and both saves happen after it in the
            // same coroutine.
            DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
            // The two plays are dated 86,400,000 ms (one day) apart; their last arguments, 1,250
            // and 900, add up to the 2,150 that the distance check expects.
            historyRepository.saveHistory(GameInfo.AVOIDANCE, AvoidanceResult(318L, 6, 20, 68, 1, 1_250L), Date(1_700_000_000_000L), Date(1_700_000_000_000L))
            historyRepository.saveHistory(GameInfo.AVOIDANCE, AvoidanceResult(96L, 3, 20, 59, 2, 900L), Date(1_700_086_400_000L), Date(1_700_086_400_000L))
            // The scores come back in the order the rounds were saved.
            assertEquals(listOf(318L, 96L), historyRepository.getRecords(GameInfo.AVOIDANCE).map { it.score })
            assertEquals(2_150L, db.avoidanceHistoryDao().distance())
        }
        // The database is closed outside runBlocking, once every query has finished.
        db.close()
    }
}
