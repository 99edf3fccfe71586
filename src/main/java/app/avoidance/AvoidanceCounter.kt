package app.avoidance

import android.widget.TextView
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Steps the counter one unit at a time towards the target, updating the display and car offset
internal suspend fun animateCounter(
    c: Ref.IntRef,
    target: Int,
    activity: AvoidanceActivity,
    delayMs: Long,
) {
    while (true) {
        when {
            // Checked before stepping, so reaching the target skips any further delay.
            c.element == target -> return
            c.element < target -> c.element++
            else -> c.element--
        }
        (activity.binding.gameScreen.totalCount as TextView).text = c.element.toString()
        // E.g. a count of 100 and a height of 720 give 2 × 10 = 20.
        activity.carOffset = c.element / 50f * (activity.binding.frameLayout.height / 72f)
        delay(delayMs)
    }
}
