package app.route.view

import app.geometry.Point2
import app.route.RouteMoving
import info.velreto.braintraining.ui.games.route.view.RouteTableView

internal suspend fun playerStepJob(gameView: RouteTableView, data: RouteMoving, zPosition: Int) {

    // Without a player view the step is skipped.
    val player = gameView.playerView ?: return
    val origin = gameView.origin
    val blockSize = gameView.blockSize
    val blockX = blockSize.width * data.playerPoint.x + origin.x
    val blockY = blockSize.height * data.playerPoint.y + origin.y + zPosition

    // zPosition shifts both x and y. For example, 40x40 blocks, origin (0,0), point (1,3) and
    // zPosition 2 give (42,122).
    val blockPoint = Point2(blockX + zPosition, blockY)

    player.slideTo(blockPoint)
}
