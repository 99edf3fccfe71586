/*
 * Converts SortHistoryEntity to and from kotlinx formats through a seven-element descriptor in
 * which id and averageTimeMilliseconds are optional. deserialize loops over the indices the
 * decoder reports, storing each value and setting bit n for index n. It then builds the entity
 * through its mask constructor, which enforces the five required elements. serialize emits the
 * elements in descriptor order and leaves out the optional ones only when they hold their defaults
 * of 0 and null and the format does not want defaults.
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

public final class SortHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Holds no state; SortHistoryEntity.serializer() returns this instance.
     */
    public static final SortHistoryEntitySerializer INSTANCE = new SortHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 7 must equal the number of addElement calls, and the order of those calls
        // fixes each element's index.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "info.velreto.braintraining.data.localstorage.entity.SortHistoryEntity", INSTANCE, 7);
        // id (index 0) and averageTimeMilliseconds (index 6) are optional, matching the two bits
        // the entity's 0x3e check leaves out.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("gameHistoryId", false);
        pluginDescriptor.addElement("date", false);
        pluginDescriptor.addElement("score", false);
        pluginDescriptor.addElement("correctCount", false);
        pluginDescriptor.addElement("incorrectCount", false);
        pluginDescriptor.addElement("averageTimeMilliseconds", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry i is the serializer for element i; only index 6 is nullable, for the nullable
        // Double average.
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
        PluginGeneratedSerialDescriptor descriptor = SortHistoryEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result is ignored, so even sequential formats go through the index loop.
        composite.decodeSequentially();
        Object averageTimeMilliseconds = null;
        long gameHistoryId = 0L;
        long score = 0L;
        boolean reading = true;
        // For example, reading id, gameHistoryId, date, score, correctCount and incorrectCount
        // sets bits 0 to 5 and gives 0x3f, so the average stays null.
        int bitMask0 = 0;
        int id = 0;
        int correctCount = 0;
        int incorrectCount = 0;
        Object date = null;
        while (reading) {
            // Indices follow input order; -1 ends the loop.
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
                    // date goes through DateSerializer, with the value read so far as the previous
                    // value.
                    date = composite.decodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE, date);
                    bitMask0 |= 4;
                    continue;
                case 3:
                    score = composite.decodeLongElement(descriptor, 3);
                    bitMask0 |= 8;
                    continue;
                case 4:
                    correctCount = composite.decodeIntElement(descriptor, 4);
                    bitMask0 |= 0x10;
                    continue;
                case 5:
                    incorrectCount = composite.decodeIntElement(descriptor, 5);
                    bitMask0 |= 0x20;
                    continue;
                case 6:
                    // Reading an explicit null still marks bit 6 as seen.
                    averageTimeMilliseconds = composite.decodeNullableSerializableElement(descriptor, 6,
                            DoubleSerializer.INSTANCE, averageTimeMilliseconds);
                    bitMask0 |= 0x40;
                    continue;
                default:
                    // An index the descriptor does not define fails the decode.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before construction, so a missing required element is reported
        // only after all input is consumed.
        composite.endStructure(descriptor);
        // Locals for elements that never appeared keep 0 or null, and the constructor relies on
        // the mask to tell these from real values.
        return new SortHistoryEntity(bitMask0, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount,
                (Double) averageTimeMilliseconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A null value passes this cast and then fails the value check.
        SortHistoryEntity value = (SortHistoryEntity) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = SortHistoryEntitySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A zero id is omitted unless defaults are requested; decoding an omitted id yields 0
        // again.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
        int id = value.id;
        if (encodeDefaults || id != 0) {
            composite.encodeIntElement(descriptor, 0, id);
        }
        // Elements 1 to 5 are required and always written, in index order.
        composite.encodeLongElement(descriptor, 1, value.gameHistoryId);
        composite.encodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE, value.date);
        composite.encodeLongElement(descriptor, 3, value.score);
        composite.encodeIntElement(descriptor, 4, value.correctCount);
        composite.encodeIntElement(descriptor, 5, value.incorrectCount);
        // A null average is omitted unless defaults are requested, and decodes back to null.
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
        // SortHistoryEntity has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
