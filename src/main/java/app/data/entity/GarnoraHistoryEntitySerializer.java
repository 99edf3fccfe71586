/*
 * Reads and writes GarnoraHistoryEntity through kotlinx.serialization as seven elements.
 * deserialize loops over the element indices the decoder reports, keeps each value in a local and
 * sets one mask bit per index. After the structure ends, it calls the entity's seen constructor,
 * which throws unless bits 2 to 32 are set and fills in defaults for id and the average when their
 * bits are clear. serialize always writes the five required elements and skips a zero id or a null
 * average unless the encoder asks for defaults.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for GarnoraHistoryEntity. Its element layout is the same as
 * CalculationHistoryEntitySerializer's, and index order must agree across the descriptor,
 * childSerializers, the decode cases, the mask bits and the seen constructor.
 */
public final class GarnoraHistoryEntitySerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor, so it is already set when the static block passes it in.
     * GarnoraHistoryEntity.serializer() returns it.
     */
    public static final GarnoraHistoryEntitySerializer instance = new GarnoraHistoryEntitySerializer();
    /**
     * The entity's seen constructor also passes this descriptor to throwMissingFieldException.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Names the info.velreto.braintraining entity class, the package the Companion is
        // imported from. The 7 is the element count, indices 0 to 6.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.GarnoraHistoryEntity", instance, 7);
        // true marks an element optional. Only id and averageTimeMilliseconds are optional, the
        // two elements outside the entity's required mask 62.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("correctCount", false);
        pluginGeneratedSerialDescriptor.addElement("incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement("averageTimeMilliseconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order matches the descriptor. The last entry wraps DoubleSerializer with
        // getNullable, so the average may be an explicit null.
        KSerializer[] kSerializerArr = {IntSerializer.INSTANCE, LongSerializer.INSTANCE, DateSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Unread elements keep null or 0 with their mask bits clear.
        Object date = null;
        Object averageTime = null;
        long gameHistoryId = 0;
        long score = 0;
        int mask = 0;
        int incorrectCount = 0;
        int correctCount = 0;
        int id = 0;
        // Loop flag. Only the -1 done marker clears it.
        int reading = 1;
        // Each decoded element sets its bit in mask
        while (reading != 0) {
            // -1 ends the loop. An index above 6 throws UnknownFieldException carrying that index.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Example: reading all seven elements gives mask 127. Then 127 & 62 == 62 passes, and
            // bits 1 and 64 are set, so the decoded id and average are kept. Without score the
            // mask is 119, and 119 & 62 = 54, which fails the check.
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
                    // Passing the earlier date back in means a repeated element replaces it, and
                    // bit 4 is simply set again.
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
                    // An explicit null still sets bit 64, so the entity stores null, the same
                    // result as when the element is missing.
                    averageTime = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, averageTime);
                    mask |= 64;
                    break;
                default:
                    // Any other index, including negative codes other than -1, aborts decoding
                    // with no entity built.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Only index 2 assigns date and only index 6 assigns averageTime, so the casts see a Date,
        // a Double or null. A null date from a missing element is rejected by the mask check in
        // the constructor.
        return new GarnoraHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount, (Double) averageTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoderBase, Object obj) {
        // An object of the wrong type fails at this cast. A null obj gets past it and is rejected
        // as "value".
        GarnoraHistoryEntity garnoraHistoryEntity = (GarnoraHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(garnoraHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoderBase.beginStructure(pluginGeneratedSerialDescriptor);
        // Skipping an id of 0 survives the round trip: decoding leaves bit 1 clear, and the
        // constructor sets id to 0.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || garnoraHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, garnoraHistoryEntity.id);
        }
        // Indices 1 to 5 are always written, which matches the required mask.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, garnoraHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, garnoraHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, garnoraHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, garnoraHistoryEntity.correctCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, garnoraHistoryEntity.incorrectCount);
        // A null average is skipped unless defaults are requested. On decode, the clear bit 64
        // restores null.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || garnoraHistoryEntity.averageTimeMilliseconds != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, garnoraHistoryEntity.averageTimeMilliseconds);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
