/*
 * Lays out a route question as child views. renderTable sizes square blocks to fit below
 * questionTop, then places the cells, the player, the enemy route lines and the enemies. It stores
 * blockSize, tableOrigin, playerView and enemyViews for later use. animateMove starts one step
 * coroutine for the player and one per enemy on the main thread, and updateLayout writes each
 * piece's position back into its layout margins. The coroutines run under a Job created on attach
 * and cancelled on detach, so animateMove needs the view attached; renderTable reads width and
 * height, so it needs a laid-out view.
 */
package info.velreto.braintraining.ui.games.route.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.util.ViewUtils
import app.geometry.Point2
import app.geometry.Rect
import app.geometry.Size
import app.route.LineCap
import app.route.PointAndLine
import app.route.RouteEnemy
import app.route.RouteEnemyColor
import app.route.RouteEnemyLine
import app.route.RouteEnemyRoute
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import app.matrix.MutableGrid2D
import app.route.RouteMoving
import app.route.RouteQuestion
import app.route.RouteValidity
import app.route.view.EnemyStepJob
import app.route.view.EnemyView
import app.route.view.PlayerStepJob
import app.route.view.PlayerView
import app.route.view.RouteTablePlacementLambda
import routeline.RouteLinePlacementLambda
import info.velreto.braintraining.R

/**
 * ルートゲームの場所を描画するView
 */
class RouteTableView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    CoroutineScope {

    /**
     * Created in onAttachedToWindow; launching before the first attach fails because this lateinit
     * property is not yet set.
     */
    private lateinit var job: Job

    var playerView: PlayerView? = null
    var enemyViews: List<EnemyView> = listOf()
    /**
     * These stay at zero until renderTable runs; animateMove and the origin extension read them.
     */
    var blockSize: Size = Size(0, 0)
    var tableOrigin: Point2 = Point2(0, 0)

    fun renderTable(question: RouteQuestion, enemies: List<RouteEnemy>, questionTop: Int) {
        // Clears the previous question's views, so each call redraws everything from scratch.
        removeAllViews()

        // 上下左右の余白を除いた領域に収まるブロックサイズを求める
        val padding =
            ViewUtils.getDimensionPixelSize(this, R.dimen.route_table_margin)
        val questionTableSafeWidth = width - padding * 2
        val questionTableRawWidth = questionTableSafeWidth / question.table.columnCount()
        val questionTableSafeHeight = height - questionTop - padding * 2
        val questionTableRawHeight = questionTableSafeHeight / question.table.rowCount()
        val blockMaximumSize =
            ViewUtils.getDimensionPixelSize(
                this,
                R.dimen.route_block_maximum_size
            )
        // The block side is the smaller of the per-column and per-row fits, capped at the maximum.
        // Example: width 1080 and padding 40 over 8 columns give 125; height 1600 with questionTop
        // 400 over 10 rows gives (1600 - 400 - 80) / 10 = 112; with a maximum of 150, the side is
        // 112.
        val blockMinimumLength =
            if (questionTableRawWidth > questionTableRawHeight) {
                questionTableRawHeight
            } else {
                questionTableRawWidth
            }
        val blockLength =
            if (blockMinimumLength > blockMaximumSize) {
                blockMaximumSize
            } else {
                blockMinimumLength
            }
        blockSize = Size(blockLength, blockLength)
        // Centres the grid horizontally and within the space below questionTop, ignoring padding.
        // Continuing the example: x = (1080 - 896) / 2 = 92, y = 400 + (1200 - 1120) / 2 = 440.
        val basePoint = Point2(
            (width - question.table.columnCount() * blockSize.width) / 2,
            questionTop + (height - questionTop - question.table.rowCount() * blockSize.height) / 2
        ).also { tableOrigin = it }
        question.table.forEachWithPoint(RouteTablePlacementLambda(this, basePoint, blockSize, question))

        //
        // プレイヤーを追加
        //
        val itemPadding = blockSize.width * 8 / 10
        val leftMargin = (blockSize.width - itemPadding) / 2
        val playerRect = Rect(
            basePoint.x + question.start.x * blockSize.width + leftMargin,
            basePoint.y + question.start.y * blockSize.height + leftMargin,
            itemPadding,
            itemPadding
        )

        PlayerView(context, playerRect).apply {
            playerView = this
            this@RouteTableView.addView(this)
        }

        //
        // ライン描画
        //
        val lineList = ArrayList<PointAndLine>()

        // 問題のルートパターンから実際の座標に対してラインを置く
        (question.enemyRoutes as List<RouteEnemyRoute>).forEach { route ->
            val isLoop = route.isLoop
            val enemyColor = route.color
            val points = route.points as List<MatrixPoint>

            // A loop's last point repeats its first, so it is dropped, and the first point takes
            // points[size - 2] as its predecessor. Example: A, B, C, A yields A (from C to B), B
            // (from A to C) and C (from B to A).
            val pointAndLine =
                (if (isLoop) {
                    points.take(points.size - 1).mapIndexed { index, point ->
                        RouteQuestion.lineFor(
                            enemyColor,
                            point,
                            if (index == 0) points[points.size - 2] else points[index - 1],
                            if (index == 0) points[1] else points[index + 1]
                        )
                    }
                } else {
                    // For open routes, each end gets a one-sided line towards its only neighbour
                    // and inner points use both neighbours; ends whose directionTo is null are
                    // dropped by filterNotNull.
                    points.mapIndexed { index, point ->
                        if (index == 0) {
                            // 端点は隣の点への方向で線の形(1〜4)が決まる
                            point.directionTo(points[1])?.run {
                                PointAndLine(
                                    point,
                                    RouteEnemyLine(
                                        enemyColor,
                                        this.ordinal + 1
                                    )
                                )
                            }
                        } else if (index < points.size - 1) {
                            RouteQuestion.lineFor(
                                enemyColor,
                                point,
                                points[index - 1],
                                points[index + 1]
                            )
                        } else {
                            point.directionTo(points[index - 1])?.run {
                                PointAndLine(
                                    point,
                                    RouteEnemyLine(
                                        enemyColor,
                                        this.ordinal + 1
                                    )
                                )
                            }
                        }
                    }
                }).filterNotNull()
            lineList.addAll(pointAndLine)
        }

        // One list per cell; a line whose cell lookup returns null is skipped.
        val lineTable = question.table.map { mutableListOf<RouteEnemyLine>() }.toMutable()
        lineList.forEach { line ->
            (lineTable.get(line.point) as MutableList<RouteEnemyLine>?)?.add(line.line)
        }

        //
        // 同じセルを通る色同士で線の位置(LineCap)が被らないように割り当てる
        //
        val linesByColorTable = lineTable.map { lines -> (lines as List<RouteEnemyLine>).groupBy { it.color } }
        // For each color, every color that shares at least one cell with it, itself included.
        val overlappingColors = LinkedHashMap<RouteEnemyColor, MutableSet<RouteEnemyColor>>()
        linesByColorTable.forEachCell { linesByColor ->
            linesByColor.keys.forEach { color ->
                overlappingColors.getOrPut(color) { LinkedHashSet() }.addAll(linesByColor.keys)
            }
        }

        val capByColor = LinkedHashMap<RouteEnemyColor, LineCap>()
        // Colors with the most overlaps choose first, each taking the first value of
        // LineCap.values() that no already-assigned overlapping color holds. Example: red shares
        // cells with blue and with green, but blue and green never meet; red takes the first cap,
        // and blue and green both take the next one.
        for ((key, value) in overlappingColors.entries.sortedByDescending { it.value.size }) {
            val usedCaps = mutableMapOf(
                LineCap.CENTER to false,
                LineCap.LEFT to false,
                LineCap.RIGHT to false,
                LineCap.LEFT_LEFT to false,
                LineCap.RIGHT_RIGHT to false
            )
            for (color in value) {
                val cap = capByColor[color]
                if (cap != null) {
                    usedCaps[cap] = true
                }
            }

            // 使われていないLineCapを割り当てる
            capByColor[key] = LineCap.values().first { usedCaps[it] != true }
        }

        // getValue cannot miss, since every color found in a cell received a cap; colors sharing a
        // cell never share a cap, so the new keys never collide.
        val capTable = linesByColorTable.map { linesByColor ->
            (linesByColor as Map<RouteEnemyColor, List<RouteEnemyLine>>).mapKeys { (color, _) -> capByColor.getValue(color) }
        }

        //
        // 実際に線のレイアウトを行う。
        //
        capTable.forEachWithPoint(RouteLinePlacementLambda(this, tableOrigin, blockSize))

        //
        // 最後に敵を追加
        //
        val enemyPadding = blockSize.width * 8 / 10
        val enemyLeftMargin = (blockSize.width - enemyPadding) / 2
        // Added last, after the lines in child order, at each enemy's current cell with the same
        // 80% sizing as the player.
        enemyViews = enemies.map { enemy ->
            val point = enemy.currentPoint()
            Rect(
                basePoint.x + point.x * blockSize.width + enemyLeftMargin,
                basePoint.y + point.y * blockSize.height + enemyLeftMargin,
                enemyPadding,
                enemyPadding
            ).run {
                EnemyView(context, enemy, this).apply {
                    this@RouteTableView.addView(this)
                }
            }
        }
    }

    fun animateMove(moving: RouteMoving) {

        // The same centring offset renderTable used for the pieces, handed to the step jobs.
        val playerMoveBasePadding = (blockSize.width - blockSize.width * 8 / 10) / 2

        // The jobs are started without waiting on one another, on the main thread under the
        // current job, so detaching cancels them all.
        launch(
            block = PlayerStepJob(
                this@RouteTableView,
                moving,
                playerMoveBasePadding,
                null
            )
        )

        val enemyBaseMoveLength = (blockSize.width - blockSize.width * 8 / 10) / 2
        moving.enemies.forEachIndexed { index, enemyMoving ->

            launch(
                block = EnemyStepJob(
                    this@RouteTableView,
                    index,
                    enemyMoving as RouteEnemy,
                    enemyBaseMoveLength,
                    null
                )
            )
        }
    }

    fun updateLayout() {

        val player = playerView
        if (player != null) {
            // Sets each piece's margins from its stored position; the player's status is reset to
            // NORMAL.
            player.layoutParams = (player.layoutParams as LayoutParams).apply {
                marginStart = player.position.x
                topMargin = player.position.y
            }

            player.updateStatus(RouteValidity.NORMAL)
        }

        //
        // 敵
        //
        enemyViews.forEach { enemy ->

            enemy.enemy = enemy.enemyCopy
            // enemyCopy is put back as the enemy before the margins are set and refresh is called.
            enemy.layoutParams = (enemy.layoutParams as LayoutParams).apply {
                marginStart = enemy.position.x
                topMargin = enemy.position.y
            }

            enemy.refresh()
        }
    }

    /** Puts the player and the enemies back on their first cells (a tutorial page's pause). */
    fun reset() = updateLayout()

    //
    // 以下コンテキスト処理
    //
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * A fresh Job on every attach lets the view start coroutines again after being detached and
     * reattached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        job = Job()
    }

    override fun onDetachedFromWindow() {
        // Cancels every running step coroutine before the view leaves the window.
        job.cancel()
        super.onDetachedFromWindow()
    }
}

/** The corner of the table's cell (0, 0) in this view (the step jobs place the pieces from it). */
val RouteTableView.origin: Point2
    get() = tableOrigin

// The table of a RouteQuestion is a Grid2D; these read it as one.
private fun Grid2DSource.columnCount() = (this as Grid2D).columnCount()

private fun Grid2DSource.rowCount() = (this as Grid2D).rowCount()

/**
 * Hands each cell, with its point, to the placement lambdas used by renderTable; like the other
 * helpers here, it throws ClassCastException if the source is not a Grid2D.
 */
private fun Grid2DSource.forEachWithPoint(action: Function2<Any?, Any?, Any?>) = (this as Grid2D).forEachWithPoint(action)

private fun Grid2DSource.map(transform: (Any?) -> Any?): Grid2D = (this as Grid2D).map(transform)

/**
 * The lists that lineTable's adds go into are the cell objects created by map, so
 * linesByColorTable reads the filled lists.
 */
private fun Grid2D.toMutable(): MutableGrid2D = asRegion()

/**
 * Unchecked cast: each cell is taken to be the color-to-lines map built in renderTable.
 */
@Suppress("UNCHECKED_CAST")
private fun Grid2D.forEachCell(action: (Map<RouteEnemyColor, List<RouteEnemyLine>>) -> Unit) =
    forEach { action(it as Map<RouteEnemyColor, List<RouteEnemyLine>>) }
