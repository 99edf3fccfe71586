package app.dialog

import info.velreto.braintraining.ui.common.view.TimeGauge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The ticker of a TimeGauge without animations: every [STEP_MILLIS] it takes that much off the
 * gauge's remaining time and shows what is left; when nothing is left it calls onTimeout.
 * Launched as `launch(gauge, dispatcher, start, TimeGaugeTicker(gauge, null))`.
 */
class TimeGaugeTicker(private val gauge: TimeGauge, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (gauge.remainingDuration > 0L) {
            delay(STEP_MILLIS)
            gauge.remainingDuration = maxOf(0L, gauge.remainingDuration - STEP_MILLIS)
            gauge.progress = if (gauge.duration > 0L) (gauge.remainingDuration * 100 / gauge.duration).toInt() else 0
        }
        gauge.onTimeout.invoke()
    }

    companion object {
        const val STEP_MILLIS = 30L
    }
}
