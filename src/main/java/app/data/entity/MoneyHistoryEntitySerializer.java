/*
 * Converts MoneyHistoryEntity to and from kotlinx.serialization's element-indexed form. A static
 * block builds one shared instance and a six-element descriptor. The descriptor's indexes fix the
 * order used by childSerializers, the decode switch, the entity's mask constructor and the encode
 * calls. Decoding collects values in whatever order the decoder reports and records each index it
 * reads as a bit. It then hands the bitmask to the entity, which enforces the required elements.
 * Encoding writes every element, except id when it is 0 and the average time when it is null,
 * unless the format asks for defaults.
 */
package app.data.entity;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.serializer.DateSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.Date;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MoneyHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Shared instance returned by MoneyHistoryEntity.serializer(). The entity's mask constructor
     * also reads descriptor to report missing fields.
     */
    public static final MoneyHistoryEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MoneyHistoryEntitySerializer serializer = new MoneyHistoryEntitySerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.MoneyHistoryEntity", serializer, 6);
        // The boolean marks an element optional. id and averageTimeMilliseconds (indexes 0 and 5)
        // may be left out of the input; the other four are required.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("gameHistoryId", false);
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("score", false);
        serialDescriptor.addElement("incorrectCount", false);
        serialDescriptor.addElement("averageTimeMilliseconds", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One serializer per descriptor index. The nullable wrapper on index 5 lets a null average
        // time be written and read.
        return new KSerializer[]{intSerializer, longSerializer, DateSerializer.INSTANCE, longSerializer, intSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        d.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        long j = 0;
        int i = 0;
        int i2 = 0;
        // i3 is the seen bitmask: bit n is set once element n has been read, so reading all six
        // elements gives 63.
        int i3 = 0;
        int i4 = 0;
        long j2 = 0;
        boolean loop = true;
        while (loop) {
            // Returns the next element index in input order, or -1 when the structure ends. An
            // index outside 0 to 5 reaches UnknownFieldException.
            int e = d.decodeElementIndex(descriptor2);
            switch (e) {
                case -1:
                    loop = false;
                    break;

                case 0:
                    i4 = d.decodeIntElement(descriptor2, 0);
                    i3 |= 1;
                    break;

                case 1:
                    j2 = d.decodeLongElement(descriptor2, 1);
                    i3 |= 2;
                    break;

                case 2:
                    // obj is passed back as the previous value, so a repeated date element
                    // receives what was decoded before.
                    obj = d.decodeSerializableElement(descriptor2, 2, DateSerializer.INSTANCE, obj);
                    i3 |= 4;
                    break;

                case 3:
                    j = d.decodeLongElement(descriptor2, 3);
                    i3 |= 8;
                    break;

                case 4:
                    i2 = d.decodeIntElement(descriptor2, 4);
                    i3 |= 16;
                    break;

                case 5:
                    // Bit 32 is set before the read, so an explicit null still counts as present
                    // and stays null in the entity.
                    i = i3 | 32;
                    i3 = i;
                    obj2 = d.decodeNullableSerializableElement(descriptor2, 5, DoubleSerializer.INSTANCE, obj2);
                    break;
                default:
                    throw new UnknownFieldException(e);
            }
        }
        // The structure is closed before the entity is built, so a missing-field exception comes
        // only after the whole input is consumed.
        d.endStructure(descriptor2);
        // Arguments follow the mask constructor: mask, id, gameHistoryId, date, score,
        // incorrectCount, average. Elements never read are passed as 0 or null, and the mask
        // decides whether that is allowed.
        return new MoneyHistoryEntity(i3, i4, j2, (Date) obj, j, i2, (Double) obj2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MoneyHistoryEntity self = (MoneyHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // id is skipped when it is 0 unless the format asks for defaults. On decode, bit 0 stays
        // unset and the entity restores 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != 0) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        output.encodeLongElement(serialDesc, 1, self.gameHistoryId);
        output.encodeSerializableElement(serialDesc, 2, DateSerializer.INSTANCE, self.date);
        output.encodeLongElement(serialDesc, 3, self.score);
        output.encodeIntElement(serialDesc, 4, self.incorrectCount);
        // A null average is skipped the same way and is read back as null.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.averageTimeMilliseconds != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, self.averageTimeMilliseconds);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The entity has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
