/*
 * Suspension frame for FileStorage.stepL3 with the storage object in L$0; invokeSuspend re-enters
 * stepL3 and passes its FileNotFoundException on unchanged.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileNotFoundException;

public final class ContinuationL3 extends ContinuationImpl {
    public FileStorage L$0;
    public Object result;
    public int label;
    public final FileStorage this$0;

    public ContinuationL3(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.this$0 = fileStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        try {
            return this.this$0.stepL3(this);
        } catch (FileNotFoundException e) {
            // The caller can still catch FileNotFoundException by type, because sneakyThrow throws
            // the caught object itself; the surrounding throw is never executed.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged; invokeSuspend cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
