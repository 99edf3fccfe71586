/*
 * Loops a demo in which a planned route goes wrong. The marker taps every move button in Route2's
 * directions, then taps execute. Only two steps are animated, UP and then LEFT. After the second
 * step the table shakes, its question view is marked INVALID, and the start image is shown instead
 * of the end image. The plan is then cleared and the table re-laid out, and the loop repeats until
 * the coroutine is cancelled.
 */
package app.route.animation

import app.binding.RouteBinding
import kotlinx.coroutines.CoroutineScope
import app.dialog.TutorialPointerView
import app.geometry.Direction
import app.route.RouteMoving
import app.route.RouteValidity
import app.util.ViewUtils
import kotlinx.coroutines.delay

internal class RefreshRouteTable(
    private val binding: RouteBinding,
    private val marker: TutorialPointerView,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        while (true) {
            // Both buttons are disabled while the plan is empty and are enabled once a move is
            // added.
            binding.controller.deleteButtonEnabled = false
            binding.controller.executeButtonEnabled = false
            delay(1000)

            // Each planned direction takes 900 ms of delays: entrance, add after 250 ms, fade
            // after 50 ms, then a 600 ms pause.
            for (direction in TutorialRoute2Fragment.ROUTE_DIRECTIONS) {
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

            var position = TutorialRoute2Fragment.ROUTE_CONFIG.start
            var pipes = TutorialRoute2Fragment.ROUTE_SEGMENTS.toMutableList()
            // These two fixed directions are animated regardless of ROUTE_DIRECTIONS. The index
            // tells the ordinary first step (a 700 ms pause) from the second, whose 700 ms is
            // split around the shake and the status change.
            for ((idx, direction) in listOf(Direction.UP, Direction.LEFT).withIndex()) {
                position = position.step(direction)
                // Pipes are advanced together with the position, one step each, in a fresh list
                // each time.
                pipes = pipes.map { it.advance() }.toMutableList()
                binding.table.animateMove(
                    RouteMoving(
                        position = position,
                        pipes = pipes,
                    )
                )
                if (idx == 0) {
                    delay(700)
                } else {
                    delay(350)
                    ViewUtils.shake(binding.table, false, 15)
                    // If questionView is null, the status update is skipped.
                    binding.table.questionView?.updateStatus(RouteValidity.INVALID)
                    delay(350)
                }
            }
            // The start image, not the end image, closes this pass.
            binding.overlay.startImage.show()
            delay(1000)

            binding.controller.clearPlannedMoves(animate = false)
            binding.table.updateLayout()
        }
    }
}
