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
            launch(Dispatchers.Main, block = GameLoopContinuation(this))
            currentNumber += 1
            // Scheduled from now rather than the previous target, so a late tick delays all later
            // ones.
            nextActionAtNanos = now + intervalNanos
        }
        // Truncation can wake early; the next pass rechecks.
        val waitMs = (nextActionAtNanos - now) / 1_000_000
        delay(waitMs)
    }
}
