/*
 * Runs the result screen's model against a real database that Koin builds. Two calculation rounds
 * are saved through the history repository first. The model is then built with a third round, and
 * the test expects it to store that round, publish its score rows and rank it among all three. One
 * history DAO instance feeds the repository, the assistant messages and the tracker, so each of
 * them reads the rows the others wrote. Koin is started inside the test and stopped after it.
 */
package app.result

import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.GameHistoryRepository
import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.ObviViaPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.result.model.RankEntry
import app.resultkey.ResultKey
import app.velnovik.dao.ClearDaoHolder
import app.velnovik.dao.DatabaseProvider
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
import dao.DailyGameDao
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

/** The result screen's model saves the round it is given, then shows its rows and its rank. */
@RunWith(RobolectricTestRunner::class)
class GameViewModelTest {

    /**
     * Koin's context is global, so it is stopped after each test; otherwise the next startKoin
     * would find one already running.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theRoundIsSavedAndRankedAmongTheGamesPlays() {
        val app = RuntimeEnvironment.getApplication()
        // Koin is started only to build the database from the app's own definition, and the single
        // is fetched at once and used directly below.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // This one cast instance is shared by the repository, the assistant messages and the
        // tracker, so all of them see the same saved plays.
        val histories = db.gameHistoryDao() as GameHistoryDao2
        val historyRepository = GameHistoryRepository(
            db.gameDao(), histories, db.renleVikHistoryDao() as GardaTecHistoryDao,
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
        // CalculationResult takes the score, the correct count, the incorrect count and the
        // average milliseconds, as the rows asserted below show for 200, 8, 2 and 1500.0.
        val game = GameInfo.CALCULATION
        runBlocking {
            // The migrator runs before any save, so the rounds are written into the migrated
            // database that the model later reads.
            DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
            // Scores 300 and 100 bracket the model's 200, and the second play is 86,400,000 ms
            // (one day) after the first.
            historyRepository.saveHistory(game, CalculationResult(300L, 10, 0, 900.0), Date(1_700_000_000_000L), Date(1_700_000_000_000L))
            historyRepository.saveHistory(game, CalculationResult(100L, 4, 6, 2000.0), Date(1_700_086_400_000L), Date(1_700_086_400_000L))
        }
        // The model is built with the third round, score 200. Nothing in the test saves that
        // round, so the 200 found in the stored list below comes from the model's own startup.
        val viewModel = GameViewModel(
            ResultArguments(GameArguments(game, null, NoArgs.INSTANCE), CalculationResult(200L, 8, 2, 1500.0), null),
            AssistantMessages(app, histories, db.velnoVikDao() as DailyGameDao, SettingsPrefs(app)),
            AchievementRepository(db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(), db.obviViaHistoryDao(),
                db.gameDao(), db.welreBexCreatedWordDao()),
            AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
            VelnoVikRepository(db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
                db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app)),
            historyRepository,
            db.pianoMusicDao(),
        )
        // The start event is set only after the model's startup work, so waiting on it keeps the
        // asserts below from reading half-filled data.
        testing.waitUntil(50) { viewModel.startEvent.value != null }

        assertEquals(Unit, viewModel.startEvent.value)
        // The rows come in the order correct, incorrect, average time. The time goes through the
        // model's own formatSeconds, so the test does not fix its text.
        assertEquals(listOf(ResultRow(ResultKey.CORRECT_COUNT, "8"), ResultRow(ResultKey.INCORRECT_COUNT, "2"),
            ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, GameViewModel.formatSeconds(1500.0))), viewModel.scoresLiveData.value)
        // getRecords returns the plays best first: 300, then the model's 200, then 100.
        val stored = runBlocking { historyRepository.getRecords(game) }
        assertEquals(listOf(300L, 200L, 100L), stored.map { it.score })
        // Fewer than five plays: two empty rows first, then the plays by score, this round second.
        val ranking: List<RankEntry> = viewModel.bestLiveData.value!!
        // The two empty rows take ranks 4 and 5, after the three stored plays ranked 1 to 3.
        assertEquals(listOf(4, 5, 1, 2, 3), ranking.map { it.rank })
        assertEquals(listOf(null, null, 300L, 200L, 100L), ranking.map { it.score })
        // Only the row holding 200, the round passed in, is marked current.
        assertEquals(listOf(false, false, false, true, false), ranking.map { it.isCurrent })
        // The database is closed here rather than in stop(), because it is made inside this test.
        db.close()
    }
}
