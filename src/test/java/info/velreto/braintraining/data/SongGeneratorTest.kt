/*
 * Checks that SongGenerator.generateSchedule fills a fresh, migrated database with generated play
 * data. The history, daily-game and achievement repositories it drives are built by hand from the
 * database's DAOs, and the word sources get one entry each. After a two-day schedule every game
 * except UNKNOWN has history, two level histories are stored, and every game but one is unlocked.
 */
package info.velreto.braintraining.data

import app.achievements.AchievementRepository
import app.achievements.GameHistoryRepository
import app.achievements.SongGenerator
import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SystemPrefs
import app.velnovik.dao.*
import info.velreto.braintraining.data.localstorage.AppDatabase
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
import words.ProviderInfo
import words.ProviderKind

@RunWith(RobolectricTestRunner::class)
class SongGeneratorTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aGeneratedScheduleStoresPlaysOfEveryGameAndTheDaysLevels() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // Seeding first gives the generator the game rows and songs it works on.
        DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
        // Built from the game DAO, the shared history DAO and the history DAOs of the game tables,
        // passed by position; each as cast is checked at run time, so a DAO that is not of the
        // named type fails with ClassCastException before the generator runs.
        val histories = GameHistoryRepository(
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
        // The daily-game repository over the same database, where the generator's daily games and
        // level histories are stored.
        val dailyGames = VelnoVikRepository(
            db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
            db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app),
        )
        // The achievement repository, built from the same DAOs as in the achievement test.
        val achievements = AchievementRepository(
            db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(), db.obviViaHistoryDao(),
            db.gameDao(), db.welreBexCreatedWordDao(),
        )
        // The word games draw from the loaded word lists.
        val registry = LazyRegistry(app).apply { entries["漢字"] = listOf("かんじ") }
        // The dictionary is filled in place through the map getWords returns, with one word.
        val dictionary = KanaDictionary(app).apply { getWords()["ねこ"] = ProviderInfo("ねこ", "", ProviderKind.HIGH) }

        // Two days are generated.
        SongGenerator(achievements, dailyGames, histories, db.gameDao(), AnagramQuestionLoader(app), registry, db.pianoMusicDao(), dictionary)
            .generateSchedule(2)

        // Every game but the unknown one was played on each of the two days, and the daily games too.
        for (game in GameInfo.values().filter { it != GameInfo.UNKNOWN }) {
            // The game's name is the assertion message, so a failure names the game that got no
            // history.
            assertTrue(game.name, histories.hasHistoryFor(game))
        }
        // One level history per generated day: two days give 2.
        assertEquals(2, db.obviViaLevelHistoryDao().countAllLevelHistories())
        // Every game is unlocked by the generator.
        assertEquals(GameInfo.values().size - 1, db.gameDao().getUnlockedGames().size)
        db.close()
    }
}
