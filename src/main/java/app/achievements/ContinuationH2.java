/*
 * Suspension frame for FileStorage.stepH2: L$0 keeps the storage object and L$1 a List across
 * suspension, while result and label record what to resume with and from which step.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ContinuationH2 extends ContinuationImpl {
    public FileStorage L$0;
    public List L$1;
    public Object result;
    public int label;
    public final FileStorage this$0;

    public ContinuationH2(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.this$0 = fileStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.stepH2(this);
    }
}
