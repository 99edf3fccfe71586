/*
 * A no-argument callback that resumes the captured cancellable continuation with Unit, but only
 * while the continuation is active; both variant branches do the same thing.
 */
package app.animation3;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HandlerInvokeFunction extends Lambda implements Function0 {
    public final int variant;
    public final CancellableContinuation $handlerA;

    public HandlerInvokeFunction(CancellableContinuation $handler, int variant) {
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
     * The isActive guard keeps a cancelled or already completed continuation from being resumed a
     * second time.
     */
    public final void resumeIfActive() {
        CancellableContinuation $this$with = this.$handlerA;
        // resume only while the continuation is still active
        if ($this$with.isActive()) {
            $this$with.resumeWith(Unit.INSTANCE);
        }
    }
}
