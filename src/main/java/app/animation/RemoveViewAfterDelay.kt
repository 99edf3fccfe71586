package app.animation

import android.widget.FrameLayout
import app.zalrolor.SeatCorrectEffectView
import app.util.CollectionUtils

class RemoveViewAfterDelay(private val container: FrameLayout, private val view: SeatCorrectEffectView) {
    suspend operator fun invoke() {
        // Waits 50 units before detaching the effect view from the container.
        CollectionUtils.delay(50)
        container.removeView(view)
    }
}
