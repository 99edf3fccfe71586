/*
 * Frame for a suspended FileStorage.copyFile call: h stores its argument in result and calls
 * copyFile again with null as the first argument and this frame.
 */
package app.achievements;

import java.io.File;

/** Continuation attached to {@code FileStorage.copyFile}. */
public final class CopyFileContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public CopyFileContinuation(FileStorage storage, nd.d_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    public final FileStorage storage;

    /**
     * Source and target files kept across suspensions.
     */
    public File spilledSource;
    public File spilledTarget;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sets the sign bit only, so label 1 reads as -2147483647.
        this.label |= Integer.MIN_VALUE;
        return storage.copyFile(null, this);
    }
}
