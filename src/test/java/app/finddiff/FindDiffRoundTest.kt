/*
 * Plays a find-the-difference activity end to end, and separately checks how the view model deals
 * its rounds. The round test starts Koin with the view model and a sound player, passes the game
 * arguments in the intent, and moves the main looper's clock. The Config above instruments
 * app.matrix so that Stopwatch reads that moved clock, which makes each pick take no time and
 * score its round's cap. The result is then read from the started ResultActivity intent and from
 * the database. The second test builds 20 view models directly, without a screen.
 */
package app.finddiff

import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.FindDiff
import app.result.ResultArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.finddiff.FindDiffActivity
import info.velreto.braintraining.ui.result.ResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import info.velreto.braintraining.data.localstorage.AppDatabase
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

/** A find-the-difference round through its screen: six quick picks and a wrong one, then the result screen. */
@RunWith(RobolectricTestRunner::class)
// The picks' times (app.matrix.Stopwatch) read the clock the test moves.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."])
class FindDiffRoundTest {

    @Before
    fun koin() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                // The view model receives its GameArguments from the parameters the activity
                // passes when it requests it.
                viewModel { params -> FindDiffViewModel(params.get(), null, StatePair(), IconResourceNames()) }
                single { SoundPlayer(context, SettingsPrefs(context)) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun sixQuickPicksScoreEachRoundsCapAWrongOneCostsAndTheResultCarriesTheScore() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, FindDiffActivity::class.java)
        val arguments = GameArguments(GameInfo.FIND_DIFF, null, NoArgs.INSTANCE)
        // The arguments go under the activity's first delegated property, which is the key it
        // reads; the result must return the same arguments.
        ActivityArgumentDelegate.putArguments(intent, FindDiffActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(FindDiffActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            idle(2_500) // the frame's start countdown 3, 2, 1 ends: round 1
            idle(200)
            // Round 1: 4 icons in one area and 3 in the other, the odd one being the answer.
            val first = activity.binding.firstView as FrameLayout
            val fourth = activity.binding.fourthView as FrameLayout
            // 4 + 3 = 7 icons, which matches round 0 of the dealing test: 4 on the larger side and
            // 3 distinct on the smaller.
            assertEquals(7, first.childCount + fourth.childCount)
            assertEquals("1 / 6", activity.binding.headerText.text.toString())

            for (round in 1..6) {
                assertTrue(viewModel.isFinished)
                val icons = (0 until first.childCount).map { first.getChildAt(it) } + (0 until fourth.childCount).map { fourth.getChildAt(it) }
                val answer = viewModel.currentRound.answerFileName
                // The running score at this point is round 1's 407, so the miss takes it to 237
                // before the right pick is made.
                if (round == 2) {
                    // A wrong pick costs 170 of round 1's 407.
                    icons.first { it.tag != answer }.performClick()
                    assertEquals(407L - 170L, viewModel.elapsedMs.value)
                }
                // Each icon's tag holds its file name, so the answer is found by comparing the tag
                // with the round's answer file name.
                icons.first { it.tag == answer }.performClick()
                // The 800 ms let the next round's icons be placed before the loop reads the two
                // areas again.
                idle(800)
            }
            // After the sixth right pick no more rounds follow; the 3 s cover the end animation
            // before the result screen starts.
            idle(3_000) // after round 6 the game ends: the game-end animation, then the result screen
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ResultActivity::class.java.name, opened.component!!.className)
            val shown = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!

            // Each pick came at once, so each round scores its cap: 407 + 437 + 467 + 497 + 597 + 697, less the miss.
            val result = shown.gameResult as FindDiff
            // 407 + 437 + 467 + 497 + 597 + 697 = 3,102, less the 170 miss, gives 2,932.
            assertEquals(3102L - 170L, result.score)
            assertEquals(1, result.incorrectCount)
            assertEquals(arguments, shown.gameArguments)
            testing.ResultScreen.checkSaved(opened, GameInfo.FIND_DIFF, 3102L - 170L)
            // FindDiff's own history keeps the round's wrong picks and average time.
            GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase.query("SELECT incorrect_count, average_time FROM find_diff_histories").use {
                // moveToLast takes the newest row, the one this round wrote.
                assertTrue(it.moveToLast())
                assertEquals(1, it.getInt(0))
                // The stored average is a double and is compared within 0.5 of the result's value.
                assertEquals(result.averageTimeMilliseconds!!, it.getDouble(1), 0.5)
            }
        }
    }

    @Test
    fun eachPlayDealsSixRandomCategoriesWhereOneAreaHasOneIconMore() {
        // Twenty separate view models are built, and each one deals its own six rounds at
        // construction.
        val plays = (1..20).map { FindDiffViewModel(GameArguments(GameInfo.FIND_DIFF, null, NoArgs.INSTANCE), null, StatePair(), IconResourceNames()).rounds.map { it as finddiffmodel.FindDiffRound } }
        for (rounds in plays) {
            rounds.forEachIndexed { index, round ->
                val (more, fewer) = if (round.left.size > round.right.size) round.left to round.right else round.right to round.left
                // For round index i, the larger side has i + 4 icons and the smaller side i + 3
                // distinct ones, from 4 and 3 in round 0 up to 9 and 8 in round 5.
                assertEquals(index + 4, more.size)
                // The larger side's set equals the smaller side's set plus the answer.
                assertEquals(more.toSet(), fewer.toSet() + round.answerFileName)
                assertEquals(index + 3, fewer.toSet().size)
            }
        }
        // The categories, the icons and their places are drawn anew for each play.
        assertTrue(plays.map { it[0].answerFileName }.toSet().size > 1)
        // indexOf gives -1 on a side that lacks the answer, so this sum tracks where the answer
        // was placed; across 20 plays at least two values are expected, so its position is not
        // fixed.
        assertTrue(plays.map { it[0].left.indexOf(it[0].answerFileName) + it[0].right.indexOf(it[0].answerFileName) }.toSet().size > 1)
    }
}
