/*
 * Loops the same tap-then-execute demo for Route3's directions, using a marker supplied by the
 * caller instead of creating one. After the execute tap, each step moves the position one cell and
 * also advances every pipe segment. Each pass ends with the end image shown, the plan cleared and
 * the table re-laid out. Stopping the loop is left to cancellation of the calling coroutine.
 */
package app.route.animation

import app.binding.RouteBinding
import kotlinx.coroutines.CoroutineScope
import app.dialog.TutorialPointerView
import app.route.RouteMoving
import kotlinx.coroutines.delay

internal class PlayRouteIntro(
    private val binding: RouteBinding,
    private val marker: TutorialPointerView,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        ) {
        while (true) {
            // The plan is empty at the start of each pass, so delete and execute stay disabled
            // until the first planned move.
            binding.controller.deleteButtonEnabled = false
            binding.controller.executeButtonEnabled = false
            delay(1000)

            for (direction in TutorialRoute3Fragment.ROUTE_SIZE.directions) {
                // The marker is centred on the button before its entrance, so it appears over the
                // button being "tapped".
                marker.moveTo(binding.controller.getMoveButton(direction).frame.center)
                TutorialPointerView.runEntrance(marker)
                delay(250)
                binding.controller.addPlannedMove(direction)
                binding.controller.deleteButtonEnabled = true
                binding.controller.executeButtonEnabled = true
                delay(50)
                marker.fadeOut()
                delay(600)
            }
            delay(400)

            marker.moveTo(binding.controller.executeButtonCenterPoint)
            TutorialPointerView.runEntrance(marker)
            binding.controller.showExecuteOnBackground()
            delay(400)
            marker.fadeOut()
            binding.controller.showExecuteOffBackground()

            // Route3's size picks Route1's config only when it is ROUTE_7x7; otherwise Route3's
            // own start cell is used.
            var position = when (TutorialRoute3Fragment.ROUTE_SIZE) {
                AppRouteSize.ROUTE_7x7 -> TutorialRoute1Fragment.ROUTE_CONFIG
                else -> TutorialRoute3Fragment.ROUTE_CONFIG
            }.start
            // Each step builds a new list in which every segment is advanced once more. With three
            // directions, each segment has advanced three times by the last frame, and
            // ROUTE_SEGMENTS itself is never changed.
            var pipes = TutorialRoute3Fragment.ROUTE_SEGMENTS.toMutableList()
            for (direction in TutorialRoute3Fragment.ROUTE_SIZE.directions) {
                position = position.step(direction)
                pipes = pipes.map { it.advance() }.toMutableList()
                binding.table.animateMove(
                    RouteMoving(
                        position = position,
                        pipes = pipes,
                    )
                )
                delay(700)
            }
            binding.overlay.endImage.show()
            delay(1000)

            // The plan is cleared without animation so the board snaps back before the next pass.
            binding.controller.clearPlannedMoves(animate = false)
            binding.table.updateLayout()
        }
    }
}
