/*
 * Animates a ray across a mirror board, one cell at a time, by asking the activity to show segment
 * layouts. Once the ray is off the board, it hands the viewModel to GameTicker to judge the
 * answer. Position and direction start from the given cell and advance with MatrixPoint.next,
 * turning at each mirror through MirrorType.reflect.
 */
package app.mirror

import androidx.lifecycle.viewModelScope
import app.geometry.Direction
import app.geometry.MatrixPoint
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.mirror.MirrorActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.matrix.Grid2D
import app.board.BoardUpdate
import app.board.MirrorType

class MirrorRayAnimator(
    private val board : BoardUpdate,
    private val start : MatrixPoint,
    private val activity : MirrorActivity,
    private val startDirection: Direction
) {

    suspend fun run() {
        var position = start
        var direction = startDirection
        // The loop ends only when the ray steps off the grid. Cells without a mirror are drawn
        // with no delay, so the animation pauses only at mirrors.
        while ((board.matrix as Grid2D).contains(position)) {
            val mirrorType = (board.matrix as Grid2D).get(position) as MirrorType?

            if (mirrorType == null) {
                val isVertical = direction == Direction.UP || direction == Direction.DOWN
                val id = if (isVertical)
                    R.layout.mirror_ray_vertical
                else
                    R.layout.mirror_ray_horizontal

                activity.showRay(position, id)
            } else {
                // The incoming half is drawn on the side the ray enters from, so a ray moving
                // RIGHT gets the left half. After the 200 ms pause, the outgoing half is drawn
                // pointing the new way.
                val currentDrawableId = when (direction) {
                    Direction.RIGHT -> R.layout.mirror_ray_left
                    Direction.UP -> R.layout.mirror_ray_bottom
                    Direction.LEFT -> R.layout.mirror_ray_right
                    Direction.DOWN -> R.layout.mirror_ray_top
                }

                activity.showRay(position, currentDrawableId)

                delay(200)

                direction = mirrorType.reflect(direction)

                val nextDrawableId = when (direction) {
                    Direction.RIGHT -> R.layout.mirror_ray_right
                    Direction.UP -> R.layout.mirror_ray_top
                    Direction.LEFT -> R.layout.mirror_ray_left
                    Direction.DOWN -> R.layout.mirror_ray_bottom
                }

                activity.showRay(position, nextDrawableId)
            }

            position = position.next(direction)
        }

        // position is now the first point outside the grid. The end mark uses the same incoming
        // mapping as at a mirror.
        val editArrowId = when (direction) {
            Direction.RIGHT -> R.layout.mirror_ray_left
            Direction.UP -> R.layout.mirror_ray_bottom
            Direction.LEFT -> R.layout.mirror_ray_right
            Direction.DOWN -> R.layout.mirror_ray_top
        }

        activity.showRay(position, editArrowId)

        // judge the answer once the ray has left the board
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            GameTicker(viewModel).run()
        }
    }
}
