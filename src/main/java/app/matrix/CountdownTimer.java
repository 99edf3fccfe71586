/*
 * Counts down from totalMillis on a Stopwatch. start launches one ticking coroutine in surface and
 * records its Job in clock. pause stops the stopwatch, cancels that job and clears clock.
 * suspendFrame waits TICK_MILLIS before each report and hands remaining() to listener.onTick. At 0
 * it pauses the stopwatch and finishes. Elapsed time lives only in the stopwatch, so pausing and
 * restarting continues where it stopped.
 */
package app.matrix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * A game clock that counts down from totalMillis: while started, it hands the remaining
 * milliseconds to listener.onTick every TICK_MILLIS; at 0 it reports 0 once and stops.
 */
public final class CountdownTimer implements Player {
    public static final long TICK_MILLIS = 10L;
    public final CoroutineScope surface;
    public final long totalMillis;
    public final TickListener listener;
    public final Stopwatch stopwatch = new Stopwatch();
    /**
     * This holds the job of the ticking loop, or null after pause. start reads it so that a second
     * loop is never launched over an active one.
     */
    public Job clock;

    public CountdownTimer(CoroutineScope surface, long totalMillis, TickListener listener) {
        this.surface = surface;
        this.totalMillis = totalMillis;
        this.listener = listener;
    }

    @Override
    public Job getClock() {
        return this.clock;
    }

    @Override
    public CoroutineScope getSurface() {
        return this.surface;
    }

    @Override
    public void setListener(Job listener) {
        this.clock = listener;
    }

    /** Starts or continues the countdown; a running countdown keeps running. */
    @Override
    public void start() {
        Job running = this.clock;
        // This returning early also keeps stopwatch.start from being called again while the clock
        // is running.
        if (running != null && running.isActive()) {
            return;
        }
        this.stopwatch.start();
        setListener(BuildersKt.launch(this.surface, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> suspendFrame((Continuation) continuation)));
    }

    /** Stops the countdown; start continues from the time left. */
    @Override
    public void pause() {
        this.stopwatch.pause();
        Job running = this.clock;
        if (running != null) {
            running.cancel(null);
        }
        // Clearing the job here lets the next start launch a fresh loop.
        this.clock = null;
    }

    public long remaining() {
        // The clamp turns an overshoot into 0. For example, with totalMillis 5000 and elapsed
        // 5007, the result is 0, not -7, so the check for 0 in the loop still ends it.
        return Math.max(0L, this.totalMillis - this.stopwatch.elapsed());
    }

    /** The ticking loop; it ends after reporting 0. */
    @Override
    public Object suspendFrame(Continuation continuation) {
        EContinuation frame;
        // A frame handed back with its top bit set is a resumption of this loop, so it is reused
        // with the bit cleared. Any other continuation is wrapped in a new frame.
        if (continuation instanceof EContinuation && (((EContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (EContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new EContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Bit 1 marks that the first delay has begun. On resumption, throwOnFailure rethrows a
        // failure such as cancellation from pause.
        if ((frame.flags & 1) != 0) {
            // Resumed after a delay.
            ResultKt.throwOnFailure(frame.value);
        } else {
            frame.flags |= 1;
            // The first report comes one tick after start, not at once.
            if (DelayKt.delay(TICK_MILLIS, frame) == suspended) {
                return suspended;
            }
        }
        while (true) {
            long remaining = remaining();
            this.listener.onTick(remaining);
            if (remaining == 0L) {
                // Pausing freezes elapsed time, so remaining() stays 0 after the loop ends.
                this.stopwatch.pause();
                return Unit.INSTANCE;
            }
            if (DelayKt.delay(TICK_MILLIS, frame) == suspended) {
                return suspended;
            }
        }
    }
}
