/*
 * Reads and writes WelraVioHistoryEntity through kotlinx.serialization as seven int, long or Date
 * elements, none of them nullable. deserialize takes indices as the decoder reports them, stores
 * each value and sets its mask bit. It then builds the entity with its seen constructor, which
 * throws unless bits 2 to 64 are all set, so missedCount is required just like the counts before
 * it. serialize always writes indices 1 to 6, and index 0 only for a nonzero id or when defaults
 * are requested.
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

/**
 * Serializer for WelraVioHistoryEntity with seven elements. The index order must agree across
 * the descriptor, childSerializers, the decode cases, the mask bits and the entity's seen
 * constructor.
 */
public final class WelraVioHistoryEntitySerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor, so the static block can hand it to the descriptor.
     * WelraVioHistoryEntity.serializer() returns it.
     */
    public static final WelraVioHistoryEntitySerializer instance = new WelraVioHistoryEntitySerializer();
    /**
     * The entity's seen constructor also uses this descriptor when it reports missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Names the info.velreto.braintraining entity class, the package the Companion is
        // imported from. The 7 is the element count, indices 0 to 6.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.WelraVioHistoryEntity", instance, 7);
        // Only id is flagged optional here. The other six elements correspond to the entity's
        // required mask 126.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("correctCount", false);
        pluginGeneratedSerialDescriptor.addElement("incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement("missedCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order: id, gameHistoryId, date, score, correctCount, incorrectCount, missedCount. The
        // last three use the same IntSerializer.INSTANCE as id.
        KSerializer[] kSerializerArr = {IntSerializer.INSTANCE, LongSerializer.INSTANCE, DateSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Unread elements keep 0 or null with their mask bits clear. The constructor turns a
        // missing required element into an exception.
        long gameHistoryId = 0;
        long score = 0;
        Object date = null;
        int mask = 0;
        int incorrectCount = 0;
        int correctCount = 0;
        int id = 0;
        int missedCount = 0;
        // Loop flag. Only the -1 done marker clears it.
        int reading = 1;
        // Each decoded element sets its bit in mask
        while (reading != 0) {
            // -1 ends the loop. An index above 6 throws UnknownFieldException carrying that index.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Example: an input with every element except id gives mask 2+4+8+16+32+64 = 126,
            // which passes and leaves id 0. Without missedCount the mask is 62, and 62 & 126 = 62,
            // which is not 126, so construction fails.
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
                    // The previous date is passed back in. A repeated element replaces it, and bit
                    // 4 is set again.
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
                    // Bit 64 is required here, unlike the optional index 6 in the Garnora and
                    // Calculation serializers.
                    missedCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    // Any other index, including negative codes other than -1, aborts decoding
                    // before an entity exists.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Only index 2 assigns date, so the cast sees a Date or null. A null means bit 4 is clear,
        // and the constructor throws.
        return new WelraVioHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount, missedCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoderBase, Object obj) {
        // An object of the wrong type fails at this cast. A null obj passes it and is rejected as
        // "value".
        WelraVioHistoryEntity welraVioHistoryEntity = (WelraVioHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(welraVioHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoderBase.beginStructure(pluginGeneratedSerialDescriptor);
        // Omitting an id of 0 is reversible: decoding leaves bit 1 clear, and the constructor
        // restores 0.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || welraVioHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, welraVioHistoryEntity.id);
        }
        // Indices 1 to 6 are written unconditionally, so the output always satisfies the required
        // mask when it is read back in.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, welraVioHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, welraVioHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, welraVioHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, welraVioHistoryEntity.correctCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, welraVioHistoryEntity.incorrectCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 6, welraVioHistoryEntity.missedCount);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
