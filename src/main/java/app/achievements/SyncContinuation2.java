/*
 * Resumes a suspended FileStorage.readFile call, with the storage saved across the wait.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.io.FileNotFoundException;

public final class SyncContinuation2 extends ContinuationImpl {

    public FileStorage savedStorage;

    public Object result;

    public int label;

    public final FileStorage storage;

    public SyncContinuation2(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.storage = fileStorage;
    }

    /**
     * Any FileNotFoundException from readFile passes out to the resumer. Setting label's sign bit
     * beforehand keeps the resume point in the low bits (state 2 becomes 0x80000002).
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.readFile(this);
    }
}
