/*
 * Converts ZaldeLorHistoryEntity to and from a kotlinx serialization format as a seven-element
 * structure running from id to averageTimeMilliseconds. The descriptor built in the static block,
 * the childSerializers array and the decode and encode steps share one index order. Decoding
 * collects values and a bit mask for the entity's mask constructor, which enforces the required
 * elements. Encoding writes every field, except that id at 0 and a null averageTimeMilliseconds
 * are left out unless the encoder asks for defaults.
 */
package app.data.entity;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import app.serializer.DateSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * serializer for ZaldeLorHistoryEntity. Element indices 0 to 6 must line up across the
 * descriptor, childSerializers, deserialize and serialize. Bit 1 << index in the decode mask marks
 * that element as read.
 */
public final class ZaldeLorHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Must be assigned before the static block, which passes it to the descriptor; static
     * initializers run in source order.
     */
    public static final ZaldeLorHistoryEntitySerializer INSTANCE = new ZaldeLorHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // 7 is the element count and must equal the addElement calls. The string is the serial
        // name formats use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.ZaldeLorHistoryEntity", INSTANCE, 7);
        // Optional, as is averageTimeMilliseconds at index 6; all other elements are required.
        pluginGeneratedSerialDescriptor.addElement(
                "id", true);
        pluginGeneratedSerialDescriptor.addElement(
                "gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement(
                "date", false);
        pluginGeneratedSerialDescriptor.addElement(
                "score", false);
        pluginGeneratedSerialDescriptor.addElement(
                "cubeCount", false);
        pluginGeneratedSerialDescriptor.addElement(
                "incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement(
                "averageTimeMilliseconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer;
        LongSerializer longSerializer;
        KSerializer[] kSerializerArr = new KSerializer[7];
        intSerializer = IntSerializer.INSTANCE;
        kSerializerArr[0] = intSerializer;
        longSerializer = LongSerializer.INSTANCE;
        kSerializerArr[1] = longSerializer;
        kSerializerArr[2] = DateSerializer.INSTANCE;
        kSerializerArr[3] = longSerializer;
        kSerializerArr[4] = intSerializer;
        kSerializerArr[5] = intSerializer;
        kSerializerArr[6] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        return kSerializerArr;
    }

    @Override // serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        int id = 0;
        boolean decoding = true;
        int mask = 0;
        long gameHistoryId = 0;
        long score = 0;
        // These Object-typed locals hold the previous value passed to the serializable-element
        // decoders. They are cast to Double and Date when the entity is built.
        Object averageTimeMilliseconds = null;
        Object date = null;
        int incorrectCount = 0;
        int cubeCount = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    gameHistoryId = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    date = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, date);
                    mask |= 4;
                    break;
                case 3:
                    score = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    cubeCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    incorrectCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    // An explicit null still sets bit 64, so the entity stores the null as read.
                    averageTimeMilliseconds = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, averageTimeMilliseconds);
                    mask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 matches no field and fails decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ZaldeLorHistoryEntity(mask, id, gameHistoryId, (Date) date, score, cubeCount, incorrectCount, (Double) averageTimeMilliseconds);
    }

    @Override // serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        ZaldeLorHistoryEntity zaldeLorHistoryEntity = (ZaldeLorHistoryEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(zaldeLorHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Example: an entity with id 0 encoded without defaults omits index 0. Decoding that
        // output gives id 0 again through the clear bit.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || zaldeLorHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, zaldeLorHistoryEntity.id);
        }
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, zaldeLorHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, zaldeLorHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, zaldeLorHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, zaldeLorHistoryEntity.cubeCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, zaldeLorHistoryEntity.incorrectCount);
        // A null average is left out unless defaults are requested. Decoding then leaves bit 64
        // clear, and the entity gets null.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || zaldeLorHistoryEntity.averageTimeMilliseconds != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, zaldeLorHistoryEntity.averageTimeMilliseconds);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // app.serial.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
