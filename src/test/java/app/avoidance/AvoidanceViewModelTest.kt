package app.avoidance

import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A collision's cost (advanceTick): the score loses a share that grows with it, the speed a step. */
@RunWith(RobolectricTestRunner::class)
class AvoidanceViewModelTest {

    @Test
    fun aCollisionCutsTheScoreAndTheSpeed() {
        val viewModel = AvoidanceViewModel(GameArguments(GameInfo.AVOIDANCE, null, NoArgs.INSTANCE), null, StatePair())
        viewModel.elapsedTime = 1_000
        viewModel.difficulty = 4
        viewModel.advanceTick()
        assertEquals(924L, viewModel.elapsedTime) // 1000 - 1000 / 13
        assertEquals(924L, viewModel.scoreState.value)
        assertEquals(1, viewModel.frameCount)
        assertEquals(kotlin.Pair(59, 30L), viewModel.steps.value) // 3 * 3 + 50 km/h
        viewModel.elapsedTime = 2_000
        viewModel.difficulty = 0
        viewModel.advanceTick()
        assertEquals(1_866L, viewModel.elapsedTime) // above 1200 the cut is at most 134
        assertEquals(0, viewModel.difficulty)
        assertEquals(2, viewModel.frameCount)
        assertEquals(59, viewModel.maxSpeedValue)
    }
}
