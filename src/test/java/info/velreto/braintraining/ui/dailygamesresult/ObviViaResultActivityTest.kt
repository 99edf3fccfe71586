package info.velreto.braintraining.ui.dailygamesresult

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.dialog.AchievedDialog
import app.ads.AdManager
import app.geometry.AchievementDto
import org.robolectric.annotation.Config
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.github.mikephil.charting.charts.RadarChart
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.data.entity.ObviViaLevelHistoryEntity
import app.sybefen.GameUnlockDialogFragment
import org.junit.Assert.assertTrue
import sound.SoundPlayer
import androidx.room.Room
import java.util.concurrent.Executors
import app.dialog.ReviewReminderDialog
import app.flows.StatePair
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.ReviewPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.prefs.UserBehaviourPrefs
import app.sybefen.ObviViaAssistant
import app.sybefen.ObviViaResultArguments
import app.sybefen.ObviViaResultViewModel
import app.util.DateUtils
import app.velnovik.dao.DatabaseProvider
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.top.TopActivity
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitFor

/**
 * Once the day's three games are played, the result screen shows the day's level and stores it,
 * shares its picture and lays the day's stamp on the calendar.
 */
@RunWith(RobolectricTestRunner::class)
class ObviViaResultActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    // Room answers each query before its caller goes on (as a loaded machine lets it): the result
    // screen's view model must be whole before its loads start.
    private val answers = Executors.newCachedThreadPool()
    private val koin = startKoin {
        androidContext(app)
        modules(module {
            single { Room.databaseBuilder(app, AppDatabase::class.java, "app.db").setQueryExecutor { answers.submit(it).get() }.setTransactionExecutor(answers).build() }
            single { SoundPlayer(app, SettingsPrefs(app)) }
            single { AdManager(app) }
            single {
                val d = get<AppDatabase>()
                VelnoVikRepository(
                    d, d.gameDao() as app.velnovik.dao.GameDao, d.concentrationHistoryDao() as app.velnovik.dao.GameHistoryDao,
                    d.velnoVikDao(), d.obviViaHistoryDao(), d.obviViaLevelHistoryDao(), d.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app),
                )
            }
            viewModel { params ->
                val d = get<AppDatabase>()
                ObviViaResultViewModel(
                    params.get(),
                    AchievementRepository(d.achievementDao(), DatabaseProvider(app), d.avoidanceHistoryDao(), d.obviViaHistoryDao(), d.gameDao(), d.welreBexCreatedWordDao()),
                    AnalyticsTracker(app, d.obviViaLevelHistoryDao(), d.gameHistoryDao() as dao.GameHistoryDao, SettingsPrefs(app)),
                    get(),
                    GameQueryDao(d.gameDao() as app.velnovik.dao.GameDao),
                    d.obviViaHistoryDao(),
                    ReviewPrefs(app),
                    ObviViaPrefs(app),
                    ObviViaAssistant(app, d.obviViaLevelHistoryDao(), SettingsPrefs(app)),
                    UserBehaviourPrefs(app),
                    StatePair(),
                )
            }
        })
    }.koin

    @After
    fun stop() {
        koin.get<AppDatabase>().close()
        stopKoin()
        answers.shutdown()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aFinishedDayIsStoredSharedAndStamped() {
        val today = DateUtils.startOfDay(Date())
        val d = koin.get<AppDatabase>()
        val repository = koin.get<VelnoVikRepository>()
        runBlocking {
            DataMigrator(d.gameDao() as app.velnovik.dao.GameDao, d.gameHistoryDao() as dao.GameHistoryDao, d.pianoMusicDao() as dao.PianoMusicDao, SystemPrefs(app)).migrate()
            // Two earlier days' levels, both older (higher) than today's.
            listOf(3, 2).zip(listOf(90, 80)).forEach { (daysAgo, level) ->
                d.obviViaLevelHistoryDao().insert(ObviViaLevelHistoryEntity(level, DateUtils.addDays(DateUtils.calendar(), today, -daysAgo)))
            }
            // The day's three games, each played: 4700 points in all.
            repository.resetObviViaForDate(today).zip(listOf(1100L, 600L, 3000L)).forEach { (game, score) ->
                repository.updateGameResult(score, game.game, today, Date())
            }
        }

        val intent = Intent(app, ObviViaResultActivity::class.java)
            .putExtra(ObviViaResultActivity.delegatedProperties[0].name, ObviViaResultArguments(today))
        val activity = Robolectric.buildActivity(ObviViaResultActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The level appears 700 ms (of the main looper's clock) after the rest and counts up; then
        // the chart, and the stamp and share buttons with today's stamp message.
        waitFor(100) { binding.shareButton.takeIf { it.visibility == View.VISIBLE } }
        // No assistant's message yet (the day unlocked games): no balloon.
        assertEquals(false, binding.assistantMessage.root.isShown)
        val expected = VelnoVikRepository.calculateProgressLevel(runBlocking { repository.getLevelHistory(today) })
        assertEquals(activity.getString(R.string.daily_games_result_level, expected), binding.level.text.toString())
        assertEquals(View.VISIBLE, binding.stampButton.visibility)
        assertEquals(activity.getString(R.string.daily_games_result_stamp_button_message_today), binding.stampMessage.text.toString())
        // Stored: the day's level, and the day counts as done (the top screen's calendar marks it).
        assertEquals(expected, runBlocking { repository.getLevelOfDate(today) })
        assertNotNull(runBlocking { d.obviViaHistoryDao().findByDate(today) })
        // The statistics from the saved plays: each game's score on the radar chart (2200 points
        // make 100, at most 100), named by its label, and today marked done on the week strip.
        val played = runBlocking { repository.getLevelHistory(today) }
        val chart = activity.findViewById<RadarChart>(R.id.chart).data.getDataSetByIndex(0)
        assertEquals(mapOf(1100L to 50f, 600L to 27f, 3000L to 100f), played.mapIndexed { i, p -> p.score to chart.getEntryForIndex(i).y }.toMap())
        assertEquals(activity.getString(played[0].game.titleRes), activity.findViewById<TextView>(R.id.label0).text.toString())
        val week = activity.findViewById<LinearLayout>(R.id.resultWeek).children.toList()
        assertEquals(listOf(DateUtils.format(today, "d")), week.filter { it.isActivated }.map { (it as TextView).text.toString() })

        // The first day done reaches the first daily-games achievement: its dialog shows.
        val achieved = waitFor(100) { activity.supportFragmentManager.findFragmentByTag(AchievedDialog::class.java.simpleName) as AchievedDialog? }
        val reached = achieved.requireArguments().getParcelableArray("achievements")!!.map { (it as AchievementDto).achievementId }
        assertEquals(listOf(10001), reached)
        achieved.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        // Share: the screen's picture is saved and shared with today's message.
        binding.shareButton.performClick()
        val chooser = waitFor(100) { shadowOf(activity).nextStartedActivity }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals(activity.getString(R.string.daily_games_result_share_today, expected), share.getStringExtra(Intent.EXTRA_TEXT))

        // Stamp: the calendar dialog opens on the month with today's message; a tap on today
        // lays the stamp on today's cell.
        binding.stampButton.performClick()
        waitFor(100) { binding.calendarDialog.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(activity.getString(R.string.daily_games_result_stamp_message_today), binding.scoreText.text.toString())
        assertEquals(activity.viewModel.yearMonthText.value, binding.calendar.titleView.text.toString())
        val index = activity.viewModel.calendarDates.indexOf(today)
        val cell = waitFor(100) { binding.calendar.recyclerView.findViewHolderForAdapterPosition(index) }
        cell.itemView.performClick()
        val stamp = waitFor(100) { binding.calendar.calendarOverlay.getChildAt(0) }
        assertEquals(View.VISIBLE, binding.calendar.calendarOverlay.visibility)
        val cellHeight = activity.resources.getDimensionPixelSize(R.dimen.calendar_cell_height)
        val inset = activity.resources.getDimensionPixelSize(R.dimen.calendar_cell_stamp_margin) +
            activity.resources.getDimensionPixelSize(R.dimen.calendar_cell_border_width)
        val frame = stamp.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(index % 7 * (binding.calendar.root.width / 7) + inset, frame.leftMargin)
        assertEquals(index / 7 * cellHeight + inset, frame.topMargin)

        // Two seconds after the stamp, the dialog closes and the games this first day unlocked
        // are shown.
        val dialog = waitFor(100) { activity.supportFragmentManager.findFragmentByTag(GameUnlockDialogFragment::class.java.simpleName) as GameUnlockDialogFragment? }
        val unlocked = listOf(GameInfo.COUNT_CUBE, GameInfo.DRAG_NUMBER, GameInfo.SEEK_WORDS)
        assertEquals(unlocked.map { it.id }, dialog.requireArguments().getIntArray("game_ids")!!.toList())
        assertTrue(runBlocking { d.gameDao().getUnlockedGames() }.containsAll(unlocked))
        waitFor(100) { binding.calendarDialog.takeIf { it.visibility == View.INVISIBLE } }
    }

    @Test
    fun theReviewReminderOpensOnEveryThirdResultAndItsReviewButtonOpensTheStorePage() {
        val intent = Intent(app, ObviViaResultActivity::class.java)
            .putExtra(ObviViaResultActivity.delegatedProperties[0].name, ObviViaResultArguments(DateUtils.startOfDay(Date())))
        val activity = Robolectric.buildActivity(ObviViaResultActivity::class.java, intent).setup().get()
        val tag = ReviewReminderDialog::class.java.simpleName
        assertEquals(false, activity.viewModel.shouldShowReviewReminder())
        assertEquals(true, activity.viewModel.shouldShowReviewReminder())
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as ReviewReminderDialog).dialog!!

        dialog.findViewById<Button>(R.id.reviewButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Asked once: the reminder does not come back.
        assertEquals(0, ReviewPrefs(app).prefs.getInt("review_reminder_show", 1))
        // The store page opens, then the top screen (the latest start comes first).
        assertEquals(TopActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(Uri.parse(app.getString(R.string.market_uri)), shadowOf(activity).nextStartedActivity.data)
        assertEquals(false, dialog.isShowing)
    }
}
