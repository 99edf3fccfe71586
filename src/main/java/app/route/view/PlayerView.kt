/*
 * The player's sprite. It is tinted according to route validity, and slideTo moves it with the
 * same 100 ms pause and 200 ms animation as an enemy step, but never rotates it.
 */
package app.route.view

import android.content.Context
import android.os.Build
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.geometry.Point2
import app.geometry.Rect
import app.route.RouteValidity
import app.util.ViewUtils
import android.graphics.PorterDuff
import info.velreto.braintraining.R
import kotlinx.coroutines.delay

class PlayerView(
    context: Context,
    val frame: Rect
) : AppCompatImageView(context, null) {

    val position: Point2 = frame.origin

    init {
        ViewUtils.setFrame(this, frame)
        setImageResource(R.drawable.route_player)
        setElevation(10.0f)
    }


    fun updateStatus(status: RouteValidity) {
        when(status) {
            RouteValidity.NORMAL -> {
                // On API 29 and later, clearing the tint means setting a null filter; older
                // versions use the deprecated clear call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = null
                } else {
                    @Suppress("DEPRECATION")
                    clearColorFilter()
                }
            }
            RouteValidity.INVALID -> {
                val color = ContextCompat.getColor(context, R.color.route_player_invalid_blend)
                // MULTIPLY blends the blend colour with the sprite's pixels, so an invalid route
                // shows as a tinted player.
                setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    suspend fun slideTo(position: Point2) {
        delay(100)
        ViewUtils.animateTo(this, position, 200L, 0L)
    }

}
