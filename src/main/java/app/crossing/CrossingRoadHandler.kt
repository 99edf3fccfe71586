/*
 * Turns per-cell (column, row, item) callbacks into crossing board views or emptied grid cells,
 * and reacts to taps on placed road views. Every view is placed in absolute pixels on the
 * activity's board FrameLayout from boardLeft, boardTop and cellSize, so those must be set before
 * any callback runs. A road view from kind 0 carries a click listener that reaches onCellTapped.
 * onCellTapped changes the segment inside the question's road map and posts it for redraw. Z
 * translations of 3 for the house and 4 for the animal keep the animal drawn over the house.
 */
package app.crossing

import android.widget.FrameLayout
import android.widget.ImageView
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView
import kotlin.jvm.internal.Lambda
import crossing.RoadSegment
import crossing.GoalSegment
import crossing.NormalSegment
import crossing.StartSegment
import crossing.CrossingSegment
import crossing.NoneSegment
import app.geometry.Rect
import app.renlevik.RenleVikCellState
import app.renlevik.RenleVikOnCell
import app.renlevik.RenleVikCell
import app.renlevik.RenleVikTable
import app.matrix.MutableGrid2D
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import kotlin.Pair

// kind selects which of the merged (column, row, item) callbacks runs
class CrossingRoadHandler(
    val owner: Any,
    val kind: Int
) : Lambda<Any?>(3), Function3<Int, Int, Any?, Any?> {

    /**
     * Kind 0 places a road view, kind 1 decorates a goal, and any other kind clears a RenleVik
     * cell. Each cast fails if item or owner does not match the kind.
     */
    override fun invoke(colIndex: Int, rowIndex: Int, item: Any?): Any? {
        when (kind) {
            0 -> {
                val roadSegment = item as RoadSegment
                val activity = owner as CrossingActivity
                // Inflating with attachToRoot false takes layout params from the board without
                // attaching the view; the addView below attaches it once.
                val roadView = activity.layoutInflater
                    .inflate(R.layout.crossing_road, activity.binding.boardLayout as FrameLayout, false) as CrossingRoadView
                // Pixel origin of the cell: with boardLeft 20, cellSize 100 and column 2, left is
                // 20 + 2 * 100 = 220.
                val left = activity.boardLeft + colIndex * activity.cellSize
                val top = activity.boardTop + rowIndex * activity.cellSize
                roadView.bind(roadSegment, Rect(left, top, activity.cellSize, activity.cellSize))
                // The listener captures colIndex and rowIndex, so each road view reports its own
                // grid point.
                roadView.setOnClickListener { onCellTapped(activity, MatrixPoint(colIndex, rowIndex)) }
                (activity.binding.boardLayout as FrameLayout).addView(roadView)
                // The new view is returned so the caller can keep it; the other kinds return Unit.
                return roadView
            }
            1 -> {
                val roadSegment = item as RoadSegment
                when (roadSegment) {
                    is GoalSegment -> {
                        val activity = owner as CrossingActivity
                        val houseView = ImageView(activity)
                        // With cellSize 100 the house is 95 px, and its start margin is boardLeft
                        // + col * 100 + 50 - 47, which is 3 px into the cell because of integer
                        // division.
                        val houseSize = activity.cellSize * 95 / 100
                        val housePlacement = roadSegment.roadType
                        // Unless roadType is 3, the house is raised by an eighth of its size: 95 /
                        // 8 = 11 px for a 100 px cell.
                        val houseYOffset = if (housePlacement != 3) -houseSize / 8 else 0
                        houseView.setImageResource(R.drawable.crossing_house)
                        val houseParams = FrameLayout.LayoutParams(houseSize, houseSize)
                        houseParams.setMarginStart(activity.boardLeft + colIndex * activity.cellSize + activity.cellSize / 2 - houseSize / 2)
                        houseParams.topMargin = activity.boardTop + rowIndex * activity.cellSize + activity.cellSize / 2 - houseSize / 2 + houseYOffset
                        houseView.layoutParams = houseParams
                        houseView.translationZ = 3.0f
                        (activity.binding.boardLayout as FrameLayout).addView(houseView)

                        val animalView = ImageView(activity)
                        // The animal is 60 px for a 100 px cell. Its top sits -60 * 7 / 10 = -42
                        // px from the cell centre, or -42 + 15 = -27 px when roadType is 3.
                        val animalSize = activity.cellSize * 60 / 100
                        val animalYOffset = if (housePlacement != 3) -animalSize * 7 / 10 else -animalSize * 7 / 10 + animalSize / 4
                        animalView.setImageResource(roadSegment.animalType.faceResId)
                        val animalParams = FrameLayout.LayoutParams(animalSize, animalSize)
                        animalParams.setMarginStart(activity.boardLeft + colIndex * activity.cellSize + activity.cellSize / 2 - animalSize / 2)
                        // Unlike the house, no half size is subtracted here; the offset alone
                        // places the animal's top relative to the cell centre.
                        animalParams.topMargin = activity.boardTop + rowIndex * activity.cellSize + activity.cellSize / 2 + animalYOffset
                        animalView.layoutParams = animalParams
                        animalView.translationZ = 4.0f
                        (activity.binding.boardLayout as FrameLayout).addView(animalView)
                    }
                    is NormalSegment, is StartSegment -> {}
                    is CrossingSegment -> {}
                    is NoneSegment -> {}
                }
                return Unit
            }
            else -> {
                val cell = item as RenleVikCell
                val emptyCell = RenleVikCellState.EMPTY
                when (cell) {
                    // WALL and EMPTY cells stay as they are. Each RenleVikOnCell passed in is
                    // replaced by EMPTY at its column and row in the owner table's map.
                    RenleVikCellState.WALL, emptyCell -> {}
                    is RenleVikOnCell -> {
                        val table = owner as RenleVikTable
                        (table.map as MutableGrid2D).setAt(colIndex, rowIndex, emptyCell)
                    }
                }
                return Unit
            }
        }
    }
}

/**
 * A tap on a board cell (GameClickListener's crossing case): a crossing switches to its other
 * road; the switched segment goes back into the question's map and to the screen (hintLive) with
 * the switch sound (toastLive). Taps before a question and on other cells do nothing.
 */
private fun onCellTapped(activity: CrossingActivity, point: MatrixPoint) {
    val viewModel = activity.viewModel
    // A null state means no question is shown yet, so the tap is dropped.
    val question = viewModel.state ?: return
    val roadMap = question.roadMap
    // A null or non-crossing segment at the point fails the check below and leaves the map
    // unchanged.
    val at = (roadMap as Grid2D).getAt(point) as RoadSegment?
    if (at is CrossingSegment) {
        // The segment object is changed in place, so the map entry and the posted pair both hold
        // the incremented index.
        at.index++
        (roadMap as MutableGrid2D).setPoint(point, at)
        viewModel.hintLive.postValue(Pair(point, at))
        viewModel.toastLive.postValue(Unit)
    }
}
