package app.raldavik

import android.os.Looper
import app.constant.GameInfo
import app.flows.StatePair
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.model2.GameArguments
import app.model2.NoArgs
import game.GameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The drag's rules on the dealt board: which blocks join a drag, and the refill after a hit. */
@RunWith(RobolectricTestRunner::class)
class RaldaVikRulesTest {

    private fun dealt(): GameViewModel {
        val viewModel = GameViewModel(GameArguments(GameInfo.DRAG_NUMBER, null, NoArgs.INSTANCE), null, StatePair())
        viewModel.onTimeout()
        return viewModel
    }

    private fun GameViewModel.points() = dragBlocks.map { it.point }

    @Test
    fun onlyANeighbourOfTheLastBlockNotInTheDragJoinsIt() {
        val viewModel = dealt()
        viewModel.touchBlock(MatrixPoint(1, 0))
        viewModel.touchBlock(MatrixPoint(5, 0)) // four columns away
        viewModel.touchBlock(MatrixPoint(1, 1)) // the same column, a row down
        assertEquals(listOf(MatrixPoint(1, 0)), viewModel.points())
        // the tutorial's drag: the next column half a row lower, then back half a row lower again
        viewModel.touchBlock(MatrixPoint(2, 0))
        viewModel.touchBlock(MatrixPoint(1, 0)) // back onto a block of the drag
        viewModel.touchBlock(MatrixPoint(1, 1))
        viewModel.touchBlock(MatrixPoint(3, 1)) // two columns away in its row
        viewModel.touchBlock(MatrixPoint(2, 3)) // an empty place of the last row
        val joined = listOf(MatrixPoint(1, 0), MatrixPoint(2, 0), MatrixPoint(1, 1), MatrixPoint(3, 1))
        assertEquals(joined, viewModel.points())
        assertEquals(viewModel.dragBlocks.sumOf { it.number }, viewModel.statusLive.value)
    }

    @Test
    fun aHitRefillsTheErasedPlacesFromThePoolAndLeavesTheOthers() {
        val viewModel = dealt()
        val table = viewModel.board.table as Grid2D
        val before = table.copy().toList()
        val refills = mutableListOf<Any?>()
        viewModel.orderEvent.observeForever { refills.add(it) }
        val points = listOf(MatrixPoint(0, 0), MatrixPoint(1, 0), MatrixPoint(2, 0))
        points.forEach { viewModel.touchBlock(it) }
        val erased = viewModel.dragBlocks.map { it.number }
        viewModel.difficultyLevel.value = erased.sum()
        viewModel.release()
        assertEquals(erased, viewModel.customerList)
        val after = table.toList()
        val changed = before.indices.filter { before[it] !== after[it] }
        assertEquals(listOf(0, 1, 2), changed) // the first row's first three places, row by row
        points.forEach { point ->
            val block = table.getAt(point) as RaldaVikBlock
            assertEquals(point, block.point)
            assertTrue(block.number in 1..5)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the erase is over: the new numbers show
        assertEquals(listOf(points.map { table.getAt(it) }), refills)
        assertTrue(viewModel.dragBlocks.isEmpty())
    }
}
