/*
 * Frame for a suspended FileStorage.storeList call: h records the value it is given in result and
 * calls storeList again with this frame.
 */
package app.achievements;

import java.util.List;

/** Continuation attached to {@code FileStorage.storeList}. */
public final class ListStoreContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public ListStoreContinuation(FileStorage storage, nd.d_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    public final FileStorage storage;

    /**
     * A list and the storage kept between steps.
     */
    public List spilledItems;
    public FileStorage spilledStorage;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // label 2 becomes -2147483646 once the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return storage.storeList(this);
    }
}
