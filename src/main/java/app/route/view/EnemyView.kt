/*
 * An image view that draws one enemy in its route colour and turns it to match the enemy's
 * heading. moveTo first stores the new enemy state and turns the sprite, then waits and slides it
 * to the given point.
 */
package app.route.view

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.geometry.Point2
import app.geometry.Rect
import app.geometry.Direction
import app.util.ViewUtils
import app.route.RouteEnemy
import kotlinx.coroutines.delay

class EnemyView(
    context: Context,
    var enemy: RouteEnemy,
    val frame: Rect
) : AppCompatImageView(context, null) {

    /**
     * Both position and enemyCopy are read once at construction, so they stay fixed after moveTo
     * changes the enemy.
     */
    val position: Point2 = frame.origin
    val enemyCopy: RouteEnemy = enemy

    init {
        ViewUtils.setFrame(this, frame)
        setImageResource(enemy.route.color.drawableRes)
        updateRotation()
        setElevation(5.0F)
    }

    suspend fun moveTo(enemy: RouteEnemy, position: Point2) {
        this.enemy = enemy
        updateRotation()
        // The sprite turns first, then after this 100 ms pause it slides for 200 ms.
        delay(100)
        ViewUtils.animateTo(this, position, 200L, 0L)
    }

    private fun updateRotation() {
        // Headings map to clockwise quarter turns, with UP as the zero-degree position.
        rotation = when (enemy.direction) {
            Direction.UP -> 0.0F
            Direction.RIGHT -> 90.0F
            Direction.DOWN -> 180.0F
            Direction.LEFT -> 270.0F
        }
    }

    /** The sprite turned to the enemy's heading again (RouteTableView.updateLayout). */
    fun refresh() = updateRotation()
}
