package app.quiz

import android.content.Intent
import android.os.Looper
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.CalculationResult
import app.result.ResultArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.calculation.CalculationActivity
import info.velreto.braintraining.ui.result.ResultActivity
import info.velreto.braintraining.data.localstorage.AppDatabase
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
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
import sound.SoundPlayer
import java.time.Duration

/** A calculation round through its screen: the question on the falling formula and the buttons, right answers, a wrong one, time up, the result screen. */
@RunWith(RobolectricTestRunner::class)
// The round's clock (app.matrix.CountdownTimer, 22 s) and the answer times read the clock the test moves.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."])
class CalculationRoundTest {

    @Before
    fun koin() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                viewModel { params -> GarnoraGameViewModel(params.get(), null, StatePair(), QuestionFactory()) }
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
    fun rightAnswersScoreAndRaiseTheLevelAWrongOneCostsAndTheCountdownsLastTickEndsTheRound() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, CalculationActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, CalculationActivity.delegatedProperties[0],
            GameArguments(GameInfo.CALCULATION, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(CalculationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            idle(2_500) // the frame's start countdown 3, 2, 1 ends: the first question, the 22 s limit runs
            idle(300)
            for (answer in 1..3) {
                val question = viewModel.question
                // The formula falls on the screen and its choices are on the four buttons.
                assertEquals(question.formula, activity.binding.rootView.text.toString())
                assertEquals(question.choices, activity.buttons.map { it.text.toString() })
                assertTrue(activity.isTicking)
                activity.buttons.first { it.text == question.answer }.performClick()
                idle(800)
            }
            // Each answer scores 1.2 x 75000 over its reaction time, kept within 13..498.
            val right = viewModel.elapsedMillis.value!!
            assertTrue(right in 3 * 13L..3 * 498L)
            assertEquals(3, viewModel.difficulty)
            // A wrong choice costs points (30 to 150 at one miss in 3 s), never more than half.
            activity.buttons.first { it.text != viewModel.question.answer }.performClick()
            idle(800)
            val score = viewModel.elapsedMillis.value!!
            assertTrue(score < right && score >= right / 2)
            assertEquals(score.toString(), activity.binding.scoreText.text.toString())

            // The 22 s countdown (its stopwatch held by the test) reaches 0: its last tick ends the round,
            // the game-end animation plays and the result screen opens with the round's score.
            viewModel.onTick(0L)
            assertEquals(Unit, viewModel.timerStatus.value)
            idle(3_000) // the game-end animation, then the result screen
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ResultActivity::class.java.name, opened.component!!.className)
            val shown = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!
            assertEquals(CalculationResult(score, 3, 1, (shown.gameResult as CalculationResult).averageTimeMilliseconds), shown.gameResult)
            assertTrue(activity.isFinishing)
            testing.ResultScreen.checkSaved(opened, GameInfo.CALCULATION, score)
            // Calculation's own history keeps the round's right and wrong answers.
            GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase.query("SELECT correct_count, incorrect_count FROM calculation_histories").use {
                assertTrue(it.moveToLast())
                assertEquals(3, it.getInt(0))
                assertEquals(1, it.getInt(1))
            }
        }
    }

    @Test
    fun theLevelPicksTheQuestionForms() {
        val viewModel = GarnoraGameViewModel(GameArguments(GameInfo.CALCULATION, null, NoArgs.INSTANCE), null, StatePair(), QuestionFactory())
        val formulas = { level: Int ->
            viewModel.difficulty = level
            (1..200).map { viewModel.generateQuestion(); viewModel.question.formula.split(" ") }
        }
        // Levels 0 to 4: a sum or a difference; 5 to 10: any of the four operations; from 11 on
        // also three numbers or the unknown beside one.
        assertEquals(setOf("+", "-"), formulas(4).map { it[1] }.toSet())
        assertEquals(setOf("+", "-", "×", "÷"), formulas(10).map { it[1] }.toSet())
        assertTrue((formulas(4) + formulas(10)).all { it.size == 5 })
        assertTrue(formulas(11).any { it.size == 7 })
    }
}
