package app.mirror

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.board.Edge
import app.constant.GameInfo
import app.flows.StatePair
import app.geometry.Direction
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.MirrorPrefs
import app.result.Mirror
import app.result.ResultArguments
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A mirror round: the first (tutorial) board answered right, the next one wrong. */
@RunWith(RobolectricTestRunner::class)
class MirrorRoundTest {

    private fun answer(viewModel: PlaybackViewModel, edge: Edge) {
        PlaybackResumeJob(viewModel, edge, null).invokeSuspend(Unit) // the tap on an exit
        viewModel.viewModelScope.launch { GameTicker(viewModel).run() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun aRightExitScoresAndLevelsUpAWrongOneCountsAMiss() {
        val context = RuntimeEnvironment.getApplication()
        val arguments = GameArguments(GameInfo.MIRROR, null, NoArgs.INSTANCE)
        val viewModel = PlaybackViewModel(arguments, null, StatePair(), MirrorLogger(MirrorPrefs(context)))
        viewModel.onTimeout() // the end of the start countdown: the first question
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // The tutorial board: from the bottom of column 0, two mirrors send the ray out at the top of column 2.
        val first = viewModel.currentBoard!!
        assertEquals(Edge(Direction.DOWN, 0), first.edge)
        assertEquals(Edge(Direction.UP, 2), first.goal)
        assertEquals(1, viewModel.questionNumber.value)

        answer(viewModel, first.goal)
        assertEquals(1, viewModel.count)
        assertEquals(2, viewModel.totalReflections)
        // 2 points a reflection plus the speed points, within 67 to 727
        val score = viewModel.score.value!!
        assertTrue(score in 67L..727L)
        assertEquals(2, viewModel.level) // answered within 4 s
        assertEquals(2, viewModel.questionNumber.value)

        val second = viewModel.currentBoard!!
        answer(viewModel, Edge(second.goal.direction.opposite(), 0))
        assertEquals(1, viewModel.missCount)
        assertEquals(score, viewModel.score.value)

        var shown: ResultArguments? = null
        viewModel.secondTimer.observeForever { shown = it as ResultArguments }
        viewModel.refresh()
        assertNotNull(shown)
        val result = shown!!.gameResult as Mirror
        assertEquals(score, result.score)
        assertEquals(1, result.correctCount)
        assertEquals(1, result.incorrectCount)
        assertEquals(2, result.totalReflectCount)
    }
}
