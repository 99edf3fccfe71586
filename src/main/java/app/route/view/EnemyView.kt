package app.route.view

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.geometry.Point2
import app.geometry.Rect
import app.route.Direction4
import app.route.RouteEnemy
import kotlinx.coroutines.delay

internal class EnemyView(
    context: Context,
    var enemy: RouteEnemy,
    val frame: Rect
) : AppCompatImageView(context, null) {

    /**
     * Fixed at construction; moves do not update it.
     */
    val position: Point2 = frame.origin
    /**
     * Snapshot of the enemy as constructed, since enemy is replaced on every move.
     */
    val enemyCopy: RouteEnemy = enemy.copy()

    init {
        bindFrame(frame)
        setImageResource(enemy.route.kind.drawableRes)
        updateRotation()
        setElevation(5.0F)
    }

    /**
     * Turns the sprite to its new heading first, then pauses before sliding.
     */
    suspend fun moveTo(enemy: RouteEnemy, position: Point2) {
        this.enemy = enemy
        updateRotation()
        delay(100)
        animateTo(position, 200, 4, 30)
    }

    private fun updateRotation() {
        // Degrees clockwise from north.
        rotation = when (enemy.direction) {
            Direction4.NORTH -> 0.0F
            Direction4.EAST -> 90.0F
            Direction4.SOUTH -> 180.0F
            Direction4.WEST -> 270.0F
        }
    }

}
