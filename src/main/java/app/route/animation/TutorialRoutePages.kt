package app.route.animation

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.RouteBinding
import app.dialog.TutorialPointerView
import app.geometry.Direction
import app.geometry.MatrixPoint
import app.geometry.Point2
import app.route.RouteEnemy
import app.route.view.PlayerView
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.route.view.RouteControllerView
import info.velreto.braintraining.ui.games.route.view.RouteTableView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The Route tutorial pages' starts (TaskRunnable's kinds 25, 26 and 27, written for the pages: the
// merged TaskRunnable stays out of the build) and the names their demos read the page's views by.

/** Which page's demo runs: the first (7x7) or the third; it gives that page's planned moves. */
enum class AppRouteSize {
    ROUTE_7x7,
    ROUTE_8x8;

    @Suppress("UNCHECKED_CAST")
    val directions: List<Direction>
        get() = (if (this == ROUTE_7x7) TutorialRoute1Fragment.ROUTE_DIRECTIONS else TutorialRoute3Fragment.ROUTE_DIRECTIONS) as List<Direction>
}

/** Page 1: the controller without touch, the board without enemies, then the demo. */
fun showRouteStart(binding: RouteBinding, fragment: TutorialRoute1Fragment) {
    binding.routeController.setup(false)
    binding.board.renderTable(TutorialRoute1Fragment.ROUTE_CONFIG, emptyList(), 0)
    if (fragment.binding != null) {
        fragment.job = fragment.lifecycleScope.launch(block = PlayRouteAnimation(fragment, binding).block)
    }
}

/** Page 2: the board with its two enemies, then the pointer and the demo. */
fun showRouteController(binding: RouteBinding, fragment: TutorialRoute2Fragment) {
    binding.routeController.setup(true)
    @Suppress("UNCHECKED_CAST")
    binding.board.renderTable(TutorialRoute2Fragment.ROUTE_CONFIG, TutorialRoute2Fragment.ROUTE_SEGMENTS as List<RouteEnemy>, 0)
    fragment.addRouteView()
}

/** Page 3: the board with its three enemies, then the pointer and the demo. */
fun showRouteBoard(binding: RouteBinding, fragment: TutorialRoute3Fragment) {
    binding.routeController.setup(true)
    @Suppress("UNCHECKED_CAST")
    binding.board.renderTable(TutorialRoute3Fragment.ROUTE_CONFIG, TutorialRoute3Fragment.ROUTE_SEGMENTS as List<RouteEnemy>, 0)
    fragment.addRouteView()
}

/** Removes the demo's pointers from the controller when a page pauses (onResume adds a new one). */
fun removePointers(controller: RouteControllerView) {
    for (index in controller.childCount - 1 downTo 0) {
        val child = controller.getChildAt(index)
        if (child is TutorialPointerView) {
            child.animate().cancel()
            controller.removeView(child)
        }
    }
}

val RouteBinding.controller: RouteControllerView
    get() = routeController

val RouteBinding.table: RouteTableView
    get() = board

/** The player's piece: the demo marks it INVALID when its route runs into an enemy. */
val RouteTableView.questionView: PlayerView?
    get() = playerView

var RouteControllerView.deleteButtonEnabled: Boolean
    get() = findViewById<View>(R.id.deleteButton).isEnabled
    set(value) = setDeleteButtonEnabled(value)

var RouteControllerView.executeButtonEnabled: Boolean
    get() = findViewById<View>(R.id.executeButton).isEnabled
    set(value) = setExecuteButtonEnabled(value)

val RouteControllerView.executeButtonCenterPoint: Point2
    get() = getExecuteButtonCenterPoint()

fun RouteControllerView.clearPlannedMoves(animate: Boolean) = clearPlannedMoves(animated = animate)

// The pages' lists are Java raw lists: their items are read here as what they hold.
fun RouteControllerView.getMoveButton(direction: Any?) = getMoveButton(direction as Direction)

fun RouteControllerView.addPlannedMove(direction: Any?) = addPlannedMove(direction as Direction)

fun MatrixPoint.step(direction: Any?): MatrixPoint = step(direction as Direction)

fun Any?.advance(): Any? = (this as RouteEnemy).advance()

/** A step of the demo: the player to [position], the enemies as [pipes]. */
fun RouteMoving(position: MatrixPoint, pipes: List<Any?>) = app.route.RouteMoving(position, pipes)

// The demos as coroutine bodies: the pages launch them in their lifecycle scope.
internal val PlayRouteAnimation.block: suspend CoroutineScope.() -> Unit
    get() = { invoke(this) }

internal val PlayRouteIntro.block: suspend CoroutineScope.() -> Unit
    get() = { invoke(this) }

internal val RefreshRouteTable.block: suspend CoroutineScope.() -> Unit
    get() = { invoke(this) }
