package app.flash

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.dialog.TutorialPointerView
import app.raldavik.view.RaldaVikBlock
import app.geometry.MatrixPoint
import app.geometry.Point2
import app.matrix.Grid2D
import info.velreto.braintraining.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun cardSequence(
    rootView: ConstraintLayout,
    fragment: RaldaVikTutorialFragment,
    leftFrame: RaldaVikBlock,
    blocksView: FrameLayout,
    rightFrame: RaldaVikBlock,
    rightFrame2: RaldaVikBlock,
    frames: List<RaldaVikBlock>
) {

    // Runs until the coroutine is cancelled. One pass waits about 4450 ms in delays.
    while (true) {

        // Clears pointer views left directly under rootView before the next pass.
        rootView.children.filterIsInstance<TutorialPointerView>()
            .forEach { view -> rootView.removeView(view) }


        delay(1000L)

        val finger = TutorialPointerView(
            fragment.requireContext(),
            Point2(
                leftFrame.frame.position.x,
                leftFrame.frame.position.y
            )
        )
        blocksView.addView(finger)

        leftFrame.hideShade()
        delay(400L)
        // The slide runs in its own coroutine, so the shade timing below overlaps its 300 ms.
        fragment.lifecycleScope.launch {
            finger.slideTo(rightFrame.frame.position, 300L, 3, 30)
        }
        delay(50L)
        rightFrame.hideShade()
        delay(550L)
        fragment.lifecycleScope.launch {
            finger.slideTo(rightFrame2.frame.position, 300L, 3, 30)
        }
        delay(100L)
        rightFrame2.hideShade()
        delay(650L)

        // The finger is detached only when its fade ends.
        finger.fadeOut { blocksView.removeView(finger) }
        frames.forEach { it.erase() }

        delay(1700L)


        // State is restored after the pause, ready for the next loop.
        frames.forEach { it.resetState() }
    }
}

/**
 * Lays the tutorial's board out once its page is measured (TaskRunnable kind 19, which
 * RaldaVikTutorialFragment.onViewCreated posts), then runs the drag loop over it: the field is made
 * 1.25 times as high as it is wide (as far as the page allows), and the hexagon blocks of
 * [RaldaVikTutorialFragment.QUESTION] are centred in the pick area below the order band.
 */
fun setupDragBoard(view: View, fragment: RaldaVikTutorialFragment) {
    val fieldLayout = view.findViewById<ConstraintLayout>(R.id.wrapper)
    val fieldViewHeight = (fieldLayout.width * 1.25).toInt()
    val fieldViewWidth = if (fieldViewHeight > fieldLayout.height) {
        fieldLayout.height * fieldLayout.width / fieldViewHeight
    } else {
        fieldLayout.width
    }
    val fieldWidth = fieldViewWidth.toDouble()
    val height = (1.25 * fieldWidth).toInt()
    val lp = fieldLayout.layoutParams
    lp.height = height
    fieldLayout.layoutParams = lp

    val pickArea = view.findViewById<FrameLayout>(R.id.blocks)
    val pickAreaHeight = height - fragment.resources.getDimensionPixelSize(R.dimen.drag_number_order_height)
    val grid = RaldaVikTutorialFragment.QUESTION.table as Grid2D
    // Hexagons set half a cell apart: the columns span columnCount / 2 + 0.5 cells.
    val columnsWidth = grid.columnCount() / 2.0f + 0.5f
    // The smaller of two fits: the width less 8% of the field on each side, or the pick area's
    // height less 7% on each side over 2.5 cells.
    var pickCellSize = ((pickArea.width.toDouble() - 0.08 * fieldWidth * 2.0) / columnsWidth).toInt()
    val pickCellSizeByHeight = ((pickAreaHeight - fieldWidth * 0.07 * 2.0) / 2.5f).toInt()
    if (pickCellSize > pickCellSizeByHeight) {
        pickCellSize = pickCellSizeByHeight
    }
    // A hexagon of width w is w / 2 * sqrt(3) high; the rest of the cell is the margin above and below.
    val hexHeight = (pickCellSize / 2).toFloat() * Math.sqrt(3.0).toFloat()
    val marginBlockV = ((pickCellSize.toFloat() - hexHeight) / 2f).toInt()
    val lastRow = grid.rowCount() - 1
    val marginV = (pickAreaHeight - (marginBlockV * 2 + pickCellSize * 3 / 2) * lastRow - pickCellSize) / 2
    val marginH = ((pickArea.width - columnsWidth * pickCellSize.toFloat()) / 2f).toInt()
    val pickBlocks = grid.mapIndexedRows(NumberTileFactory(marginH, pickCellSize, marginBlockV, marginV, fragment, pickArea))

    // The drag goes over these three blocks, in this order.
    val block1 = pickBlocks.getAt(MatrixPoint(1, 0)) as RaldaVikBlock? ?: return
    val block2 = pickBlocks.getAt(MatrixPoint(2, 0)) as RaldaVikBlock? ?: return
    val block3 = pickBlocks.getAt(MatrixPoint(1, 1)) as RaldaVikBlock? ?: return
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        cardSequence(fieldLayout, fragment, block1, pickArea, block2, block3, listOf(block1, block2, block3))
    }
}
