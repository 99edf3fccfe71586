/*
 * Base for collection serializers. decode creates a mutable accumulator, passes each element the
 * decoder reports to readElement, and turns the accumulator into the final value with toResult.
 * Subclasses supply the accumulator, its size and the per-element read.
 */
package app.serial;

import encoding.StructureDecoder;
import encoding.ValueDecoder;
import intrinsics.Intrinsics;
import serializers.ValueSerializer;

import java.util.Iterator;

public abstract class CollectionSerializer implements ValueSerializer {
    @Override
    public Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decode(decoder);
    }

    public abstract int collectionSize(Object obj);

    public abstract Object createAccumulator();

    public final Object decode(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object accumulator = createAccumulator();
        // Taken before any element is read; if the accumulator already holds 2 items, decoded
        // indices 0 and 1 are read as 2 and 3.
        int size = getSize(accumulator);
        StructureDecoder structure = decoder.beginStructure(getDescriptor());
        structure.decodeSequentially();
        while (true) {
            int index = structure.decodeElementIndex(getDescriptor());
            // A returned -1 ends the loop, and the structure is closed before the result is built.
            if (index != -1) {
                // elements are appended after those already held by the accumulator
                readElement(structure, index + size, accumulator, true);
            } else {
                structure.endStructure(getDescriptor());
                return toResult(accumulator);
            }
        }
    }

    public abstract int getSize(Object builder);

    public abstract Iterator iterator(Object obj);

    public abstract void readElement(StructureDecoder decoder, int index, Object builder, boolean checkIndex);

    public abstract Object toBuilder(Object obj);

    public abstract Object toResult(Object obj);
}
