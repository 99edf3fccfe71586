/*
 * Runs an endless demo of planning and running a route. On each pass a pointer marker taps every
 * move button for the route's directions, then taps the execute button. The table then animates
 * the position one cell per direction, and the end image is shown before the plan is cleared. The
 * marker is created and added to the controller once, before the loop. Nothing in the loop exits
 * it, so it keeps running until the calling coroutine is cancelled at one of its delays.
 */
package app.route.animation

import android.view.View
import app.binding.RouteBinding
import kotlinx.coroutines.CoroutineScope
import app.dialog.TutorialPointerView
import app.geometry.Point2
import app.route.RouteMoving
import kotlinx.coroutines.delay

internal class PlayRouteAnimation(
    private val fragment: TutorialRoute1Fragment,
    private val binding: RouteBinding,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        ) {
        // requireContext throws if the fragment is not attached, so this must be invoked while the
        // fragment is attached.
        val context = fragment.requireContext()
        val marker = TutorialPointerView(context, Point2(0, 0))
        marker.visibility = View.GONE
        binding.controller.addView(marker)

        while (true) {
            // Both buttons start each pass disabled because the plan is empty; they are enabled
            // again once the first move is planned.
            binding.controller.deleteButtonEnabled = false
            binding.controller.executeButtonEnabled = false
            delay(1000)

            // Each direction gets 250 + 50 + 600 = 900 ms of delays: the marker appears on the
            // button, the move is added as if tapped, and the marker fades.
            for (direction in TutorialRoute1Fragment.ROUTE_SIZE.directions) {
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

            // The start cell comes from the config that matches the board size: Route1's config
            // for ROUTE_7x7, otherwise Route3's.
            var position = when (TutorialRoute1Fragment.ROUTE_SIZE) {
                AppRouteSize.ROUTE_7x7 -> TutorialRoute1Fragment.ROUTE_CONFIG
                else -> TutorialRoute3Fragment.ROUTE_CONFIG
            }.start
            for (direction in TutorialRoute1Fragment.ROUTE_SIZE.directions) {
                position = position.step(direction)
                // No pipes are passed, so only the position moves in this demo.
                binding.table.animateMove(
                    RouteMoving(
                        position = position,
                        pipes = emptyList(),
                    )
                )
                delay(700)
            }
            binding.overlay.endImage.show()
            delay(1000)

            // Clearing the plan and re-laying out the table makes the next pass start from the
            // original board.
            binding.controller.clearPlannedMoves(animate = false)
            binding.table.updateLayout()
        }
    }
}
