package info.velreto.braintraining.ui.games.crossing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.geometry.Rect
import app.util.ViewUtils
import crossing.CrossingSegment
import crossing.GoalSegment
import crossing.NoneSegment
import crossing.RoadSegment
import crossing.RoadType

/**
 * One cell of the crossing board (R.layout.crossing_road): the road of its segment drawn as a
 * grey band from the cell's centre to each side it leads to; a crossing draws the road it is
 * switched to (its index) and is outlined, so it shows where a tap switches it.
 */
class CrossingRoadView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** The segment this cell shows (CrossingActivityHandler id 3 replaces it after a switch). */
    lateinit var road: RoadSegment

    private val roadPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(158, 158, 158) }
    private val crossingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(255, 167, 38)
        style = Paint.Style.STROKE
    }

    /** The cell's place on the board, as [bind] set it. */
    lateinit var frame: Rect

    /** Places the cell at [frame] on the board and shows [segment]. */
    fun bind(segment: RoadSegment, frame: Rect) {
        this.frame = frame
        layoutParams = FrameLayout.LayoutParams(frame.width, frame.height)
        ViewUtils.setFrame(this, frame)
        bindSegment(segment)
    }

    fun bindSegment(segment: RoadSegment) {
        road = segment
        invalidate()
    }

    /** Shows [segment] (the tutorial's switched crossing). */
    fun refresh(segment: RoadSegment) = bindSegment(segment)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val segment = road
        if (segment is NoneSegment || segment.roadType == 0) return
        val w = width.toFloat()
        val h = height.toFloat()
        val band = w / 3
        val cx = w / 2
        val cy = h / 2
        canvas.drawRect(cx - band / 2, cy - band / 2, cx + band / 2, cy + band / 2, roadPaint)
        for (side in sides(RoadType.of(segment.roadType), segment is GoalSegment)) {
            when (side) {
                UP -> canvas.drawRect(cx - band / 2, 0f, cx + band / 2, cy, roadPaint)
                DOWN -> canvas.drawRect(cx - band / 2, cy, cx + band / 2, h, roadPaint)
                LEFT -> canvas.drawRect(0f, cy - band / 2, cx, cy + band / 2, roadPaint)
                RIGHT -> canvas.drawRect(cx, cy - band / 2, w, cy + band / 2, roadPaint)
            }
        }
        if (segment is CrossingSegment) {
            crossingPaint.strokeWidth = w / 12
            canvas.drawRect(crossingPaint.strokeWidth / 2, crossingPaint.strokeWidth / 2, w - crossingPaint.strokeWidth / 2, h - crossingPaint.strokeWidth / 2, crossingPaint)
        }
    }

    /** The sides a road leads to: straight roads cross the cell, corners join two sides, a road end comes from above. */
    private fun sides(type: RoadType, goal: Boolean): List<Int> = when (type) {
        RoadType.ROAD_LATERAL -> listOf(LEFT, RIGHT)
        RoadType.ROAD_VERTICAL -> listOf(UP, DOWN)
        RoadType.ROAD_CROSS_DOWN_RIGHT -> listOf(UP, RIGHT)
        RoadType.ROAD_CROSS_DOWN_LEFT -> listOf(UP, LEFT)
        RoadType.ROAD_CROSS_UP_RIGHT -> listOf(DOWN, RIGHT)
        RoadType.ROAD_CROSS_UP_LEFT -> listOf(DOWN, LEFT)
        else -> if (goal) listOf(UP) else listOf(UP, DOWN)
    }

    private companion object {
        const val UP = 0
        const val DOWN = 1
        const val LEFT = 2
        const val RIGHT = 3
    }
}
