/*
 * Frame for a suspended FileStorage.refreshList call: h records the value it is given in result
 * and calls refreshList again with this frame.
 */
package app.achievements;

import java.util.List;

/** Continuation attached to {@code FileStorage.refreshList}. */
public final class ListRefreshContinuation extends pd.c_2 {

    /**
     * A list and the storage kept between steps.
     */
    public List spilledItems;
    public FileStorage spilledStorage;
    public int label;
    public Object result;

    public ListRefreshContinuation(FileStorage storage, nd.d_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    public final FileStorage storage;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // label 0 becomes -2147483648 once the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        return storage.refreshList(this);
    }
}
