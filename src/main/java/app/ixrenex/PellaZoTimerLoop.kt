/*
 * Fires an action on the main dispatcher each time System.nanoTime() passes the view's
 * nextActionAtNanos, then bumps currentNumber and reschedules. PellaZoTimerLoop wraps this loop as
 * a CoroutineScope suspend function so it can serve as a coroutine block.
 */
package app.ixrenex

import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * デュアルタスクのタイマーループ。
 *
 * 次の実行時刻をSystem.nanoTime()で管理し、その時刻に達するたびにメインスレッドでアクションを実行する。
 *
 * @param intervalNanos 実行間隔（ナノ秒）
 */
internal suspend fun PellaZoActionView.runPellaZoTimerLoop(intervalNanos: Long) {
    while (true) {
        val now = System.nanoTime()
        if (now >= nextActionAtNanos) {
            launch(Dispatchers.Main, block = GameLoopContinuation(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            currentNumber += 1
            // The next deadline is measured from now rather than from the old deadline, so a late
            // tick pushes later ticks back instead of adding extra ones.
            nextActionAtNanos = now + intervalNanos
        }
        // Integer division truncates: with 900,000 ns remaining this yields delay(0), so the loop
        // polls again until the deadline passes.
        val waitMs = (nextActionAtNanos - now) / 1_000_000
        delay(waitMs)
    }
}

/**
 * The timer loop as the coroutine that PellaZoLambda (id 4) and TutorialPellaZo3Fragment launch on
 * the action view: [runPellaZoTimerLoop] every [intervalNanos].
 */
class PellaZoTimerLoop(
    private val view: PellaZoActionView,
    private val intervalNanos: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = view.runPellaZoTimerLoop(intervalNanos)
}
