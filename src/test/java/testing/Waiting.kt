package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Waits for the state a test checks: runs the main looper ([step] ms of its clock at a time; 0 runs
 * only what is due) and gives the other threads (Room's, the IO dispatcher's) a moment between the
 * turns, until [done] holds. Fails after [seconds] of real time, which a machine several times
 * slower than usual still meets.
 */
fun waitUntil(step: Long = 0, seconds: Long = 60, done: () -> Boolean) {
    val deadline = System.nanoTime() + seconds * 1_000_000_000
    val looper = shadowOf(Looper.getMainLooper())
    while (true) {
        if (step > 0) looper.idleFor(Duration.ofMillis(step)) else looper.idle()
        if (done()) return
        if (System.nanoTime() > deadline) throw AssertionError("the state waited for did not come within $seconds s")
        Thread.sleep(2)
    }
}

/** Waits as [waitUntil] does until [get] gives a value, and returns it. */
fun <T : Any> waitFor(step: Long = 0, seconds: Long = 60, get: () -> T?): T {
    var value: T? = null
    waitUntil(step, seconds) { get().also { value = it } != null }
    return value!!
}
