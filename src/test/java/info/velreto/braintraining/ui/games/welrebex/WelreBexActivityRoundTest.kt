package info.velreto.braintraining.ui.games.welrebex

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.GameHistoryRepository
import app.achievements.VelnoVikRepository
import app.bramefen.WelreBexBlockView
import app.bramefen.WelreBexCharacterView
import app.bramefen.WelreBexTargetView
import app.constant.GameInfo
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.migration.DataMigrator
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.ObviViaPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.result.AssistantMessages
import app.result.GameViewModel
import app.result.ResultArguments
import app.result.WelreBexResult
import app.velnovik.dao.*
import app.welrebex.CrosswordBuilder
import app.welrebex.WordGameViewModel
import dao.DailyGameDao
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import app.data.WelreBexLoader
import app.welrebex.WordAndPoints
import info.velreto.braintraining.App
import words.ProviderInfo
import java.time.Duration

/**
 * A seek-words round on its screen: the starter board's blocks and its two words traced by dragging,
 * the next two boards laid from the dictionary and their words traced (one board after a hint), the
 * result screen with the score, and the saved play and created words.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."]) // the game clock follows the test's
class WelreBexActivityRoundTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Drags over the blocks of [points] on the board and lifts the finger. */
    private fun trace(activity: WelreBexActivity, vararg points: MatrixPoint) {
        val wrapper = activity.binding.wrapper
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { index, point ->
            val frame = ((activity.grid as Grid2D).getAt(point) as WelreBexBlockView).frame
            val action = if (index == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            val x = (frame.x + frame.width / 2).toFloat()
            val y = (frame.y + frame.height / 2).toFloat()
            wrapper.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        wrapper.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle(100)
    }

    /** The header clock's seconds. */
    private fun clock(activity: WelreBexActivity) =
        activity.findViewById<TextView>(R.id.time).text.toString().split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    /** Taps [id] once the player sees it. */
    private fun tap(activity: WelreBexActivity, id: Int) {
        val view = activity.findViewById<android.view.View>(id)
        assertTrue(view.isShown)
        view.performClick()
        idle(100)
    }

    @Test
    fun threeBoardsOfTracedWordsEndTheRoundAndTheResultIsSavedWithTheCreatedWords() {
        val app = RuntimeEnvironment.getApplication()
        val dictionary = KanaDictionary(app)
        val db = startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { dictionary }
            })
        }.koin.get<AppDatabase>()
        WelreBexLoader(App(), null).invokeSuspend(Unit) // the shipped word files, as App's start loads them
        stopKoin()
        runBlocking { DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate() }
        val histories = db.gameHistoryDao() as GameHistoryDao2
        val tracker = AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app))
        startKoin {
            modules(module {
                single { SoundPlayer(app, SettingsPrefs(app)) }
                single { DeviceEnvironment(app) }
                viewModel { params ->
                    WordGameViewModel(params.get(), tracker, StatePair(), histories, CrosswordBuilder(dictionary), dictionary)
                }
            })
        }
        val arguments = GameArguments(GameInfo.SEEK_WORDS, null, NoArgs.INSTANCE)
        val intent = Intent(app, WelreBexActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, WelreBexActivity.delegatedProperties[0], arguments)
        var lastWords = emptyList<String>()
        val result = Robolectric.buildActivity(WelreBexActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            testing.waitUntil { viewModel.board != null } // the view model's own load of the stored plays (Room) is answered
            idle(2_600) // the starter board is laid out, the frame's countdown ends: the round starts
            // the starter board: や う さ ぎ い over か and ん, one block per letter, a target per word
            assertEquals("やうさぎいかん", (activity.grid as Grid2D).toList().filterNotNull().joinToString("") {
                (it as WelreBexBlockView).character.toString()
            })
            assertEquals(2, activity.words.size)
            assertTrue(viewModel.started)
            assertEquals("1 / 3", activity.findViewById<TextView>(R.id.currentCount).text.toString())
            // the header clock runs while the board is played and stands still under the pause dialog
            val started = clock(activity)
            idle(5_000)
            assertEquals(started + 5, clock(activity))
            tap(activity, R.id.pauseButton)
            idle(5_000)
            assertEquals(started + 5, clock(activity))
            tap(activity, R.id.resumeButton)
            idle(4_900)
            assertEquals(started + 10, clock(activity))

            // the drag passes ん, which is no neighbour of う and stays off the path: う-さ-ぎ is a word and fills a target
            trace(activity, MatrixPoint(1, 0), MatrixPoint(3, 1), MatrixPoint(2, 0), MatrixPoint(3, 0))
            idle(1_000) // its letters fly to the target, which shows them one by one
            assertEquals(listOf("うさぎ", ""), activity.words.map { (it as WelreBexTargetView).shownWord })
            val wrapper = activity.binding.wrapper
            assertTrue((0 until wrapper.childCount).none { wrapper.getChildAt(it) is WelreBexCharacterView })
            // さ-か-や, the second word, ends the first board; the second, of level 2 (5 x 3 blocks, less three), asks for three
            trace(activity, MatrixPoint(2, 0), MatrixPoint(1, 1), MatrixPoint(0, 0))
            idle(3_000)
            assertEquals("2 / 3", activity.findViewById<TextView>(R.id.currentCount).text.toString())
            assertEquals(12, (activity.grid as Grid2D).toList().filterNotNull().size)
            val second = clock(activity) // the clock goes on on the next board
            idle(2_000)
            assertEquals(second + 2, clock(activity))
            assertEquals(3, activity.words.size)
            fun traceWords(range: IntRange): List<String> = viewModel.board.entries.toList().slice(range).map {
                val word = it as WordAndPoints
                trace(activity, *(word.points as List<MatrixPoint>).toTypedArray())
                idle(1_000)
                word.word.word
            }
            traceWords(0..1)
            assertEquals("2 / 3", activity.findViewById<TextView>(R.id.currentCount).text.toString()) // a word still to find
            traceWords(2..2)
            idle(2_000)
            assertEquals("3 / 3", activity.findViewById<TextView>(R.id.currentCount).text.toString())
            assertEquals(4, activity.words.size)

            // the last board: a hint, then its four words in 30 s of play: 59876 * 20 * 100 / (30000 + 10000 + 1 * 20000)
            activity.findViewById<TextView>(R.id.hintButton).performClick()
            idle(100)
            assertEquals(1, viewModel.hintCount)
            viewModel.startTimer.pause()
            viewModel.startTimer.elapsedMillis = 30_000L
            lastWords = traceWords(0..3)
            idle(500) // the board's end: the game-end animation
            assertEquals(android.view.View.VISIBLE, activity.gameEndView.visibility)
            val ended = clock(activity) // the round's end stops the clock
            idle(2_000)
            assertEquals(ended, clock(activity))
            viewModel.refresh() // the animation's end carries the result on
            idle(100)

            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ResultActivity::class.java.name, opened.component!!.className)
            opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!
        }
        val round = result.gameResult as WelreBexResult
        assertEquals(1995L, round.score)
        assertEquals(lastWords, round.words.map { (it as ProviderInfo).word })

        // the result screen's model saves the play and the created words, then starts its count-up
        val saving = GameViewModel(
            result,
            AssistantMessages(app, histories, db.velnoVikDao() as DailyGameDao, SettingsPrefs(app)),
            AchievementRepository(db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(),
                db.obviViaHistoryDao(), db.gameDao(), db.welreBexCreatedWordDao()),
            tracker,
            VelnoVikRepository(db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
                db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app)),
            GameHistoryRepository(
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
            ),
            db.pianoMusicDao(),
        )
        testing.waitUntil(50) { saving.startEvent.value != null }
        runBlocking {
            assertEquals(listOf(1995L), db.gameHistoryDao().getByGame(GameInfo.SEEK_WORDS).map { it.score })
            assertEquals(4, db.welreBexCreatedWordDao().countByHiragana(lastWords))
        }
        db.query("SELECT hint_count FROM seek_words_histories", null).use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertEquals(1, cursor.getInt(0)) // the one hint of the round
        }
        db.close()
    }
}
