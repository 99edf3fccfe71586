/*
 * Converts GameHistoryEntity to and from kotlinx.serialization formats as a five-element
 * structure: id, game, score, date and targetDate. deserialize collects elements in the order the
 * decoder reports them and marks each one in a bit mask. The entity's seen constructor then
 * requires bits 2, 4, 8 and 16. serialize always writes game, score and both dates, using
 * GameInfoSerializer for the game and DateSerializer for both dates. It writes id only when id is
 * nonzero or defaults are requested.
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
import app.constant.GameInfo;
import app.serializer.DateSerializer;
import app.serializer.GameInfoSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class GameHistoryEntitySerializer implements GeneratedSerializer {

    /**
     * Assigned before descriptor, so the static block can pass it in.
     * GameHistoryEntity.serializer() returns it.
     */
    public static final GameHistoryEntitySerializer instance = new GameHistoryEntitySerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Names the info.velreto.braintraining entity class, the package the Companion is
        // imported from. The 5 is the element count, indices 0 to 4.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.GameHistoryEntity", instance, 5);
        // Only id is optional. The four required elements match the entity's mask 30.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("game", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("targetDate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order: an int for id, GameInfoSerializer for game, a long for score, then
        // DateSerializer for date and for targetDate.
        return new KSerializer[]{IntSerializer.INSTANCE, GameInfoSerializer.INSTANCE, LongSerializer.INSTANCE, DateSerializer.INSTANCE, DateSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Unread elements stay null or 0 with their bits clear. The entity constructor turns a
        // missing required element into an exception.
        Object targetDate = null;
        int mask = 0;
        long score = 0;
        int id = 0;
        Object date = null;
        Object game = null;
        int reading = 1;
        // Each decoded element sets its bit in mask
        while (reading != 0) {
            // Example: an input with game, score, date and targetDate but no id gives mask
            // 2+4+8+16 = 30, which passes and leaves id 0. Adding id 7 gives mask 31, and id
            // becomes 7.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop. Any index above 4 throws UnknownFieldException with that index.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    id = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The earlier game is passed back in. A repeated element replaces it and sets
                    // bit 2 again.
                    game = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, GameInfoSerializer.INSTANCE, game);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    score = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    date = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, DateSerializer.INSTANCE, date);
                    mask |= 8;
                } else if (decodeElementIndex == 4) {
                    targetDate = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, DateSerializer.INSTANCE, targetDate);
                    mask |= 16;
                } else {
                    // Reached by any index other than -1 and 0 to 4, including other negative
                    // codes.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                reading = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The casts hold because only the index 1 case assigns game and only indices 3 and 4
        // assign the dates. A null from a missing element is caught by the constructor's mask
        // check.
        return new GameHistoryEntity(mask, id, (GameInfo) game, score, (Date) date, (Date) targetDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoderBase, Object obj) {
        // An object of the wrong type fails at this cast. A null obj passes it and is rejected as
        // "value".
        GameHistoryEntity gameHistoryEntity = (GameHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(gameHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoderBase.beginStructure(pluginGeneratedSerialDescriptor);
        // An id of 0 is left out unless defaults are requested. Decoding then leaves bit 1 clear,
        // and the constructor restores 0.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || gameHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, gameHistoryEntity.id);
        }
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, GameInfoSerializer.INSTANCE, gameHistoryEntity.game);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 2, gameHistoryEntity.score);
        // Both date elements use the same serializer, so one local reference serves for both.
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, dateSerializer, gameHistoryEntity.date);
        // targetDate is written from the field's current value, which may have been reassigned
        // since construction.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, dateSerializer, gameHistoryEntity.targetDate);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
