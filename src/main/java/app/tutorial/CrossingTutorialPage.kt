/*
 * Builds the crossing tutorial page's sample board and starts its animation. setupRoadBoard first
 * sizes the page's wrapper. It then builds a 4 by 5 grid of road segments into a CrossingQuestion
 * and derives a square cell size and centring margins. Next it spawns the road views through
 * RoadSpawner, adds the hole image at the start cell, and launches runRoadAnimationLoop with the
 * three crossing views. The small extension functions forward to CrossingTutorialFragment's static
 * helpers, so the page's loops can call them on the fragment.
 */
package app.tutorial

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.crossing2.MovingAnimalView
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.matrix.MutableGrid2D
import crossing.AnimalType
import crossing.CrossingQuestion
import crossing.CrossingSegment
import crossing.GoalSegment
import crossing.NoneSegment
import crossing.NormalSegment
import crossing.RoadSegment
import crossing.StartSegment
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView
import kotlinx.coroutines.launch

// The crossing tutorial page's demo (TaskRunnable's kind 18, written for the page itself: the
// merged TaskRunnable stays out of the build), and the page's helpers in the form its loops call.

/** The segment with another [index] (the road a crossing is switched to). */
fun CrossingSegment.copy(index: Int): CrossingSegment =
    CrossingSegment.copy(this, null, 0, 0, null, null, index, 31)

/**
 * Calls the static addCarView with this fragment as the first argument.
 */
fun CrossingTutorialFragment.addCarView(wrapper: FrameLayout, animals: MutableList<MovingAnimalView>, config: CrossingQuestion,
                                        offsetX: Int, offsetY: Int, cellSize: Int, type: AnimalType) {
    // The cast hands over the same list object, not a copy, so views the helper adds show up in
    // animals. The element type is not checked at run time.
    @Suppress("UNCHECKED_CAST")
    CrossingTutorialFragment.addCarView(this, wrapper, animals as MutableList<View>, config, offsetX, offsetY, cellSize, type)
}

/**
 * Forwards to the static playCrossingIntro with this fragment as the first argument.
 */
fun CrossingTutorialFragment.playCrossingIntro(wrapper: FrameLayout, roadView: CrossingRoadView) =
    CrossingTutorialFragment.playCrossingIntro(this, wrapper, roadView)

/**
 * Lays out the sample board (4 columns by 5 rows, the start at (1, 0), three crossings, four
 * houses) in the page's wrapper, 1.25 times as high as wide, and starts the loop that sends the
 * animals and switches the crossings.
 */
fun setupRoadBoard(question: View, tutorialView: CrossingTutorialFragment) {
    // The width and height read below are the wrapper's current laid-out size, so this must run
    // after layout.
    val fieldLayout = question.findViewById<View>(R.id.wrapper) as FrameLayout

    // The board is 1.25 times as high as wide, shrunk to fit the wrapper's height. For a 800x900
    // wrapper, 1000 > 900, so the width becomes 900*800/1000 = 720 and the height 900. For
    // 800x1200, the width stays 800 and the height is 1000.
    val fieldViewHeight = (fieldLayout.width * 1.25).toInt()
    val fieldViewWidth: Int = if (fieldViewHeight > fieldLayout.height) {
        fieldLayout.height * fieldLayout.width / fieldViewHeight
    } else {
        fieldLayout.width
    }
    val height = (fieldViewWidth * 1.25).toInt()
    // The layoutParams are assigned back so the new height takes effect.
    val lp = fieldLayout.layoutParams
    lp.height = height
    fieldLayout.layoutParams = lp

    // Rows are listed by y and columns by x, and each MatrixPoint repeats its own (column, row)
    // place.
    val segments: List<List<RoadSegment>> = listOf(
        listOf(
            NoneSegment(MatrixPoint(0, 0)),
            StartSegment(MatrixPoint(1, 0), 5),
            NoneSegment(MatrixPoint(2, 0)),
            NoneSegment(MatrixPoint(3, 0)),
        ),
        listOf(
            NoneSegment(MatrixPoint(0, 1)),
            NormalSegment(MatrixPoint(1, 1), 2),
            NoneSegment(MatrixPoint(2, 1)),
            GoalSegment(MatrixPoint(3, 1), 5, AnimalType.FOX),
        ),
        listOf(
            GoalSegment(MatrixPoint(0, 2), 5, AnimalType.FLUFFY_CAT),
            CrossingSegment(MatrixPoint(1, 2), 2, 7, emptyList<AnimalType>(), emptyList<AnimalType>(), 0),
            NormalSegment(MatrixPoint(2, 2), 1),
            CrossingSegment(MatrixPoint(3, 2), 8, 10, emptyList<AnimalType>(), emptyList<AnimalType>(), 0),
        ),
        listOf(
            CrossingSegment(MatrixPoint(0, 3), 7, 9, emptyList<AnimalType>(), emptyList<AnimalType>(), 1),
            NormalSegment(MatrixPoint(1, 3), 8),
            NoneSegment(MatrixPoint(2, 3)),
            GoalSegment(MatrixPoint(3, 3), 3, AnimalType.LION),
        ),
        listOf(
            GoalSegment(MatrixPoint(0, 4), 3, AnimalType.PIG),
            NoneSegment(MatrixPoint(1, 4)),
            NoneSegment(MatrixPoint(2, 4)),
            NoneSegment(MatrixPoint(3, 4)),
        ),
    )
    // The start point (1, 0) is the StartSegment's cell. Rows are copied into ArrayLists for
    // MutableGrid2D.
    val crossingQuestion = CrossingQuestion(MatrixPoint(1, 0), MutableGrid2D(ArrayList(segments.map { ArrayList<Any>(it) })), emptyList<Any>())

    // Doubled to cover both sides.
    val margin: Int = tutorialView.resources.getDimensionPixelSize(R.dimen.crossing_margin) * 2
    val grid = crossingQuestion.roadMap as Grid2D
    // Integer division floors. With width 720, height 900 and margin 40: cellWidth 680/4 = 170,
    // cellHeight 860/5 = 172.
    val cellWidth: Int = (fieldViewWidth - margin) / grid.columnCount()
    val cellHeight: Int = (height - margin) / grid.rowCount()

    // The cell is square, fitted to the shorter side, at most crossing_cell_maximum_size.
    val dimension: Int = if (cellWidth > cellHeight) cellHeight else cellWidth
    // The cell size is capped by the dimension, so with 170 it is 170 unless the maximum is
    // smaller.
    var cellSize: Int = tutorialView.resources.getDimensionPixelSize(R.dimen.crossing_cell_maximum_size)
    if (cellSize > dimension) {
        cellSize = dimension
    }

    // What is left around the board is its margin.
    val remainWidth: Int = (fieldLayout.width - grid.columnCount() * cellSize) / 2
    val remainHeight: Int = (height - grid.rowCount() * cellSize) / 2

    // The grid is mapped twice through RoadSpawner, with different last flags; only this first
    // result is kept and queried by cell below.
    val roadViews = grid.mapIndexedRows(RoadSpawner(tutorialView, fieldLayout, remainWidth, cellSize, remainHeight, 1))
    grid.mapIndexedRows(RoadSpawner(tutorialView, fieldLayout, remainWidth, remainHeight, cellSize, 0))

    val stoneBottom = ImageView(tutorialView.requireContext())
    // The hole is 1.5 cells wide.
    val stoneSize: Int = (cellSize * 3) / 2
    stoneBottom.setImageResource(R.drawable.crossing_hole)
    // Raises it above siblings left at z 0.
    stoneBottom.translationZ = 1f
    val stoneLayoutParams = FrameLayout.LayoutParams(stoneSize, stoneSize)
    val position = crossingQuestion.startPoint
    // Centres the hole on the start column, less 2 dp. With x 1, cell 170, remainWidth 60 and
    // density 2: 230 + 85 - 127 - 4 = 184.
    stoneLayoutParams.marginStart = (position.x * cellSize + remainWidth) + cellSize / 2 - stoneSize / 2 -
        (2 * tutorialView.resources.displayMetrics.density).toInt()
    // With y 0 this is 25 - 85 = -60, so the hole sits half a cell above the top row.
    stoneLayoutParams.topMargin = position.y * cellSize + remainHeight - cellSize / 2
    stoneBottom.layoutParams = stoneLayoutParams
    fieldLayout.addView(stoneBottom)

    val movingViews = ArrayList<MovingAnimalView>()
    // These are the three CrossingSegment cells. If any of them has no view, the function returns
    // without starting the loop.
    val mole1 = roadViews.get(1, 2) as CrossingRoadView? ?: return
    val mole2 = roadViews.get(3, 2) as CrossingRoadView? ?: return
    val mole3 = roadViews.get(0, 3) as CrossingRoadView? ?: return
    // The loop runs in the view lifecycle's scope, so it is cancelled when the fragment's view is
    // destroyed.
    tutorialView.viewLifecycleOwner.lifecycleScope.launch {
        runRoadAnimationLoop(720, tutorialView, fieldLayout, mole1, mole2, mole3, movingViews, crossingQuestion,
            remainWidth, remainHeight, cellSize, roadViews)
    }
}
