/*
 * Converts ConcentrationHistoryEntity to and from kotlinx.serialization formats as a six-element
 * structure with no nullable element. deserialize loops over the indices the decoder reports,
 * stores each value and sets its mask bit. It then passes the values and the mask to the entity's
 * seen constructor, which throws unless bits 2 through 32 are all set. serialize writes indices 1
 * to 5 every time, and index 0 only when id is nonzero or defaults are requested. The instance and
 * descriptor are static and built once.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import app.serializer.DateSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ConcentrationHistoryEntitySerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor, so it is already set when the static block passes it to the
     * descriptor. ConcentrationHistoryEntity.serializer() returns it.
     */
    public static final ConcentrationHistoryEntitySerializer instance = new ConcentrationHistoryEntitySerializer();
    /**
     * The entity's seen constructor also reads this descriptor when it reports missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Names the info.velreto.braintraining entity class, the package the Companion is
        // imported from. The 6 is the element count, indices 0 to 5.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.ConcentrationHistoryEntity", instance, 6);
        // Only id is marked optional. This matches the entity's required mask 62, which covers
        // indices 1 to 5.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("correctTapCount", false);
        pluginGeneratedSerialDescriptor.addElement("incorrectTapCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order: an int for id, a long for gameHistoryId, the
        // app.serializer DateSerializer, a long for score, and two ints for the tap counts.
        KSerializer[] kSerializerArr = {IntSerializer.INSTANCE, LongSerializer.INSTANCE, DateSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Unread values keep these defaults with their mask bits clear, so the entity constructor
        // decides whether their absence is an error.
        long gameHistoryId = 0;
        long score = 0;
        Object date = null;
        int mask = 0;
        int incorrectTapCount = 0;
        int correctTapCount = 0;
        int id = 0;
        // Loop flag. Only the -1 done marker clears it.
        int reading = 1;
        // Each decoded element sets its bit in mask
        while (reading != 0) {
            // -1 ends the loop. An index above 5 throws UnknownFieldException carrying that index.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Example: an input with only gameHistoryId, date, score and both tap counts gives
            // mask 2+4+8+16+32 = 62. That passes the required check, and id becomes 0 because bit
            // 1 is clear. If the date were missing instead, the mask would be 58, and 58 & 62 is
            // not 62, so construction fails.
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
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
                    // The earlier value is passed back in. If date appears twice, the returned
                    // value replaces it and bit 4 is set again, so duplicates do not change the
                    // mask.
                    date = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, date);
                    mask |= 4;
                    break;
                case 3:
                    score = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    correctTapCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    incorrectTapCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                default:
                    // Any index other than -1 and 0 to 5, including other negative codes, stops
                    // decoding with this exception before an entity is built.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The Date cast holds because only the index 2 case assigns date. A null here means bit 4
        // is clear, and the constructor throws.
        return new ConcentrationHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctTapCount, incorrectTapCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoderBase, Object obj) {
        // An object of the wrong type fails at this cast, before the null checks. A null obj
        // passes the cast and is rejected as "value".
        ConcentrationHistoryEntity concentrationHistoryEntity = (ConcentrationHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(concentrationHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoderBase.beginStructure(pluginGeneratedSerialDescriptor);
        // Omitting an id of 0 is reversible. On decode, bit 1 stays clear and the constructor sets
        // id to 0.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || concentrationHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, concentrationHistoryEntity.id);
        }
        // The five required elements are always written, in index order.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, concentrationHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, concentrationHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, concentrationHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, concentrationHistoryEntity.correctTapCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, concentrationHistoryEntity.incorrectTapCount);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
