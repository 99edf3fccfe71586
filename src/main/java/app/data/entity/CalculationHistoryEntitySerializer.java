/*
 * Converts CalculationHistoryEntity to and from any kotlinx.serialization format as a
 * seven-element structure. The static descriptor fixes each element's name, index and optionality.
 * deserialize reads elements in whatever order the decoder reports them, records each one as a bit
 * in a mask, and hands the values plus the mask to the entity's seen constructor, which enforces
 * the required fields. serialize writes the same indices in order, leaving out an id of 0 and a
 * null average unless the encoder asks for defaults. INSTANCE and descriptor are each created
 * once, in static initialization.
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

public final class CalculationHistoryEntitySerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor, so it is already set when the static block passes it to the
     * descriptor. The entity's serializer() returns this instance.
     */
    public static final CalculationHistoryEntitySerializer INSTANCE = new CalculationHistoryEntitySerializer();
    /**
     * The entity's seen constructor also reads this descriptor when it reports missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The first argument names the info.velreto.braintraining entity class, which is the
        // package the Companion is imported from, not app.data.entity. The 7 is the element count,
        // so indices run 0 to 6.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.CalculationHistoryEntity", INSTANCE, 7);
        // The boolean marks an element optional. It is true only for id and
        // averageTimeMilliseconds, the two elements whose bits the entity's required mask 62
        // leaves out. The order of these calls fixes indices 0 to 6, which childSerializers, the
        // decode switch and the mask bits all follow.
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
        // One serializer per element, in index order. The last entry wraps DoubleSerializer with
        // getNullable, so the average may be an explicit null. DateSerializer from app.serializer
        // handles the date.
        KSerializer[] kSerializerArr = {IntSerializer.INSTANCE, LongSerializer.INSTANCE, DateSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder is rejected before anything is read.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Locals start at null or 0. A value that is never decoded keeps that default, and its
        // mask bit also stays clear, so the entity constructor, not this method, decides whether
        // the absence is allowed.
        Object date = null;
        Object averageTime = null;
        long gameHistoryId = 0;
        long score = 0;
        int mask = 0;
        int incorrectCount = 0;
        int id = 0;
        int correctCount = 0;
        // Loop flag. Only the -1 done marker clears it.
        int reading = 1;
        // Each decoded element sets its bit in mask
        while (reading != 0) {
            // -1 ends the loop. An index above 6 throws UnknownFieldException carrying that index.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Example: an input with id 5 and every other element except the average gives mask
            // 1+2+4+8+16+32 = 63. Then 63 & 62 == 62, so the required check passes, and because
            // bit 64 is clear the average becomes null.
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
                    // value replaces the first one and bit 4 is simply set again.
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
                    // An explicit null still sets bit 64. The entity then stores null, which is
                    // the same result as when the element is absent.
                    averageTime = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, averageTime);
                    mask |= 64;
                    break;
                default:
                    // Any other index, including negative codes other than -1, ends decoding with
                    // this exception, and no entity is built.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure opened at the start. Construction happens only after this returns.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Only the index 2 case assigns date, and only index 6 assigns averageTime, so the casts
        // see a Date, a Double or null. If date was never read, null is passed, and the
        // constructor throws because bit 4 is missing.
        return new CalculationHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount, (Double) averageTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoderBase, Object obj) {
        // The cast comes before the null checks. An object of another type fails here with
        // ClassCastException. A null obj passes the cast and is then rejected as "value".
        CalculationHistoryEntity calculationHistoryEntity = (CalculationHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(calculationHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoderBase.beginStructure(pluginGeneratedSerialDescriptor);
        // An id of 0 is omitted unless defaults are requested. Reading it back leaves bit 1 clear,
        // so the constructor restores 0.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || calculationHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, calculationHistoryEntity.id);
        }
        // Elements 1 to 5 are always written, which matches the required mask 62 on the way back
        // in.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, calculationHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, calculationHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, calculationHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, calculationHistoryEntity.correctCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, calculationHistoryEntity.incorrectCount);
        // A null average is skipped unless defaults are requested. Decoding the absent element
        // gives null again, so the value survives the round trip.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || calculationHistoryEntity.averageTimeMilliseconds != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, calculationHistoryEntity.averageTimeMilliseconds);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entity has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
