/*
 * Builds the views for one grid cell at column i, row j. In mode 0 only goal segments produce
 * views, a house image with the goal animal's face on top, and Unit is returned. Any other mode
 * inflates a CrossingRoadView for every segment, binds it to its cell rectangle, adds it to the
 * wrapper and returns it.
 */
package app.tutorial

import android.widget.FrameLayout
import android.widget.ImageView
import app.geometry.Rect
import app.util.placeInFrame
import crossing.CrossingSegment
import crossing.GoalSegment
import crossing.NoneSegment
import crossing.NormalSegment
import crossing.RoadSegment
import crossing.StartSegment
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView

class RoadSpawner(val helper: CrossingTutorialFragment, val wrapper: FrameLayout, val offsetX: Int,
                  val offsetY: Int, val cellSize: Int, val mode: Int) : (Int, Int, RoadSegment) -> Any {
    override fun invoke(i: Int, j: Int, segment: RoadSegment): Any {
        when (mode) {

            0 -> when (segment) {
                is GoalSegment -> {
                    val view = ImageView(helper.requireContext())
                    // The house is 95% of a cell, centred, and lifted by an eighth of its size
                    // unless roadType is 3: cellSize 100 gives viewSize 95 and, after integer
                    // division, yOffset -11.
                    val viewSize = cellSize * 95 / 100
                    val yOffset = if (segment.roadType != 3) -viewSize / 8 else 0
                    view.setImageResource(R.drawable.crossing_house)
                    view.placeInFrame(
                            i * cellSize + offsetX + cellSize / 2 - viewSize / 2,
                            j * cellSize + offsetY + cellSize / 2 - viewSize / 2 + yOffset,
                            viewSize, viewSize)
                    view.translationZ = 3F
                    wrapper.addView(view)

                    val faceView = ImageView(helper.requireContext())
                    val faceSize = cellSize * 60 / 100
                    // The face is 60% of a cell and sits 70% of its size above the cell centre, a
                    // quarter lower when roadType is 3: cellSize 100 gives -42 or -27.
                    val faceYOffset = if (segment.roadType == 3) {
                        -faceSize * 7 / 10 + faceSize / 4
                    } else {
                        -faceSize * 7 / 10
                    }

                    faceView.setImageResource(segment.animalType.faceResId)
                    faceView.placeInFrame(i * cellSize + offsetX + cellSize / 2 - faceSize / 2,
                            j * cellSize + offsetY + cellSize / 2 + faceYOffset,
                            faceSize, faceSize)
                    // A higher translationZ than the house keeps the face drawn above it.
                    faceView.translationZ = 4F
                    wrapper.addView(faceView)
                }
                is NormalSegment, is CrossingSegment -> {
                }
                is StartSegment -> {
                }
                is NoneSegment -> {
                }
            }

            else -> {
                // In this mode offsetY carries the cell size and cellSize the vertical offset
                val roadView = helper.layoutInflater.inflate(R.layout.crossing_road, wrapper, false) as CrossingRoadView
                // For i 2, j 1, offsetY 100, offsetX 20 and cellSize 30 this builds Rect(220, 130,
                // 100, 100).
                roadView.bind(segment, Rect(i * offsetY + offsetX, j * offsetY + cellSize,
                        offsetY, offsetY))
                wrapper.addView(roadView)
                return roadView
            }
        }
        return Unit
    }
}
