package info.velreto.braintraining.ui.dailygamesresult

import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import app.di.DatabaseDefinitions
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

/** Once the day's three games are played, the result screen shows the day's level and stores it. */
@RunWith(RobolectricTestRunner::class)
class ObviViaResultActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = startKoin {
        androidContext(app)
        modules(module {
            single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
            single { SoundPlayer(app, SettingsPrefs(app)) }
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
    }

    @Test
    fun theResultShowsAndStoresTheDaysLevel() {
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
        val level = activity.findViewById<TextView>(R.id.resultLevel)
        // The level appears 700 ms (of the main looper's clock) after the rest, counts up, and
        // then the games this first day unlocked are shown.
        val dialog = testing.waitFor(100) {
            activity.supportFragmentManager.findFragmentByTag(GameUnlockDialogFragment::class.java.simpleName) as GameUnlockDialogFragment?
        }

        val expected = VelnoVikRepository.calculateProgressLevel(runBlocking { repository.getLevelHistory(today) })
        assertEquals(activity.getString(R.string.daily_games_result_level, expected), level.text.toString())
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
        // One day done unlocks the games of the first threshold; the dialog names them.
        val unlocked = listOf(GameInfo.COUNT_CUBE, GameInfo.DRAG_NUMBER, GameInfo.SEEK_WORDS)
        assertEquals(unlocked.map { it.id }, dialog.requireArguments().getIntArray("game_ids")!!.toList())
        assertTrue(runBlocking { d.gameDao().getUnlockedGames() }.containsAll(unlocked))
        val message = dialog.dialog!!.findViewById<TextView>(R.id.message).text.toString()
        unlocked.forEach { assertTrue(message.contains(activity.getString(it.titleRes))) }

        // Closing the dialog goes on with the result: the assistant's message on today's level.
        dialog.dismiss()
        val assistant = activity.findViewById<TextView>(R.id.message)
        testing.waitUntil(100) { assistant.text.isNotEmpty() }
        val said = runBlocking { ObviViaAssistant(app, d.obviViaLevelHistoryDao(), SettingsPrefs(app)).buildAssistantMessage() }
        assertEquals(said!!.single().text, assistant.text.toString())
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
