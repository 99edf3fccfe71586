/*
 * Converts AchievementEntity to and from kotlinx.serialization's structured form as four elements:
 * id, achievedAt, game and currentCount. The static descriptor fixes their names, order and
 * optionality, and childSerializers, deserialize and serialize all address elements by the same
 * indexes 0 to 3. deserialize collects values and a seen-bit mask, then relies on the entity's
 * mask constructor to reject input without id. serialize always writes id and writes each optional
 * element only when it is non-null or the format asks for defaults.
 */
package app.data.entity;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.constant.GameInfo;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.serializer.DateSerializer;
import app.serializer.GameInfoSerializer;

import java.util.Date;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AchievementEntitySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final AchievementEntitySerializer INSTANCE = new AchievementEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 4, is the element count and must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.AchievementEntity", INSTANCE, 4);
        // false marks id as required. The other three are optional, which is why the entity checks
        // only mask bit 1.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("achievedAt", true);
        pluginGeneratedSerialDescriptor.addElement("game", true);
        pluginGeneratedSerialDescriptor.addElement("currentCount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One serializer per element index. The three optional elements are wrapped as nullable,
        // so null is a legal encoded value for each.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GameInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its result is ignored, so decoding always runs the index loop below.
        beginStructure.decodeSequentially();
        // Bit n is set when element n is decoded. For example, input holding only id and game ends
        // with mask 1 | 4 = 5.
        int seenMask = 0;
        int id = 0;
        Object achievedAt = null;
        Object game = null;
        Object currentCount = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index outside 0 to 3 fails the whole decode.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            // The current value is passed as the previous value for this element,
                            // which is still null unless the element appeared earlier in the
                            // input.
                            currentCount = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, currentCount);
                            seenMask |= 8;
                        } else {
                            game = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GameInfoSerializer.INSTANCE, game);
                            seenMask |= 4;
                        }
                    } else {
                        achievedAt = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DateSerializer.INSTANCE, achievedAt);
                        seenMask |= 2;
                    }
                } else {
                    id = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // With mask 5 from the example above, achievedAt and currentCount become null. With a mask
        // lacking bit 1, such as 6, the constructor throws a missing-field error.
        return new AchievementEntity(seenMask, id, (Date) achievedAt, (GameInfo) game, (Long) currentCount);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AchievementEntity achievementEntity = (AchievementEntity) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, achievementEntity.id);
        // A null achievedAt is normally omitted and decodes back to null through the mask. It is
        // written explicitly only when the format asks for default values.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || achievementEntity.achievedAt != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DateSerializer.INSTANCE, achievementEntity.achievedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || achievementEntity.game != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GameInfoSerializer.INSTANCE, achievementEntity.game);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || achievementEntity.currentCount != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, achievementEntity.currentCount);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The entity has no type parameters, so there are no type-argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
