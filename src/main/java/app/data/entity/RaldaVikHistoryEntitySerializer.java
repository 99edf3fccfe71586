/*
 * Converts RaldaVikHistoryEntity to and from kotlinx.serialization's structured form as eight
 * elements. In the static descriptor, id and averageTimeMilliseconds are optional and the other
 * six elements are required. deserialize loops over the element indexes the decoder reports,
 * storing each value and setting its bit in a mask. It then leaves rejection of missing required
 * elements to the entity's mask constructor. serialize writes the six required elements every time
 * and writes id and the average only when they differ from their defaults or the format asks for
 * defaults.
 */
package app.data.entity;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.serializer.DateSerializer;

import java.util.Date;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Element indexes 0 to 7 must line up across the descriptor, childSerializers, deserialize,
 * serialize and the RaldaVikHistoryEntity mask constructor.
 */
public final class RaldaVikHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor below
     * is built with it.
     */
    public static final RaldaVikHistoryEntitySerializer INSTANCE = new RaldaVikHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count, 8, must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.RaldaVikHistoryEntity", INSTANCE, 8);
        // true marks an element optional, so input without id still decodes and gets id 0.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("erasedNumberCount", false);
        pluginGeneratedSerialDescriptor.addElement("maxComboCount", false);
        pluginGeneratedSerialDescriptor.addElement("incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement("averageTimeMilliseconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Types by index: 0 int, 1 long, 2 date, 3 long, 4 to 6 int, 7 nullable double. Only the
        // average accepts null.
        return new KSerializer[]{intSerializer, LongSerializer.INSTANCE, DateSerializer.INSTANCE, LongSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its result is ignored, so decoding always runs the index loop below.
        beginStructure.decodeSequentially();
        // Bit n is set when element n is read. Primitive locals start at 0 and the object locals
        // at null until their element appears.
        int seenMask = 0;
        long score = 0;
        long gameHistoryId = 0;
        int incorrectCount = 0;
        int maxComboCount = 0;
        int erasedNumberCount = 0;
        int id = 0;
        Object averageTimeMilliseconds = null;
        Object date = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    gameHistoryId = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The date stays typed as Object until the cast when the entity is built.
                    date = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, date);
                    seenMask |= 4;
                    break;
                case 3:
                    score = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    erasedNumberCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    maxComboCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    incorrectCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    // An explicit null still sets bit 128, and the average ends up null either
                    // way.
                    averageTimeMilliseconds = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.INSTANCE, averageTimeMilliseconds);
                    seenMask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 fails the whole decode.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For example, input with every element except id gives mask 254. Since 254 & 126 = 126
        // the check passes and id becomes 0.
        return new RaldaVikHistoryEntity(seenMask, id, gameHistoryId, (Date) date, score, erasedNumberCount, maxComboCount, incorrectCount, (Double) averageTimeMilliseconds);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RaldaVikHistoryEntity raldaVikHistoryEntity = (RaldaVikHistoryEntity) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // An id of 0 is normally omitted and read back as 0 through the mask. Any other id is
        // always written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || 0 != raldaVikHistoryEntity.id) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, raldaVikHistoryEntity.id);
        }
        // The six required elements are written unconditionally, in index order.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, raldaVikHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, raldaVikHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, raldaVikHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, raldaVikHistoryEntity.erasedNumberCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, raldaVikHistoryEntity.maxComboCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 6, raldaVikHistoryEntity.incorrectCount);
        // A null average is normally omitted and decodes back to null because bit 128 stays unset.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || raldaVikHistoryEntity.averageTimeMilliseconds != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.INSTANCE, raldaVikHistoryEntity.averageTimeMilliseconds);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The entity has no type parameters, so there are no type-argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
