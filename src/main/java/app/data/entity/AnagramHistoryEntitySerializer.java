/*
 * Reads and writes AnagramHistoryEntity as an eight-element structure for any kotlinx
 * serialization format. The static block builds the single INSTANCE and the descriptor that names
 * elements 0 to 7. childSerializers, the decode switch and the encode calls all use those same
 * indices, so reordering one of them without the others puts values into the wrong fields.
 * deserialize gathers the values plus a bit mask of the indices it read and passes both to the
 * entity's mask constructor, which rejects input lacking a required element. serialize always
 * writes the six required elements and drops id when it is 0 and the average when it is null,
 * unless the format asks for defaults.
 */
package app.data.entity;

import app.serializer.DateSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import java.util.Date;

/**
 * Holds no per-call state, so the one INSTANCE serves every encode and decode.
 */
public final class AnagramHistoryEntitySerializer implements GeneratedSerializer {
    public static final AnagramHistoryEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order here mirrors the descriptor. The date goes through DateSerializer, and the
        // average goes through a nullable Double serializer so that null is accepted.
        return new KSerializer[] {intSerializer, longSerializer, DateSerializer.INSTANCE, longSerializer, intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean flag = true;
        // One bit per element index that has been read
        int mask = 0;
        long gameHistoryId = 0L;
        long score = 0L;
        // Holds element 2, the date, as an Object until the final cast. The current value is also
        // handed back as the previous value to decodeSerializableElement.
        Object idIndex = null;
        int id = 0;
        int characterCount = 0;
        int incorrectCount = 0;
        int hintCount = 0;
        // Holds element 7, the average time, which may legitimately stay null.
        Object avgTimePosition = null;
        while (flag) {
            // Returns -1 once the structure has no more elements, which ends the loop; any other
            // value is an element index.
            int i = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (i) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    gameHistoryId = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    idIndex = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, idIndex);
                    mask |= 4;
                    break;
                case 3:
                    score = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    characterCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    incorrectCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    hintCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    avgTimePosition = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.INSTANCE, avgTimePosition);
                    // Bit 7 is set even when the decoded value is null, so an explicit null and an
                    // absent element both end up as null in the entity.
                    mask |= 128;
                    break;
                default:
                    // An index above 7 names an element this descriptor does not list, so decoding
                    // stops with an error.
                    throw new UnknownFieldException(i);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with gameHistoryId, date, score and the three counts but no id or average
        // gives mask 126. The constructor accepts it with id 0 and a null average. Dropping score
        // as well gives mask 118, and the constructor throws.
        return new AnagramHistoryEntity(mask, id, gameHistoryId, (Date)idIndex, score, characterCount, incorrectCount, hintCount, (Double)avgTimePosition);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object objectVal) {
        AnagramHistoryEntity anagramHistoryEntity = (AnagramHistoryEntity)objectVal;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Optional elements are written only when defaults are encoded or the value differs from its default
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || anagramHistoryEntity.id != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, anagramHistoryEntity.id);
        }
        // Required elements are written unconditionally and in index order.
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 1, anagramHistoryEntity.gameHistoryId);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, anagramHistoryEntity.date);
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 3, anagramHistoryEntity.score);
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 4, anagramHistoryEntity.characterCount);
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 5, anagramHistoryEntity.incorrectCount);
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 6, anagramHistoryEntity.hintCount);
        // A skipped null average decodes back to null, and a skipped id decodes back to 0, so a
        // round trip keeps both values.
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || anagramHistoryEntity.averageTimeMilliseconds != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.INSTANCE, anagramHistoryEntity.averageTimeMilliseconds);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entity takes no type parameters, so this defers to the interface's default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        AnagramHistoryEntitySerializer anagramHistoryEntitySerializer = new AnagramHistoryEntitySerializer();
        INSTANCE = anagramHistoryEntitySerializer;
        // The descriptor is given this same instance. The element count 8 must equal the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.AnagramHistoryEntity", anagramHistoryEntitySerializer, 8);
        // The second argument marks an element as optional. Only id and averageTimeMilliseconds
        // are optional, which is why the entity's required mask 126 leaves out bits 0 and 7.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("characterCount", false);
        pluginGeneratedSerialDescriptor.addElement("incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement("hintCount", false);
        pluginGeneratedSerialDescriptor.addElement("averageTimeMilliseconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
