/*
 * Suspension frame for FileStorage.stepA with no saved locals; it records the resume value, sets
 * label's sign bit and re-enters stepA with itself.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepA extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileStorage owner;

    public SuspendStepA(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.owner = fileStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.owner.stepA(this);
    }
}
