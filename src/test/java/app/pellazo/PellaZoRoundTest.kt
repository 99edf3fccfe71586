package app.pellazo

import android.content.Intent
import android.os.Looper
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.result.PellaZo
import app.geometry.Rect
import app.ixrenex.GameLoopContinuation
import app.ixrenex.WallSprite
import app.result.ResultArguments
import app.achievements.getAll
import app.velnovik.dao.ScoreDaoHolder
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.tutorial.model.Answer
import app.tutorial.model.PellaZoMemoryQuestion
import app.tutorial.model.QuestionType
import app.tutorial.model.SymbolColor
import app.tutorial.model.SymbolShape
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A dual-task memory round through its screen: answers against the last shape or colour move the score and the level. */
@RunWith(RobolectricTestRunner::class)
// The round's clock (app.matrix.CountdownTimer, 42 s) reads the clock the test moves.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."])
class PellaZoRoundTest {

    @Before
    fun koin() {
        startKoin {
            modules(module {
                viewModel { params -> PellaZoViewModel(params.get(), null, StatePair(), AnswerHistory()) }
                // The frame's start countdown plays its sounds.
                single { sound.SoundPlayer(RuntimeEnvironment.getApplication(), app.prefs.SettingsPrefs(RuntimeEnvironment.getApplication())) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun rightAnswersAddTimeWrongOnesTakeATenthAndTheResultCountsThem() {
        val arguments = GameArguments(GameInfo.DUAL_TASK, null, NoArgs.INSTANCE)
        val intent = Intent(RuntimeEnvironment.getApplication(), PellaZoActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, PellaZoActivity.delegatedProperties[0], arguments)
        val controller = Robolectric.buildActivity(PellaZoActivity::class.java, intent).setup()
        val viewModel = controller.get().viewModel
        shadowOf(Looper.getMainLooper()).idle()
        // the action game is set up once it has its size: the player and the two trees
        assertNotNull(controller.get().binding.actionGame.player)
        assertEquals(2, controller.get().binding.actionGame.trees.size)
        // The first symbol, only to remember: the screen's setup shows it, its gauge waits for the countdown.
        val first = viewModel.currentRound!!
        assertEquals(1, first.id)
        assertEquals(null, first.questionType)
        controller.get().binding.actionGame.autoPlay = true // the action half plays itself: no wall hits the player
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500)) // the frame's start countdown ends
        // The round runs: the action game's loop (PellaZoLambda 4 on the round's start).
        assertTrue(controller.get().binding.actionGame.loopJob!!.isActive)

        // The player answers on the memory card's YES/NO buttons.
        val memory = controller.get().memoryView
        fun tap(answer: Answer) = memory.findViewById<android.view.View>(if (answer == Answer.YES) R.id.yesButton else R.id.noButton).performClick()
        tap(Answer.YES) // nothing to compare yet: counts as wrong, score stays 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.wrongCount)
        val second = viewModel.currentRound!!
        assertNotSame(first, second)
        assertEquals(2, second.id)
        // the card shows the new round: its buttons and the question's kind
        assertEquals(android.view.View.VISIBLE, memory.findViewById<android.view.View>(R.id.yesButton).visibility)
        assertNotNull(memory.findViewById<android.widget.ImageView>(R.id.figure).drawable)

        tap(second.answer) // right at level 1: 51 + (int) (11 / 30 * 39) = 65
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(65L, viewModel.elapsedTimeData.value)
        assertEquals(2, viewModel.levelData.value)

        val third = viewModel.currentRound!!
        tap(if (third.answer == Answer.YES) Answer.NO else Answer.YES) // wrong: minus a tenth, 65 - 6
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(59L, viewModel.elapsedTimeData.value)
        assertEquals(1, viewModel.levelData.value)

        viewModel.onTick(0L) // time is up: the game-end animation, then the result screen
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3_000))
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertEquals(null, controller.get().binding.actionGame.loopJob) // stopped at the end (PellaZoLambda 5)
        val result = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!.gameResult as PellaZo
        assertEquals(59L, result.score)
        assertEquals(1, result.correctCount)
        assertEquals(2, result.incorrectCount)
        assertEquals(1, result.maxComboCount)
        testing.ResultScreen.checkSaved(opened, GameInfo.DUAL_TASK, 59L)
        val detail = runBlocking { (GlobalContext.get().get<AppDatabase>().pellaZoHistoryDao() as ScoreDaoHolder).getAll(1) }.single()
        assertEquals(2, detail.incorrectCount)
        controller.close()
    }

    @Test
    fun aWallOnThePlayerInAFrameOfTheLoopTakesATenthOfTheScoreAndCountsAMistake() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PellaZoActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, PellaZoActivity.delegatedProperties[0], GameArguments(GameInfo.DUAL_TASK, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(PellaZoActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            val viewModel = controller.get().viewModel
            val actionGame = controller.get().binding.actionGame
            val player = actionGame.player!!
            viewModel.timeLeftMillis = 1000L
            val wall = WallSprite(actionGame.context, Rect(0, 0, actionGame.width / 12, actionGame.height))
            actionGame.addView(wall)
            wall.x = player.x
            wall.y = 1f
            GameLoopContinuation(actionGame, null).invokeSuspend(Unit) // one frame: the wall moves left onto the player
            assertEquals(player.x - actionGame.speed, wall.x)
            assertEquals(120, player.hitTimer)
            assertEquals(900L, viewModel.elapsedTimeData.value) // a tenth of 1000, at most 178
            assertEquals(1, viewModel.mistakes)
        }
    }

    @Test
    fun eachNextRoundChangesOneAttributeAsksAboutOneAndBreaksARunOfThreeTypes() {
        val viewModel = PellaZoViewModel(GameArguments(GameInfo.DUAL_TASK, null, NoArgs.INSTANCE), null, StatePair(), AnswerHistory())
        fun round(id: Int, type: QuestionType?) = PellaZoMemoryQuestion(id, type, SymbolShape.STAR, SymbolColor.GREEN, null, 6000L)
        viewModel.history.items.addAll(listOf(round(1, QuestionType.COLOR), round(2, QuestionType.COLOR), round(3, QuestionType.COLOR)))
        repeat(20) {
            val last = viewModel.history.items.last() as PellaZoMemoryQuestion
            NextRoundCoroutine(viewModel, null).invokeSuspend(Unit)
            val next = viewModel.currentRound!!
            assertEquals(last.id + 1, next.id)
            if (it == 0) assertEquals(QuestionType.SYMBOL, next.questionType) // after three COLOR rounds
            assertEquals(1, listOf(next.symbol != last.symbol, next.color != last.color).count { changed -> changed })
            val same = if (next.questionType == QuestionType.SYMBOL) next.symbol == last.symbol else next.color == last.color
            assertEquals(if (same) Answer.YES else Answer.NO, next.answer)
        }
    }
}
