/*
 * Holds a suspended FileStorage.exportItems call together with its List.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.List;

public final class SyncContinuation16 extends ContinuationImpl {

    public FileStorage savedStorage;

    public List savedList;

    public Object result;

    public int label;

    public final FileStorage storage;

    public SyncContinuation16(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.storage = fileStorage;
    }

    /**
     * Saves the resumed value and ORs the sign bit into label, so state 2 reads 0x80000002. Then
     * exportItems is re-entered with this frame as its only argument.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.exportItems(this);
    }
}
