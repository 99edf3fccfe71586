package app.achievements;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code FileStorage.storeList}. */
public final class ListStoreContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ListStoreContinuation(FileStorage storage, Continuation continuation) {
        super(continuation);
        this.storage = storage;
    }

    public final FileStorage storage;

    public List spilledItems;
    public FileStorage spilledStorage;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption; the step number in the lower bits
        // stays unchanged.
        this.label |= Integer.MIN_VALUE;
        return storage.storeList(this);
    }
}
