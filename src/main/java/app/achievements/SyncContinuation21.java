/*
 * Resumes a suspended FileStorage.storeFile call, keeping the storage across the wait.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.io.FileNotFoundException;

public final class SyncContinuation21 extends ContinuationImpl {

    public FileStorage savedStorage;

    public Object result;

    public int label;

    public final FileStorage storage;

    public SyncContinuation21(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.storage = fileStorage;
    }

    /**
     * The throws clause passes a FileNotFoundException from storeFile to whoever resumed the
     * frame. label first receives its sign bit over the state (0 becomes Integer.MIN_VALUE).
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.storeFile(this);
    }
}
