/*
 * Checks the calendar view model's day list against a Room database resolved through the app's
 * Koin definition. With one play saved two days ago, the list must hold a row for today, yesterday
 * and that day, newest first, each labelled as ZonedDateTime.label() formats it. A month title
 * must appear wherever the month changes, starting with one for today's month.
 */
package app.report3

import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.data.entity.GameHistoryEntity
import app.di.DatabaseDefinitions
import app.util.DateUtils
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
import org.threeten.bp.ZonedDateTime
import java.util.Date

/** The report list has one row a day from today back to the first saved play, under month titles. */
@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {

    /**
     * The test starts Koin itself, so stopping it here, even after a failed assert, leaves the
     * next test free to start Koin again.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theListRunsFromTodayBackToTheFirstPlay() {
        val app = RuntimeEnvironment.getApplication()
        // Koin is used here only to build the database; the repository below is assembled by hand
        // from the database's DAOs.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        val histories = db.gameHistoryDao() as GameHistoryDao2
        val repository = GameHistoryRepository(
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
        // This is the only saved play, so its day is the earliest and the list is expected to end
        // there.
        val twoDaysAgo = DateUtils.addDays(DateUtils.calendar(), Date(), -2)
        runBlocking {
            db.gameHistoryDao().insertHistories(GameHistoryEntity(0, GameInfo.CALCULATION, 300L, twoDaysAgo, twoDaysAgo))
        }

        // days stays null until the view model's load finishes, which the wait below relies on.
        val viewModel = CalendarViewModel(repository)
        testing.waitUntil { viewModel.days.value != null }

        val today = ZonedDateTime.now()
        // Offsets 0, 1 and 2 give today, yesterday and two days ago in that order, matching the
        // list's newest-first order.
        val expectedDays = (0L..2L).map { today.minusDays(it).label() }
        val items = viewModel.days.value!!
        assertEquals(expectedDays, items.filterIsInstance<ReportRange>().map { it.startDate })
        // The list opens with a title built from today's own label, before any day row.
        assertEquals(SectionTitle(today.label()), items[0])
        // A month title before each day whose month differs from the day before it.
        assertEquals(expectedDays.map { it.month }.distinct().size, items.count { it is SectionTitle })
        // The database outlives the Koin context, so it is closed by hand.
        db.close()
    }
}
