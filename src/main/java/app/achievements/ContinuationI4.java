/*
 * Suspension frame for MonthRangeResolver.findMonthToShow. L$1 holds a ZonedDateTime across
 * suspension, and invokeSuspend calls findMonthToShow again with this frame as its only argument.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.threeten.bp.ZonedDateTime;

/**
 * Frame for MonthRangeResolver.findMonthToShow; keeps the resolver and a VelnoVikDate across
 * suspension.
 */
public final class ContinuationI4 extends ContinuationImpl {
    public MonthRangeResolver L$0;
    public ZonedDateTime L$1;
    public Object result;
    public int label;
    public final MonthRangeResolver this$0;

    public ContinuationI4(MonthRangeResolver monthRangeResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = monthRangeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        // Whatever findMonthToShow returns goes back to ContinuationImpl, where
        // COROUTINE_SUSPENDED means the coroutine waits again.
        return this.this$0.findMonthToShow(this);
    }
}
