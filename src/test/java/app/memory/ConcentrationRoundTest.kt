package app.memory

import android.content.Intent
import android.os.Looper
import app.achievements.AnalyticsTracker
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.matrix.Grid2D
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.ConcentrationResult
import app.result.ResultArguments
import info.velreto.braintraining.ui.result.ResultActivity
import app.velnovik.dao.GameHistoryDao2
import concentration.ConcentrationCard
import delegate.ActivityArgumentDelegate
import flipcard.FlipCardView
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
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

/** A concentration round through its screen: seven boards, each cleared by tapping its pairs, the last two after a miss. */
@RunWith(RobolectricTestRunner::class)
class ConcentrationRoundTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun sevenClearedBoardsEndTheRoundAndAMissHalvesTheBaseAndKeepsTheNextBoardsSize() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val database = get<AppDatabase>()
                    val tracker = AnalyticsTracker(app, database.obviViaLevelHistoryDao(), database.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app))
                    MemoryGameViewModel(params.get(), tracker, StatePair(), CardResources(app))
                }
            })
        }
        val intent = Intent(app, ConcentrationActivity::class.java)
        val arguments = GameArguments(GameInfo.CONCENTRATION, null, NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, ConcentrationActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(ConcentrationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            var shown: ResultArguments? = null
            var before = 0L
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            idle(3_000) // the start countdown 3, 2, 1, then board 1
            for (board in 1..7) {
                idle(20_000) // the board is dealt, each card shown in turn, then all turned back
                @Suppress("UNCHECKED_CAST")
                val cards = (viewModel.cardGrid as Grid2D).toList() as List<ConcentrationCard>
                // One pair more each board, but not after a board with a miss (board 6's).
                assertEquals(minOf(board, 6) + 2, cards.size / 2)
                val tap = { card: ConcentrationCard -> (activity.cardViews.get(card.point) as FlipCardView).performClick() }
                if (board >= 6) {
                    before = viewModel.scoreLabel.value!!
                    // Two cards of different pictures: a miss, and both turn back.
                    val other = cards.first { it.frontImageResId != cards[0].frontImageResId }
                    tap(cards[0])
                    tap(other)
                    idle(2_000)
                }
                for (pair in cards.groupBy { it.frontImageResId }.values) {
                    tap(pair[0])
                    tap(pair[1])
                    idle(2_000)
                }
            }
            idle(2_000) // after board 7: the game-end animation, then the result screen
            idle(3_000)
            val opened = shadowOf(activity).nextStartedActivity

            val result = shown!!.gameResult as ConcentrationResult
            assertEquals(3 + 4 + 5 + 6 + 7 + 8 + 8, result.correctCount)
            assertEquals(2, result.incorrectCount)
            // Each board scores its base (77 .. 777 for boards 1 to 6, board 7 again 777 as 6's
            // miss kept its size), halved by its miss, plus a bonus for speed.
            assertTrue(result.score >= 77 + 177 + 317 + 467 + 617 + 777 / 2 + 777 / 2)
            assertEquals(viewModel.scoreLabel.value, result.score)
            // Board 7: 777 / 2 plus 30000 over twice its time per pair.
            assertEquals(before + 30000L / (viewModel.cancelTimer.elapsed() / 8 * 2) + 777 / 2, result.score)
            assertEquals(arguments, shown!!.gameArguments)
            testing.ResultScreen.checkSaved(opened, GameInfo.CONCENTRATION, result.score)
            // Concentration's own history keeps the round's right and wrong taps.
            GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase.query("SELECT correct_tap_count, incorrect_tap_count FROM concentration_histories").use {
                assertTrue(it.moveToLast())
                assertEquals(41, it.getInt(0))
                assertEquals(2, it.getInt(1))
            }
        }
    }
}
