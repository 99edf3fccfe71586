package app.avoidance2

import android.content.Context
import android.graphics.Color
import android.view.View
import app.geometry.CGRect
import app.util.placeInFrame

/**
 * One half of the avoidance tutorial's steering bar (the road's left or right half, as the game's
 * taps steer): the tutorial's loop presses and releases it while the car steers that way, and it
 * shows which. It takes no touches of its own.
 */
class SteerButton(context: Context, frame: CGRect) : View(context) {

    init {
        placeInFrame(frame)
        isClickable = false
        release()
    }

    fun press() {
        setBackgroundColor(PRESSED)
    }

    fun release() {
        setBackgroundColor(RELEASED)
    }

    private companion object {
        val PRESSED = Color.rgb(255, 167, 38)
        val RELEASED = Color.rgb(238, 238, 238)
    }
}
