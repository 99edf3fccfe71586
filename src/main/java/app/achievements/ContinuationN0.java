package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for clearAllObviVia; L$0 keeps the repository across suspension.
 */
public final class ContinuationN0 extends ContinuationImpl {
    public VelnoVikRepository L$0;
    public Object result;
    public int label;
    public final VelnoVikRepository this$0;

    public ContinuationN0(VelnoVikRepository velnoVikRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = velnoVikRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        // Re-enters clearAllObviVia, which continues from label.
        return this.this$0.clearAllObviVia(this);
    }
}
