/*
 * Suspension frame for FileStorage.stepB with the storage object in L$0; invokeSuspend re-enters
 * stepB and lets a FileNotFoundException leave unchanged.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileNotFoundException;

public final class SuspendStepB extends ContinuationImpl {
    public FileStorage L$0;
    public Object result;
    public int label;
    public final FileStorage owner;

    public SuspendStepB(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.owner = fileStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        try {
            return this.owner.stepB(this);
        } catch (FileNotFoundException e) {
            // Other exceptions from stepB are not caught here. The FileNotFoundException is
            // rethrown as the same object, and the throw before sneakyThrow is never reached.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged; invokeSuspend cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
