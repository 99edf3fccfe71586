package app.raldavik

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.achievements.getAll
import app.constant.GameInfo
import app.dialog.ToastView
import app.flows.StatePair
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.RaldaVik
import app.result.ResultArguments
import app.velnovik.dao.ProgressDaoHolder
import delegate.ActivityArgumentDelegate
import game.GameViewModel
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.raldavik.RaldaVikActivity
import info.velreto.braintraining.ui.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import app.raldavik.view.RaldaVikBlock as BlockView

/**
 * A number-drag round through its screen: a drag whose sum is the target erases its blocks, a
 * second one grows the combo, a drag on another sum is incorrect and ends the combo; time up, the
 * result screen saves the play and its history row.
 */
@RunWith(RobolectricTestRunner::class)
// The round's clock (app.matrix.CountdownTimer) reads the clock the test moves, so the round ends
// only when the test says so.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."])
class RaldaVikRoundTest {

    @Before
    fun koin() {
        startKoin {
            modules(module {
                single { SoundPlayer(RuntimeEnvironment.getApplication(), SettingsPrefs(RuntimeEnvironment.getApplication())) }
                viewModel { params -> GameViewModel(params.get(), null, StatePair()) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun touch(area: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        area.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    /** Puts the finger down on the first block of [points], moves it over the others; returns the drag area. */
    private fun dragOver(activity: RaldaVikActivity, vararg points: MatrixPoint): View {
        val area = activity.binding.secondLayout as FrameLayout
        points.forEachIndexed { index, point ->
            val frame = (activity.blockGrid.getAt(point) as BlockView).frame
            touch(area, if (index == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE,
                frame.x + frame.width / 2f, frame.y + frame.height / 2f)
        }
        return area
    }

    private fun drag(activity: RaldaVikActivity, vararg points: MatrixPoint) {
        touch(dragOver(activity, *points), MotionEvent.ACTION_UP, 0f, 0f)
        idle(500) // the erased blocks grow back with their new numbers
    }

    private fun numberAt(viewModel: GameViewModel, x: Int, y: Int) =
        ((viewModel.board.table as Grid2D).getAt(MatrixPoint(x, y)) as RaldaVikBlock).number

    @Test
    fun hitsScoreTheTargetTimesTheComboAMissEndsItAndTheResultIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, RaldaVikActivity::class.java)
        val arguments = GameArguments(GameInfo.DRAG_NUMBER, null, NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, RaldaVikActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(RaldaVikActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            idle(2_600) // the frame's countdown ends: the board is dealt and laid out, the target shown
            assertEquals(31, (activity.blockGrid as Grid2D).toList().count { it != null })
            val order = activity.findViewById<TextView>(R.id.order)
            assertEquals(viewModel.difficultyLevel.value.toString(), order.text.toString())

            // (1, 0) and (3, 0) stand side by side in the top row: their sum is made the target
            val first = listOf(numberAt(viewModel, 1, 0), numberAt(viewModel, 3, 0))
            viewModel.difficultyLevel.value = first.sum()
            val area = dragOver(activity, MatrixPoint(1, 0), MatrixPoint(3, 0))
            assertEquals(View.VISIBLE, activity.balloon!!.visibility)
            assertEquals(first.sum().toString(), activity.balloon!!.findViewById<TextView>(R.id.number).text.toString())
            touch(area, MotionEvent.ACTION_UP, 0f, 0f)
            idle(500)
            assertEquals(View.GONE, activity.balloon!!.visibility)
            assertEquals(first.sum().toLong(), viewModel.elapsedTime.value)
            assertEquals(first, viewModel.customerList)
            assertEquals(viewModel.difficultyLevel.value.toString(), order.text.toString()) // a new target
            val refilled = activity.blockGrid.getAt(MatrixPoint(3, 0)) as BlockView
            assertEquals(numberAt(viewModel, 3, 0).toString(), refilled.findViewById<TextView>(R.id.number).text.toString())

            // (5, 0), (6, 0) and (7, 0) zigzag down and up: a second hit, combo 2, twice its sum
            val second = listOf(numberAt(viewModel, 5, 0), numberAt(viewModel, 6, 0), numberAt(viewModel, 7, 0))
            viewModel.difficultyLevel.value = second.sum()
            drag(activity, MatrixPoint(5, 0), MatrixPoint(6, 0), MatrixPoint(7, 0))
            assertEquals(first.sum() + 2L * second.sum(), viewModel.elapsedTime.value)
            assertEquals("2", activity.findViewById<TextView>(R.id.comboCount).text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.comboCount).visibility)
            assertEquals((first.sum() + 2 * second.sum()).toString(), activity.findViewById<TextView>(R.id.score).text.toString())

            // a tap on a single block is no drag: the drag toast shows, nothing counts, the combo stays
            drag(activity, MatrixPoint(1, 2))
            val toast = (0 until activity.binding.rootView.childCount).map { activity.binding.rootView.getChildAt(it) }
                .filterIsInstance<ToastView>().single()
            assertEquals(activity.getString(R.string.drag_number_drag_tutorial), toast.binding.text.text.toString())
            assertEquals(0, viewModel.wrongCount)
            assertEquals("2", activity.findViewById<TextView>(R.id.comboCount).text.toString())

            // a drag on another sum: incorrect, the combo ends, the score stays
            val missed = numberAt(viewModel, 1, 1) + numberAt(viewModel, 3, 1)
            viewModel.difficultyLevel.value = missed + 1
            drag(activity, MatrixPoint(1, 1), MatrixPoint(3, 1))
            assertEquals(1, viewModel.wrongCount)
            assertEquals("0", activity.findViewById<TextView>(R.id.comboCount).text.toString())
            assertEquals(missed + 1, viewModel.difficultyLevel.value)

            viewModel.onTick(0L) // time is up: the game-end animation, then the result screen
            idle(3_000)
            val opened = shadowOf(activity).nextStartedActivity
            val shown = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!
            val result = shown.gameResult as RaldaVik
            val score = first.sum() + 2L * second.sum()
            assertEquals(score, result.score)
            assertEquals(2, result.maxComboCount)
            assertEquals(1, result.incorrectCount)
            assertEquals(first + second, result.erasedNumbers)
            assertEquals(arguments, shown.gameArguments)
            testing.ResultScreen.checkSaved(opened, GameInfo.DRAG_NUMBER, score)
            val row = runBlocking {
                (GlobalContext.get().get<AppDatabase>().raldaVikHistoryDao() as ProgressDaoHolder).getAll(1)
            }.single()
            assertEquals(score, row.score)
            assertEquals(5, row.erasedNumberCount)
            assertEquals(2, row.maxComboCount)
            assertEquals(1, row.incorrectCount)
        }
    }
}
