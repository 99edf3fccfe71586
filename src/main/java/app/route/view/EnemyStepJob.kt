/*
 * Works out the pixel point where one enemy sprite should land on the route grid and passes it to
 * that enemy's view, which turns the sprite and animates it there. EnemyStepJob wraps this work as
 * a suspend function that takes a coroutine scope.
 */
package app.route.view

import app.geometry.Point2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.route.RouteEnemy
import info.velreto.braintraining.ui.games.route.view.RouteTableView
import info.velreto.braintraining.ui.games.route.view.origin

internal suspend fun enemyStepJob(
    gameView: RouteTableView,
    index: Int,
    enemyTile: RouteEnemy,
    zPosition: Int
) {

    // The `as` cast throws a ClassCastException if the view stored at this index is not an
    // EnemyView.
    val enemyView = gameView.enemyViews[index] as EnemyView

    val blockSize = gameView.blockSize

    val point = enemyTile.currentPoint()
    val blockX = blockSize.width * point.x + gameView.origin.x
    val blockY = blockSize.height * point.y + gameView.origin.y + zPosition

    // zPosition shifts the point on both axes. With 40-pixel blocks, origin (10, 20), grid point
    // (2, 3) and zPosition 5, the target is (95, 145).
    val blockPoint = Point2(blockX + zPosition, blockY)

    enemyView.moveTo(enemyTile, blockPoint)
}

/** Runs enemyStepJob as a coroutine body (RouteTableView.animateMove); completion is not used. */
class EnemyStepJob(
    private val gameView: RouteTableView,
    private val index: Int,
    private val enemyTile: RouteEnemy,
    private val zPosition: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enemyStepJob(gameView, index, enemyTile, zPosition)
}
