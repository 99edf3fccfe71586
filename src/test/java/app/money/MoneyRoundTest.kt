/*
 * Drives one full Money game through MoneyActivity on a 360x640dp screen. Koin is started with a
 * real database, a sound player and a BillingViewModel, the activity is launched with Money
 * arguments, and the main looper's clock is advanced by hand. One empty payment is checked as a
 * miss, then nine questions are answered by tapping their change in coins. Finally the started
 * ResultActivity intent and the saved money history row are checked against the view model's score
 * and counts.
 */
package app.money

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import app.achievements.AnalyticsTracker
import app.constant.GameInfo
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.Money
import app.money3.CashType
import app.prefs.SettingsPrefs
import app.result.ResultArguments
import app.achievements.getAll
import app.velnovik.dao.GameNoteDao
import info.velreto.braintraining.ui.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.velnovik.dao.GameHistoryDao2
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.money.MoneyActivity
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
import java.time.Duration

/** A Money round through its screen: a wrong change is a miss, nine right changes end the game with its result. */
@RunWith(RobolectricTestRunner::class)
// A small phone's screen: every change coin must lie on screen.
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
class MoneyRoundTest {

    @After
    fun stop() {
        // Koin's global context outlives a test, and startKoin fails if one is already running, so
        // stopping it lets the next test start again.
        stopKoin()
    }

    /**
     * Advances the paused main looper's clock by the given time, running the tasks that fall due;
     * idle(0) runs only those already due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theRightChangeOnTheTrayScoresAWrongOneIsAMissAndTheNinthEndsTheGame() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    val analytics = AnalyticsTracker(app, db.obviViaLevelHistoryDao(), db.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app))
                    BillingViewModel(params.get(), analytics, StatePair(), DeviceEnvironment(app), PuzzleFactory())
                }
            })
        }
        val intent = Intent(app, MoneyActivity::class.java)
        val arguments = GameArguments(GameInfo.MONEY, null, Money(null))
        // The arguments go in under the activity's first delegated property, the key that property
        // reads them back from.
        ActivityArgumentDelegate.putArguments(intent, MoneyActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(MoneyActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            idle(100) // the tray and the change coins are laid out
            val content = activity.binding.content as FrameLayout
            // The pay button is found as the first Button child of the content frame, not by id.
            val pay = (0 until content.childCount).map { content.getChildAt(it) }.first { it is Button }
            activity.changeCoinViews.forEach { testing.onScreen(activity, it) }
            // 2500 ms covers the start countdown; the further 500 ms lets the first question
            // appear before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500)) // the frame's start countdown ends: the first question
            idle(500)

            // the first question: one coin, its price shown
            val first = viewModel.question!!
            assertEquals(first.total.toString(), (activity.binding.totalAmount as android.widget.TextView).text.toString())
            // paying nothing is a wrong change
            testing.tapCentre(activity, pay)
            idle(100)
            // After the one empty payment elapsedTicks is 1, matching the incorrectCount of 1
            // checked on the result below.
            assertEquals(1, viewModel.elapsedTicks)

            for (number in 1..9) {
                val question = viewModel.question!!
                // solved.value counts from 1 and equals this question's number, so the earlier
                // miss did not advance it.
                assertEquals(number, viewModel.solved.value)
                // the change in the fewest coins, each tapped onto the tray
                var rest = question.change
                // Walks CashType.coins in its order, taking each coin while it still fits; with
                // coins of 100, 50 and 10 in that order, a change of 160 becomes 100, 50, 10. If
                // rest does not reach 0, the sum check below fails.
                for (coin in CashType.coins) {
                    while (rest >= coin.value) {
                        rest -= coin.value
                        testing.tapCentre(activity, activity.changeCoinViews.first { it.cash.type == coin })
                    }
                }
                idle(0) // the coins' clicks
                // Empty tray slots are null and skipped, so the tray must hold exactly the change
                // before pay is tapped.
                assertEquals(question.change, activity.selectedChanges.filterNotNull().sumOf { it.type.value })
                testing.tapCentre(activity, pay)
                // One second lets the answer be judged and the next question set before the loop
                // reads it.
                idle(1_000)
            }
            // Both are 9, one per right payment; the miss added to neither.
            assertEquals(9, viewModel.counter)
            assertEquals(9, viewModel.elapsedList.size)
            val score = viewModel.liveLevel.value!!
            // Only a lower bound, 33 per right answer, so at least 297; the exact score is then
            // compared with the result.
            assertTrue(score >= 9 * 33L)

            idle(3_000) // the game-end animation, then the result screen
            val opened = shadowOf(activity).nextStartedActivity
            // The ResultArguments extra is read under the name of ResultActivity's first delegated
            // property.
            val shown = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!
            val result = shown.gameResult as app.result.Money
            assertEquals(score, result.score)
            assertEquals(9, result.correctCount)
            assertEquals(1, result.incorrectCount)
            testing.ResultScreen.checkSaved(opened, GameInfo.MONEY, score)
            // single() fails unless exactly one money history row comes back, the game just saved.
            val detail = runBlocking { (GlobalContext.get().get<AppDatabase>().moneyHistoryDao() as GameNoteDao).getAll(1) }.single()
            assertEquals(1, detail.incorrectCount)
        }
    }
}
