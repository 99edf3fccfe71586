/*
 * Works out the player's target pixel point from the moved grid position and slides the player
 * view there. PlayerStepJob wraps this work as a suspend function that takes a coroutine scope.
 */
package app.route.view

import app.geometry.Point2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.route.RouteMoving
import info.velreto.braintraining.ui.games.route.view.RouteTableView
import info.velreto.braintraining.ui.games.route.view.origin

internal suspend fun playerStepJob(gameView: RouteTableView, data: RouteMoving, zPosition: Int) {

    // If there is no player view, the step ends here and nothing is animated.
    val player = gameView.playerView ?: return
    val origin = gameView.origin
    val blockSize = gameView.blockSize
    val blockX = blockSize.width * data.playerPoint.x + origin.x
    val blockY = blockSize.height * data.playerPoint.y + origin.y + zPosition

    // zPosition is added to both x and y, the same way as for enemy steps, so player and enemies
    // stay aligned.
    val blockPoint = Point2(blockX + zPosition, blockY)

    player.slideTo(blockPoint)
}

/** Runs playerStepJob as a coroutine body (RouteTableView.animateMove); completion is not used. */
class PlayerStepJob(
    private val gameView: RouteTableView,
    private val data: RouteMoving,
    private val zPosition: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playerStepJob(gameView, data, zPosition)
}
