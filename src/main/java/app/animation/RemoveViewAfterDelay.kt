/*
 * Suspends for 50 ms, then removes the given effect view from its container.
 */
package app.animation

import android.widget.FrameLayout
import app.zalrolor.SeatCorrectEffectView
import kotlinx.coroutines.delay

class RemoveViewAfterDelay(private val container: FrameLayout, private val view: SeatCorrectEffectView) {
    suspend operator fun invoke() {
        delay(50)
        container.removeView(view)
    }
}
