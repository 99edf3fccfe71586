package app.quiz2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.room.Room
import app.constant.GameInfo
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.ResultArguments
import app.result.SortResult
import app.sortquiz.SortQuestion
import app.sortquiz.TextItem
import app.data.entity.GameHistoryEntity
import kotlinx.coroutines.runBlocking
import app.velnovik.dao.GameHistoryDao2
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.sort.SortActivity
import info.velreto.braintraining.ui.result.ResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sound.SoundPlayer
import java.time.Duration
import java.util.Date

/** A Sort round through its screen: ten questions, each ordered by touching its cards, then the result screen. */
@RunWith(RobolectricTestRunner::class)
// The answer times (app.matrix.Stopwatch) and the wrong taps' spacing read the clock the test moves;
// a small phone's screen, where every card must lie on screen below the question.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix.", "app.quiz2."], qualifiers = "w360dp-h640dp")
class SortRoundTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aFirstPlayIsTheTenFixedQuestionsQuickRightOrdersScoreTheCapAndWrongTapsCost() {
        val app = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        startKoin {
            modules(module {
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params -> WorkoutViewModel(params.get(), null, null, GameHistoryDao2(database), QuestionFactory(app)) }
            })
        }
        val intent = Intent(app, SortActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, SortActivity.delegatedProperties[0],
            GameArguments(GameInfo.SORT, Date(), NoArgs.INSTANCE))
        Robolectric.buildActivity(SortActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            // No Sort history yet: the fixed set (the history query answers on Room's executor,
            // within the start countdown, whose clock stands while the test waits).
            testing.waitUntil { viewModel.segments.isNotEmpty() }
            assertEquals(10, viewModel.segments.size)
            assertEquals("小さい", (viewModel.segments[0] as SortQuestion).text)

            idle(2_500) // the frame's start countdown 3, 2, 1 ends: the first question
            repeat(10) {
                val current = viewModel.segments[viewModel.currentIndex] as SortQuestion
                idle(300) // the four cards pop in
                assertEquals(current.text, activity.binding.questionText.text.toString())
                assertEquals("${viewModel.currentIndex + 1} / 10", activity.findViewById<TextView>(R.id.sortCountText).text.toString())
                assertEquals(4, activity.binding.cardWrapper.childCount)
                if (viewModel.currentIndex == 1) {
                    // Four quick wrong taps: the first costs 108; the fourth within 10 s, under
                    // 300 ms after the third, costs 148; the two between cost nothing.
                    repeat(4) { testing.tapCentre(activity, activity.cards[current.items.indexOf(current.order[1])]) }
                    shadowOf(Looper.getMainLooper()).idle() // the four clicks, at one time
                    assertEquals(637L - 108L - 148L, viewModel.distanceData.value)
                }
                val cards = current.order.map { activity.cards[current.items.indexOf(it)] }
                // The count (question 5) and weight (7) questions make the question area taller:
                // the cards still lie below it.
                val question = IntArray(2).also { activity.binding.orderWrapper.getLocationInWindow(it) }[1] + activity.binding.orderWrapper.height
                for (card in cards) {
                    assertEquals(View.VISIBLE, card.visibility)
                    assertTrue(IntArray(2).also { card.getLocationInWindow(it) }[1] >= question)
                    testing.tapCentre(activity, card)
                }
                idle(250) // the tapped cards shrink away
                assertTrue(cards.all { it.visibility == View.GONE })
                idle(700)
            }
            assertEquals("6114", activity.findViewById<TextView>(R.id.sortScoreText).text.toString())
            idle(3_000) // after the last question: the game-end animation, then the result screen

            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ResultActivity::class.java.name, opened.component!!.className)
            val shown = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!
            // Every order was tapped at once, so each question scores the cap of 637, less 256.
            val result = shown.gameResult as SortResult
            assertEquals(6370L - 256L, result.score)
            assertEquals(10, result.correctCount)
            assertEquals(2, result.incorrectCount)
            assertTrue(activity.isFinishing)
            testing.ResultScreen.checkSaved(opened, GameInfo.SORT, 6370L - 256L)
            // Sort's own history keeps the round's right orders and costly wrong taps.
            GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase.query("SELECT correct_count, incorrect_count FROM sort_histories").use {
                assertTrue(it.moveToLast())
                assertEquals(10, it.getInt(0))
                assertEquals(2, it.getInt(1))
            }
        }
        database.close()
    }

    @Test
    fun laterPlaysDealTenQuestionsFromTheCandidatesAndTheDataFilesWithTheNumberQuestionLast() {
        val app = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        runBlocking { database.gameHistoryDao().insertHistories(GameHistoryEntity(0, GameInfo.SORT, 100L, Date(), Date())) }
        val viewModel = WorkoutViewModel(GameArguments(GameInfo.SORT, Date(), NoArgs.INSTANCE), null, null, GameHistoryDao2(database), QuestionFactory(app))
        repeat(20) {
            runBlocking { viewModel.loadQuestions() }
            assertEquals(10, viewModel.segments.size)
            for (question in viewModel.segments) {
                assertEquals(4, (question as SortQuestion).order.size)
                assertEquals(question.order.toSet(), question.items.toSet())
            }
            val last = viewModel.segments.last() as SortQuestion
            val numbers = last.order.map { (it as TextItem).text.toInt() }
            assertEquals(if (last.text == "小さい") numbers.sorted() else numbers.sortedDescending(), numbers)
        }
        database.close()
    }
}
