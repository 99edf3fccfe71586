/*
 * Keeps the ArrayList of a suspended FileStorage.writeItems call so the call can carry on once
 * resumed.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SyncContinuation4 extends ContinuationImpl {

    public FileStorage savedStorage;

    public ArrayList savedList;

    public Object result;

    public int label;

    public final FileStorage storage;

    public SyncContinuation4(FileStorage fileStorage, Continuation continuation) {
        super(continuation);
        this.storage = fileStorage;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, leaving the low bits as the resume
     * point (1 becomes 0x80000001). It then re-enters writeItems with this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.writeItems(this);
    }
}
