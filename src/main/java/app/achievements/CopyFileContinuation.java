package app.achievements;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code FileStorage.copyFile}. */
public final class CopyFileContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public CopyFileContinuation(FileStorage storage, Continuation continuation) {
        super(continuation);
        this.storage = storage;
    }

    public final FileStorage storage;

    public File spilledSource;
    public File spilledTarget;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption; the step number in the lower bits
        // stays unchanged.
        this.label |= Integer.MIN_VALUE;
        return storage.copyFile(null, this);
    }
}
