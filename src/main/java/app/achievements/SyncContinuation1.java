/*
 * Holds a suspended FileStorage.loadItems call, with its List, and resumes it once the awaited
 * value arrives.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.List;

public final class SyncContinuation1 extends ContinuationImpl {

    public FileStorage savedStorage;

    public List savedList;

    public Object result;

    public int label;

    public final FileStorage storage;

    public SyncContinuation1(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.storage = fileStorage;
    }

    /**
     * Saves the resumed value and sets the sign bit of label over the resume point (1 becomes
     * 0x80000001). It then calls loadItems again with this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.loadItems(this);
    }
}
