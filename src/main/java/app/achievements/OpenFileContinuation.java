/*
 * Keeps a suspended FileStorage.openFile call; h saves its argument in result and calls openFile
 * again with this frame, letting a FileNotFoundException from that call leave h.
 */
package app.achievements;

import java.io.FileNotFoundException;

/** Continuation attached to {@code FileStorage.openFile}. */
public final class OpenFileContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public OpenFileContinuation(FileStorage storage, nd.d_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    public final FileStorage storage;

    public FileStorage spilledStorage;

    @Override
    public final Object h(Object obj) throws FileNotFoundException {
        this.result = obj;
        // Label 1 becomes -2147483647; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return storage.openFile(this);
    }
}
