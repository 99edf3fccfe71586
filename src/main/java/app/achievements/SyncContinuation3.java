/*
 * Resumes a suspended FileStorage.readRecords call, keeping only the storage across the wait.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.io.FileNotFoundException;

public final class SyncContinuation3 extends ContinuationImpl {

    public FileStorage savedStorage;

    public Object result;

    public int label;

    public final FileStorage storage;

    public SyncContinuation3(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.storage = fileStorage;
    }

    /**
     * FileNotFoundException from readRecords is allowed to propagate from here. Before the call,
     * label's sign bit is set while its state stays below it (2 becomes 0x80000002).
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.readRecords(this);
    }
}
