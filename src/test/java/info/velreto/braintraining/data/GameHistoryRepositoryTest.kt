package info.velreto.braintraining.data

import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.SystemPrefs
import app.result.SortResult
import app.velnovik.dao.*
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
class GameHistoryRepositoryTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aSavedPlayCountsAsHistoryRaisesTheBestScoreAndIsGoneAfterRefreshAll() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
        val repository = GameHistoryRepository(
            db.gameDao(), db.gameHistoryDao(), db.renleVikHistoryDao() as GardaTecHistoryDao,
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
        assertFalse(repository.hasHistoryFor(GameInfo.SORT))

        repository.saveHistory(GameInfo.SORT, SortResult(120, 12, 1, 900.0), Date(1_000), Date(2_000))
        repository.saveHistory(GameInfo.SORT, SortResult(90, 9, 3, 1_100.0), Date(5_000), Date(6_000))

        assertTrue(repository.hasHistoryFor(GameInfo.SORT))
        assertFalse(repository.hasHistoryFor(GameInfo.MONEY))
        // The best stays 120: only a higher score beats it.
        assertEquals(120L, db.gameDao().getGameById(GameInfo.SORT)!!.bestScore)
        assertTrue(repository.hasLaterRecord(GameInfo.SORT, 121))
        assertFalse(repository.hasLaterRecord(GameInfo.SORT, 120))
        db.openHelper.readableDatabase.query("SELECT count(*) FROM sort_histories").use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }

        repository.refreshAll()
        assertFalse(repository.hasAnyHistory())
        db.close()
    }
}
