/*
 * Converts MirrorHistoryEntity to and from a kotlinx serialization format as a nine-element
 * structure, indices 0 to 8 running from id to averageTimeMilliseconds. The descriptor, the
 * childSerializers array, the decode switch and the encode calls all use the same indices, and the
 * decode mask sets bit 1 << index for each element read. id and averageTimeMilliseconds are the
 * optional elements. serialize skips them at their defaults 0 and null unless the encoder asks for
 * defaults, and the entity's mask constructor restores those defaults when their bits are clear.
 */
package app.data.entity;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.serializer.DateSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MirrorHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which passes it to the descriptor; static initialization
     * runs top to bottom.
     */
    public static final MirrorHistoryEntitySerializer INSTANCE = new MirrorHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 9 must match the nine addElement calls. The string is the serial name
        // used by formats.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.MirrorHistoryEntity",  INSTANCE, 9);
        // Optional; only this element and averageTimeMilliseconds are added with true.
        pluginGeneratedSerialDescriptor.addElement(
                "id", true);
        pluginGeneratedSerialDescriptor.addElement(
                "gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement(
                "date", false);
        pluginGeneratedSerialDescriptor.addElement(
                "score", false);
        pluginGeneratedSerialDescriptor.addElement(
                "correctCount", false);
        pluginGeneratedSerialDescriptor.addElement(
                "incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement(
                "totalReflectCount", false);
        pluginGeneratedSerialDescriptor.addElement(
                "lastLevel", false);
        // Optional and last, at index 8, so its mask bit is 256.
        pluginGeneratedSerialDescriptor.addElement(
                "averageTimeMilliseconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer;
        LongSerializer longSerializer;
        KSerializer[] kSerializerArr = new KSerializer[9];
        intSerializer = IntSerializer.INSTANCE;
        kSerializerArr[0] = intSerializer;
        longSerializer = LongSerializer.INSTANCE;
        kSerializerArr[1] = longSerializer;
        kSerializerArr[2] = DateSerializer.INSTANCE;
        kSerializerArr[3] = longSerializer;
        kSerializerArr[4] = intSerializer;
        kSerializerArr[5] = intSerializer;
        kSerializerArr[6] = intSerializer;
        kSerializerArr[7] = intSerializer;
        kSerializerArr[8] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        return kSerializerArr;
    }

    @Override // serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Object-typed so it can be passed back as the previous value to
        // decodeSerializableElement. It is cast to Date when the entity is built.
        Object date = null;
        int incorrectCount = 0;
        boolean decoding = true;
        int mask = 0;
        int correctCount = 0;
        int totalReflectCount = 0;
        int id = 0;
        int lastLevel = 0;
        long gameHistoryId = 0;
        long score = 0;
        Object averageTimeMilliseconds = null;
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
                    correctCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    incorrectCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    totalReflectCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    lastLevel = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    // The nullable variant accepts an explicit null in the input. The bit is still
                    // set, so the entity keeps the null as read rather than treating the element
                    // as absent.
                    averageTimeMilliseconds = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, DoubleSerializer.INSTANCE, averageTimeMilliseconds);
                    mask |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 has no matching field and fails decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new MirrorHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount, totalReflectCount, lastLevel, (Double) averageTimeMilliseconds);
    }

    @Override // serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        MirrorHistoryEntity mirrorHistoryEntity = (MirrorHistoryEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mirrorHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Skipped when id is 0 and defaults are not requested. Decoding then leaves bit 0 clear,
        // and the entity gets 0 back.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || mirrorHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, mirrorHistoryEntity.id);
        }
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, mirrorHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, mirrorHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, mirrorHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, mirrorHistoryEntity.correctCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, mirrorHistoryEntity.incorrectCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 6, mirrorHistoryEntity.totalReflectCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 7, mirrorHistoryEntity.lastLevel);
        // The same rule applies to averageTimeMilliseconds: a null value is left out unless
        // defaults are requested, and on decode the clear bit 256 yields null again.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || mirrorHistoryEntity.averageTimeMilliseconds != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, DoubleSerializer.INSTANCE, mirrorHistoryEntity.averageTimeMilliseconds);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // app.serial.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
