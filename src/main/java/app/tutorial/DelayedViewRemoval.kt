/*
 * Waits 100 milliseconds, then removes the animal view from the layout.
 */
package app.tutorial

import android.widget.FrameLayout
import app.crossing2.MovingAnimalView
import kotlinx.coroutines.delay

suspend fun removeAfterDelay(layout: FrameLayout, animal: MovingAnimalView) {
    delay(100)
    layout.removeView(animal)
}
