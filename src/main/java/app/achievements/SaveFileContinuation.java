/*
 * Frame for a suspended FileStorage.saveFile call: h stores its argument in result and calls
 * saveFile again with this frame.
 */
package app.achievements;

import java.io.File;

/** Continuation attached to {@code FileStorage.saveFile}. */
public final class SaveFileContinuation extends pd.c_2 {

    /**
     * A file, a text and a value kept from one step to the next.
     */
    public File spilledFile;
    public String spilledText;
    public Object spilledValue;
    public int label;
    public Object result;

    public SaveFileContinuation(FileStorage storage, nd.d_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    public final FileStorage storage;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 2 reads as -2147483646.
        this.label |= Integer.MIN_VALUE;
        return storage.saveFile(this);
    }
}
