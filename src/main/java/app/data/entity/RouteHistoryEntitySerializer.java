/*
 * Converts RouteHistoryEntity to and from kotlinx.serialization's structured form as seven
 * elements. In the static descriptor, id and averageTimeMilliseconds are optional and the other
 * five elements are required. deserialize loops over the indexes the decoder reports, keeping each
 * value and setting its bit in a mask. The entity's mask constructor then rejects input lacking a
 * required element. serialize writes the five required elements every time and the two optional
 * ones only when they hold non-default values or the format asks for defaults.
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

public final class RouteHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when passed to the
     * descriptor.
     */
    public static final RouteHistoryEntitySerializer INSTANCE = new RouteHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count, 7, must equal the number of addElement calls, and the index order
        // here is the one every method below uses.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.RouteHistoryEntity", INSTANCE, 7);
        // id is optional, so input without it still decodes and gets id 0.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement("hintCount", false);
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
        // Types by index: 0 int, 1 long, 2 date, 3 long, 4 and 5 int, 6 nullable double. Only the
        // average accepts null.
        return new KSerializer[]{intSerializer, LongSerializer.INSTANCE, DateSerializer.INSTANCE, LongSerializer.INSTANCE, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its result is ignored, so decoding always runs the index loop below.
        beginStructure.decodeSequentially();
        // Bit n is set when element n is read. Unread primitives stay 0 and unread objects stay
        // null.
        int seenMask = 0;
        long gameHistoryId = 0;
        long score = 0;
        int incorrectCount = 0;
        int hintCount = 0;
        Object averageTimeMilliseconds = null;
        Object date = null;
        int id = 0;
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
                    incorrectCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    hintCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // An explicit null still sets bit 64, and the average ends up null either way.
                    averageTimeMilliseconds = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, averageTimeMilliseconds);
                    seenMask |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 fails the whole decode.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For example, input with every element except the average gives mask 63. Since 63 & 62 =
        // 62 the check passes and the average becomes null.
        return new RouteHistoryEntity(seenMask, id, gameHistoryId, (Date) date, score, incorrectCount, hintCount, (Double) averageTimeMilliseconds);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RouteHistoryEntity routeHistoryEntity = (RouteHistoryEntity) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // An id of 0 is normally omitted and read back as 0 through the mask. Any other id is
        // always written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || 0 != routeHistoryEntity.id) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, routeHistoryEntity.id);
        }
        // The five required elements are written unconditionally, in index order.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, routeHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, routeHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, routeHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, routeHistoryEntity.incorrectCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, routeHistoryEntity.hintCount);
        // A null average is normally omitted and decodes back to null because bit 64 stays unset.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || routeHistoryEntity.averageTimeMilliseconds != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, routeHistoryEntity.averageTimeMilliseconds);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The entity has no type parameters, so there are no type-argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
