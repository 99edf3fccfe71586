package routeline

import app.geometry.MatrixPoint
import app.geometry.Point2
import app.geometry.Rect
import app.geometry.Size
import app.route.LineCap
import app.route.RouteEnemyLine
import app.route.view.RouteLineView
import info.velreto.braintraining.ui.games.route.view.RouteTableView

/**
 * Lays out the enemy route lines of one table cell (RouteTableView.renderTable): the cell holds
 * its lines by their place in the cell (LineCap); each line gets a RouteLineView over the cell at
 * [origin] + point x [blockSize].
 */
class RouteLinePlacementLambda(
    private val tableView: RouteTableView,
    private val origin: Point2,
    private val blockSize: Size,
) : (Any?, Any?) -> Unit {
    override fun invoke(point: Any?, cell: Any?) {
        point as MatrixPoint
        @Suppress("UNCHECKED_CAST")
        val linesByCap = cell as Map<LineCap, List<RouteEnemyLine>>
        val rect = Rect(origin.x + point.x * blockSize.width, origin.y + point.y * blockSize.height, blockSize)
        for ((cap, lines) in linesByCap) {
            for (line in lines) {
                tableView.addView(RouteLineView(tableView.context, RouteEnemyLine(line.color, line.type, cap), rect))
            }
        }
    }
}
