/*
 * Converts CrossingHistoryEntity to and from a kotlinx serialization format as a six-element
 * structure: id, gameHistoryId, date, score, correctCount and incorrectCount at indices 0 to 5.
 * The descriptor built in the static block names the elements, and childSerializers gives each
 * index its serializer. serialize and deserialize read and write by the same indices, so all four
 * must change together. Decoding gathers values in any order into locals and a bit mask. It then
 * hands both to the entity's mask constructor, which rejects input that lacks a required element.
 */
package app.data.entity;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CrossingHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that it is already set when passed to the descriptor,
     * because static initializers run in textual order. Moving it below the block would pass null.
     */
    public static final CrossingHistoryEntitySerializer INSTANCE = new CrossingHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The string is the serial name formats see for this structure. 6 is the element count and
        // must equal the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.CrossingHistoryEntity",  INSTANCE, 6);
        // The second argument marks the element optional. Only id is optional, which is why
        // serialize may leave it out and the entity defaults it to 0.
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
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer;
        LongSerializer longSerializer;
        KSerializer[] kSerializerArr = new KSerializer[6];
        intSerializer = IntSerializer.INSTANCE;
        kSerializerArr[0] = intSerializer;
        longSerializer = LongSerializer.INSTANCE;
        kSerializerArr[1] = longSerializer;
        kSerializerArr[2] = DateSerializer.INSTANCE;
        kSerializerArr[3] = longSerializer;
        kSerializerArr[4] = intSerializer;
        kSerializerArr[5] = intSerializer;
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
        int incorrectCount = 0;
        int correctCount = 0;
        long gameHistoryId = 0;
        long score = 0;
        // Held as Object because decodeSerializableElement takes the previous value and returns an
        // untyped result. It is cast to Date only when the entity is built.
        Object date = null;
        int mask = 0;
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
                default:
                    // An index the descriptor does not define cannot be mapped to a field, so
                    // decoding stops here with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new CrossingHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount);
    }

    @Override // serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        CrossingHistoryEntity crossingHistoryEntity = (CrossingHistoryEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(crossingHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id is written only when it differs from its default 0 or the encoder asks for defaults.
        // An id of 0 that is left out decodes back to 0 through the clear bit 0.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || crossingHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, crossingHistoryEntity.id);
        }
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, crossingHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, crossingHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, crossingHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, crossingHistoryEntity.correctCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, crossingHistoryEntity.incorrectCount);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // app.serial.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
