/*
 * Two Robolectric tests of the result screen. The first builds the database through a minimal Koin
 * graph, migrates it and saves three calculation scores on consecutive days. It then restarts Koin
 * with a GameViewModel wired by hand to that same database and opens the screen for a 290 round.
 * It checks the counted score, the trophy, the rows, the ranking, that no record or achievement
 * shows, the assistant message and the graph intent. The second test runs on the app's own module,
 * arranges the music so a locked piece is next, and plays a 600-point piano round, expecting the
 * achievement dialog and only after its OK the unlock dialog.
 */
package info.velreto.braintraining.ui.result

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.GameHistoryRepository
import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.constant.PlayStatus
import app.dialog.AchievedDialog
import app.di.DatabaseDefinitions
import app.grade.Grade
import app.migration.DataMigrator
import app.model2.GameArguments
import app.model2.NoArgs
import app.model2.Piano
import app.prefs.ObviViaPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.ranking.UnlockDialogFragment
import app.result.AssistantMessages
import app.result.CalculationResult
import app.result.GameViewModel
import app.result.Piano as PianoResult
import app.result.ResultArguments
import app.result.model.RankEntry
import app.resultgraph.ResultGraphArguments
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
import dao.PianoMusicDao
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.appModule
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import sound.SoundPlayer
import java.util.Date

/** The result screen of a round: score, rank and rows from the saved history, then the assistant and the graph. */
@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {

    /**
     * Stops whichever Koin graph the test started last, since each test starts its own.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theSavedRoundShowsItsScoreRankAndRowsThenTheNextButtonBringsTheAssistantAndTheGraph() {
        val app = RuntimeEnvironment.getApplication()
        // This first graph only builds the database with the app's definition. The returned
        // instance is kept and used after the graph is stopped below.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // One history DAO instance is shared by the history repository, the assistant messages and
        // the analytics tracker, so all of them read the rows saved here.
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
        val game = GameInfo.CALCULATION
        runBlocking {
            DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
            // forEachIndexed gives day 0, 1 and 2, so the three plays fall exactly one day apart:
            // for 100 at index 2 the date is the base plus 172_800_000 ms.
            listOf(300L, 250L, 100L).forEachIndexed { day, score ->
                val date = Date(1_700_000_000_000L + day * 86_400_000L)
                historyRepository.saveHistory(game, CalculationResult(score, 8, 2, 1500.0), date, date)
            }
        }
        // The view model below needs hand-built dependencies, so the first graph is dropped and a
        // second one started with only the view model and the sound player. db stays open and is
        // closed by hand at the end.
        stopKoin()
        startKoin {
            modules(module {
                viewModel { params ->
                    GameViewModel(
                        params.get(),
                        AssistantMessages(app, histories, db.velnoVikDao() as DailyGameDao, SettingsPrefs(app)),
                        AchievementRepository(db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(),
                            db.obviViaHistoryDao(), db.gameDao(), db.welreBexCreatedWordDao()),
                        AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
                        VelnoVikRepository(db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
                            db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app)),
                        historyRepository,
                        db.pianoMusicDao(),
                    )
                }
                single { SoundPlayer(app, SettingsPrefs(app)) }
            })
        }
        // The round has no day date (the null third argument) and scores 290, below the best saved
        // 300 and above the other two.
        val round = ResultArguments(GameArguments(game, null, NoArgs.INSTANCE), CalculationResult(290L, 9, 1, 1200.0), null)
        val intent = Intent(app, ResultActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, ResultActivity.delegatedProperties[0], round)
        // use closes the controller when the block ends, even if an assertion fails.
        Robolectric.buildActivity(ResultActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val binding = activity.binding
            // The save, then the score counts up and the ranking of the saved plays shows.
            testing.waitUntil(50) {
                binding.score.text.toString() == "290" && binding.scoreImage.visibility == View.VISIBLE && binding.recyclerView.visibility == View.VISIBLE
            }

            // The score counted up to this round's, with the trophy of its tier.
            assertEquals("290", binding.score.text.toString())
            assertEquals(View.VISIBLE, binding.scoreImage.visibility)
            // createdFromResId tells which drawable resource the image was set from, here the
            // bronze trophy.
            assertEquals(R.drawable.trophy_bronze1, shadowOf(binding.scoreImage.drawable).createdFromResId)
            // The round's rows, shown one by one.
            val rows = (0 until binding.resultItems.childCount).map { binding.resultItems.getChildAt(it) }
            // The first two rows show this round's values 9 and 1 from its CalculationResult, not
            // those of the saved plays.
            assertEquals(listOf("9", "1"), rows.take(2).map { it.findViewById<TextView>(R.id.value).text.toString() })
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), rows.map { it.visibility })
            // The ranking: the four saved plays by score under one empty row, this round second.
            val ranking = activity.recyclerAdapter.items as List<*>
            // Worked order: scores 300, 290, 250 and 100 take ranks 1 to 4, so 290 is second. The
            // extra empty row has a null score and rank 5, yet it sits first in the list.
            assertEquals(listOf(5, 1, 2, 3, 4), ranking.map { (it as RankEntry).rank })
            assertEquals(listOf(null, 300L, 290L, 250L, 100L), ranking.map { (it as RankEntry).score })
            assertEquals(View.VISIBLE, binding.recyclerView.visibility)
            // 290 does not beat 300: no new record.
            assertEquals(View.INVISIBLE, binding.newRecord.visibility)

            // No achievement reached, yet the next button shows after the count; the assistant's
            // balloon stays hidden until its message.
            testing.waitUntil(50) { binding.nextButton.isShown }
            // No AchievedDialog fragment exists, so the next button's appearance here does not
            // depend on an achievement.
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag(AchievedDialog::class.java.simpleName))
            assertEquals(false, binding.assistantPanel.adBanner.isShown)
            // The next button: the assistant's message (10 points below the best), then its next
            // button opens the result graph for this round.
            binding.nextButton.performClick()
            val message = binding.assistantPanel.dialogTitle as TextView
            testing.waitUntil(50) { message.text.isNotEmpty() }
            assertEquals(app.getString(R.string.assistant_message_nearly_best_score, 11), message.text.toString())
            assertEquals(true, binding.assistantPanel.resumeButton.isShown)
            // The assistant's resume button is what starts the graph screen.
            binding.assistantPanel.resumeButton.performClick()
            val opened = testing.waitFor(50) { shadowOf(activity).nextStartedActivity }
            assertEquals(ResultGraphActivity::class.java.name, opened.component!!.className)
            // The graph arguments are read under the name of the graph activity's first delegated
            // property and must carry this round's 290, not the saved best.
            val graph = opened.getParcelableExtra<ResultGraphArguments>(ResultGraphActivity.delegatedProperties[0].name)!!
            assertEquals(290L, graph.gameResult.score)
        }
        // The database now belongs to no running graph, so the test closes it itself.
        db.close()
    }

    @Test
    fun aPlayThatReachesAnAchievementAndUnlocksAMusicShowsTheMusicAfterTheAchievementDialog() {
        val app = RuntimeEnvironment.getApplication()
        // Here the app's full module supplies the view model and the database, so only the data
        // setup is needed.
        val koin = startKoin {
            androidContext(app)
            modules(appModule)
        }.koin
        val musics: PianoMusicDao = koin.get<AppDatabase>().pianoMusicDao()
        val locked = runBlocking {
            koin.get<DataMigrator>().migrate()
            // The first music was unlocked on another day, so this play unlocks the first locked one.
            musics.saveMusics(musics.getMusic(PlayStatus.UNLOCKED)!!.apply { unlockedAt = Date(1_700_000_000_000L) })
            // This locked music's name is what the unlock dialog must show.
            musics.getMusic(PlayStatus.LOCKED)!!
        }
        // 600 points reach the first piano score achievement.
        val round = ResultArguments(GameArguments(GameInfo.PIANO, null, Piano(1, false)),
            PianoResult(600L, 1, 0, Grade.values().associateWith { 1 }), null)
        val intent = Intent(app, ResultActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, ResultActivity.delegatedProperties[0], round)
        Robolectric.buildActivity(ResultActivity::class.java, intent).setup().use { controller ->
            val fragments = controller.get().supportFragmentManager
            // Returns the view only when its dialog fragment exists, has a dialog and the view is
            // shown. Otherwise it returns null, so waitFor keeps polling.
            fun shownView(tag: String, id: Int) =
                (fragments.findFragmentByTag(tag) as DialogFragment?)?.dialog?.findViewById<View>(id)?.takeIf { it.isShown }
            val ok = testing.waitFor(50) { shownView(AchievedDialog::class.java.simpleName, R.id.okButton) }
            // While the achievement dialog is up, the unlock dialog has not been added yet; it
            // waits for the OK click.
            assertEquals(null, fragments.findFragmentByTag(UnlockDialogFragment::class.java.simpleName))
            ok.performClick()
            val message = testing.waitFor(50) { shownView(UnlockDialogFragment::class.java.simpleName, R.id.message) } as TextView
            assertEquals(app.getString(R.string.piano_music_unlock_dialog_message, locked.name), message.text.toString())
        }
        // The app's module owns the database, but it is closed here before @After stops Koin.
        koin.get<AppDatabase>().close()
    }
}
