package app.matrix;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * A game clock that counts up: while started, it hands the elapsed milliseconds (paused time not
 * counted) to onTick every TICK_MILLIS, in the coroutines of surface.
 */
public final class ElapsedTimer implements Player {
    public static final long TICK_MILLIS = 10L;
    public final CoroutineScope surface;
    public final Function1 onTick;
    public final Stopwatch stopwatch = new Stopwatch();
    public Job clock;

    public ElapsedTimer(CoroutineScope surface, Function1 onTick) {
        this.surface = surface;
        this.onTick = onTick;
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

    /** Starts or continues counting; a running timer keeps running. */
    @Override
    public void start() {
        Job running = this.clock;
        if (running != null && running.isActive()) {
            return;
        }
        this.stopwatch.start();
        setListener(BuildersKt.launch(this.surface, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> suspendFrame((Continuation) continuation)));
    }

    /** Stops counting; start continues from the time reached. */
    @Override
    public void pause() {
        this.stopwatch.pause();
        Job running = this.clock;
        if (running != null) {
            running.cancel(null);
        }
        this.clock = null;
    }

    public long elapsed() {
        return this.stopwatch.elapsed();
    }

    /** The ticking loop; it runs until its job is cancelled. */
    @Override
    public Object suspendFrame(Continuation continuation) {
        IContinuation frame;
        if (continuation instanceof IContinuation && (((IContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            frame = (IContinuation) continuation;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new IContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if ((frame.flags & 1) != 0) {
            // Resumed after a delay.
            ResultKt.throwOnFailure(frame.value);
            this.onTick.invoke(Long.valueOf(this.stopwatch.elapsed()));
        } else {
            frame.flags |= 1;
        }
        while (true) {
            if (DelayKt.delay(TICK_MILLIS, frame) == suspended) {
                return suspended;
            }
            this.onTick.invoke(Long.valueOf(this.stopwatch.elapsed()));
        }
    }
}
