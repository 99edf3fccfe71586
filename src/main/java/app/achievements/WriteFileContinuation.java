package app.achievements;

import java.io.FileNotFoundException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code FileStorage.writeFile}. */
public final class WriteFileContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public WriteFileContinuation(FileStorage storage, Continuation continuation) {
        super(continuation);
        this.storage = storage;
    }

    public final FileStorage storage;

    public FileStorage spilledStorage;

    @Override
    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption; the step number in the lower bits
        // stays unchanged.
        this.label |= Integer.MIN_VALUE;
        return storage.writeFile(this);
    }
}
