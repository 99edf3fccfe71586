package app.animation3;

import app.coroutine.dispatch.CancellableContinuation;
import app.coroutine.dispatch.CancellableContinuationImpl;
import app.coroutine.dispatch.NotCompleted;

import app.util.Unit;

import ud.Function0;

import vd.Lambda;

/**
 * Both variants behave the same way. Each call resumes the continuation with Unit.
 */
public final class HandlerInvokeFunction extends Lambda implements Function0 {
    public final int variant;
    public final CancellableContinuation $handlerA;

    public HandlerInvokeFunction(CancellableContinuationImpl $handler, int variant) {
        super(0);
        this.variant = variant;
        this.$handlerA = $handler;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                resumeIfActive();
                return Unit.INSTANCE;
            default:
                resumeIfActive();
                return Unit.INSTANCE;
        }
    }

    /**
     * A continuation that is already resumed or cancelled is left alone, so invoking this more
     * than once is harmless.
     */
    public final void resumeIfActive() {
        CancellableContinuationImpl $this$with = (CancellableContinuationImpl) this.$handlerA;
        // resume only while the continuation is still active
        if (CancellableContinuationImpl.g.get($this$with) instanceof NotCompleted) {
            $this$with.resumeWith(Unit.INSTANCE);
        }
    }
}
