/*
 * Converts RenleVikHistoryEntity to and from kotlinx formats as seven elements. The static
 * descriptor marks id and averageTimeMilliseconds optional. deserialize reads elements in any
 * order into locals and sets one mask bit per index. It leaves the required-field check and the
 * filling of defaults to RenleVikHistoryEntity's mask constructor. serialize writes indices 0 to 6
 * in order and omits a zero id or a null average unless the format requests defaults.
 */
package app.data.entity;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.serializer.DateSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Reads and writes RenleVikHistoryEntity. Descriptor indices, the bit each case sets and the mask
 * RenleVikHistoryEntity checks (0x3e) must keep the same order.
 */
public final class RenleVikHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Returned by RenleVikHistoryEntity.serializer() and holds no state.
     */
    public static final RenleVikHistoryEntitySerializer INSTANCE = new RenleVikHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is already set because its initializer precedes this block.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "info.velreto.braintraining.data.localstorage.entity.RenleVikHistoryEntity", INSTANCE, 7);
        // true marks the element optional; only id and averageTimeMilliseconds at index 6 have it.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("gameHistoryId", false);
        pluginDescriptor.addElement("date", false);
        pluginDescriptor.addElement("score", false);
        pluginDescriptor.addElement("pieceCount", false);
        pluginDescriptor.addElement("hintCount", false);
        pluginDescriptor.addElement("averageTimeMilliseconds", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 6 is wrapped nullable because averageTimeMilliseconds is a nullable Double; the
        // rest are plain int, long and date serializers.
        KSerializer[] serializers = new KSerializer[7];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[1] = longSerializer;
        serializers[2] = DateSerializer.INSTANCE;
        serializers[3] = longSerializer;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        serializers[6] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = RenleVikHistoryEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result is not used, so the loop below reads every element.
        composite.decodeSequentially();
        // Object locals such as date and averageTimeMilliseconds stay null until read, and
        // primitive locals stay 0.
        Object averageTimeMilliseconds = null;
        long gameHistoryId = 0L;
        long score = 0L;
        boolean reading = true;
        // For example, all elements but averageTimeMilliseconds give 0x3f, which meets 0x3e and
        // leaves the average null.
        int bitMask0 = 0;
        int id = 0;
        int pieceCount = 0;
        int hintCount = 0;
        Object date = null;
        while (reading) {
            // Returns -1 when no elements remain.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.decodeIntElement(descriptor, 0);
                    bitMask0 |= 1;
                    continue;
                case 1:
                    gameHistoryId = composite.decodeLongElement(descriptor, 1);
                    bitMask0 |= 2;
                    continue;
                case 2:
                    // DateSerializer handles date, the one required element that is not a
                    // primitive.
                    date = composite.decodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE, date);
                    bitMask0 |= 4;
                    continue;
                case 3:
                    score = composite.decodeLongElement(descriptor, 3);
                    bitMask0 |= 8;
                    continue;
                case 4:
                    pieceCount = composite.decodeIntElement(descriptor, 4);
                    bitMask0 |= 0x10;
                    continue;
                case 5:
                    hintCount = composite.decodeIntElement(descriptor, 5);
                    bitMask0 |= 0x20;
                    continue;
                case 6:
                    // An explicit null is accepted and still sets bit 6, so the field is null
                    // whether the element was null or absent.
                    averageTimeMilliseconds = composite.decodeNullableSerializableElement(descriptor, 6,
                            DoubleSerializer.INSTANCE, averageTimeMilliseconds);
                    bitMask0 |= 0x40;
                    continue;
                default:
                    // Any index outside 0 to 6 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before construction, so a missing element is reported only after the
        // input is fully read.
        composite.endStructure(descriptor);
        // A date cast from a never-read local is null, but bit 2 is then clear, so the constructor
        // throws before using it.
        return new RenleVikHistoryEntity(bitMask0, id, gameHistoryId, (Date) date, score, pieceCount, hintCount,
                (Double) averageTimeMilliseconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A null value passes this cast and is then rejected by the value check.
        RenleVikHistoryEntity value = (RenleVikHistoryEntity) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = RenleVikHistoryEntitySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // id is left out when it is 0 and defaults are off; on decode a clear bit 0 gives back the
        // same 0.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
        int id = value.id;
        if (encodeDefaults || id != 0) {
            composite.encodeIntElement(descriptor, 0, id);
        }
        // Required elements 1 to 5 are written without condition, in index order.
        composite.encodeLongElement(descriptor, 1, value.gameHistoryId);
        composite.encodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE, value.date);
        composite.encodeLongElement(descriptor, 3, value.score);
        composite.encodeIntElement(descriptor, 4, value.pieceCount);
        composite.encodeIntElement(descriptor, 5, value.hintCount);
        // A null average is left out unless defaults are requested, and a missing index 6 decodes
        // back to null.
        boolean encodeAverageDefault = composite.shouldEncodeElementDefault(descriptor, 6);
        Double averageTimeMilliseconds = value.averageTimeMilliseconds;
        if (encodeAverageDefault || averageTimeMilliseconds != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE,
                    averageTimeMilliseconds);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RenleVikHistoryEntity has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
