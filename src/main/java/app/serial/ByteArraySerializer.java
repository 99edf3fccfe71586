/*
 * Serializes an unsigned byte array as a sequence of inline byte elements taken from its backing
 * storage, and decodes through a growable builder.
 */
package app.serial;

import encoding.StructureDecoder;
import encoding.StructureEncoder;
import intrinsics.Intrinsics;
import runtime.UnsignedByteArray;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    public ByteArraySerializer() {
        super(ByteArrayDescriptor.INSTANCE);
    }

    @Override
    public final int collectionSize(Object obj) {
        // The size is the length of the backing array, so an empty array gives 0.
        byte[] bytes = ((UnsignedByteArray) obj).storage;
        Intrinsics.checkNotNullParameter(bytes, "$this$collectionSize");
        return bytes.length;
    }

    @Override
    public final void readElement(StructureDecoder decoder, int index, Object obj, boolean checkIndex) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(byteArrayBuilder, "builder");
        // The decoded byte goes at the builder's position, not at index, and the position advances
        // only after capacity is ensured, so bytes are stored in the order they arrive.
        byte value = decoder.decodeInlineElement(this.descriptor, index).decodeByte();
        ByteUtils.ensureCapacity(byteArrayBuilder);
        byte[] buffer = byteArrayBuilder.buffer;
        int position = byteArrayBuilder.position;
        byteArrayBuilder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((UnsignedByteArray) obj).storage;
        Intrinsics.checkNotNullParameter(bytes, "$this$toBuilder");
        // The builder starts from the existing bytes; empty, by contrast, returns a zero-length
        // array.
        return new ByteArrayBuilder(bytes);
    }

    @Override
    public final Object empty() {
        byte[] bytes = new byte[0];
        return new UnsignedByteArray(bytes);
    }

    @Override
    public final void writeContent(StructureEncoder encoder, Object obj, int size) {
        byte[] bytes = ((UnsignedByteArray) obj).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(bytes, "content");
        // Writes bytes 0 through size minus 1; a size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(this.descriptor, i).encodeByte(bytes[i]);
        }
    }
}
