/*
 * Suspension frame for FileStorage.stepI2 with no saved locals; it records the resume value, marks
 * label as resumed and calls stepI2 again with itself.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationI2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FileStorage owner;

    public ContinuationI2(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.owner = fileStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.owner.stepI2(this);
    }
}
