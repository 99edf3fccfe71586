/*
 * Records, one bit per element, which elements of a descriptor have been seen. The first 64
 * elements share a single long, the rest are kept in an array of longs, and the callback is stored
 * alongside.
 */
package app.serial;

import descriptors.ShapeDescriptor;
import formats.AbsentElementReader;
import functions.Function2;
import intrinsics.Intrinsics;

public final class PresenceMask {

    public final Function2 callback;

    public final ShapeDescriptor descriptor;
    public long bits;
    public final long[] words;
    public static final long[] EMPTY_WORDS = new long[0];

    public PresenceMask(ShapeDescriptor descriptor, AbsentElementReader callback) {
        long[] slots;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.callback = callback;
        int elementCount = descriptor.elementCount();
        if (elementCount <= 64) {
            // bits above the element count are pre-set so they never read as missing
            this.bits = elementCount == 64 ? 0L : -1L << elementCount;
            slots = EMPTY_WORDS;
        } else {
            this.bits = 0L;
            // With 70 elements this gives 69 >>> 6 = 1 extra word for elements 64 to 69, and -1L
            // << 6 sets its upper 58 bits.
            int wordCount = (elementCount - 1) >>> 6;
            slots = new long[wordCount];
            int remainder = elementCount & 63;
            if (remainder != 0) {
                int last = wordCount - 1;
                slots[last] = -1L << remainder;
            }
        }
        this.words = slots;
    }
}
