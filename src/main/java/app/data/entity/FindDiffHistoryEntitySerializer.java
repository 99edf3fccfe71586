/*
 * Reads and writes FindDiffHistoryEntity as a six-element structure: id, gameHistoryId, date,
 * score, incorrectCount and a nullable averageTimeMilliseconds. The static block creates the
 * shared INSTANCE and a descriptor whose indices 0 to 5 line up with childSerializers, the decode
 * switch and the encode calls. deserialize records each index it reads as a bit in a mask and
 * passes that mask along with the values to the entity's mask-taking constructor. serialize always
 * writes elements 1 to 4 and skips id when it is 0 and the average when it is null, unless the
 * format encodes defaults.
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
 * Holds no per-call state, so the single INSTANCE serves every call.
 */
public final class FindDiffHistoryEntitySerializer implements GeneratedSerializer {
    public static final FindDiffHistoryEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order here matches the descriptor. The average is wrapped as nullable so that a null
        // Double can be read and written.
        return new KSerializer[] {intSerializer, longSerializer, DateSerializer.INSTANCE, longSerializer, intSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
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
        // Holds element 2, the date, until the cast at the end. The current value is passed back
        // as the previous value while decoding.
        Object idIndex = null;
        int id = 0;
        int incorrectCount = 0;
        // Holds element 5, the average time, which stays null if it is absent or explicitly null.
        Object avgTimePosition = null;
        while (flag) {
            // Returns -1 once no elements remain, which ends the loop.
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
                    incorrectCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    avgTimePosition = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, DoubleSerializer.INSTANCE, avgTimePosition);
                    // Bit 5 is set even for an explicit null, so the mask distinguishes "read as
                    // null" from "absent".
                    mask |= 32;
                    break;
                default:
                    // Any index above 5 is not described here, so decoding stops with an error.
                    throw new UnknownFieldException(i);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with gameHistoryId, date, score and incorrectCount only gives mask
        // 2+4+8+16 = 30. Adding an explicit null average gives mask 62.
        return new FindDiffHistoryEntity(mask, id, gameHistoryId, (Date)idIndex, score, incorrectCount, (Double)avgTimePosition);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object objectVal) {
        FindDiffHistoryEntity findDiffHistoryEntity = (FindDiffHistoryEntity)objectVal;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Optional elements are written only when defaults are encoded or the value differs from its default
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || findDiffHistoryEntity.id != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, findDiffHistoryEntity.id);
        }
        // Required elements are written unconditionally and in index order.
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 1, findDiffHistoryEntity.gameHistoryId);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, findDiffHistoryEntity.date);
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 3, findDiffHistoryEntity.score);
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 4, findDiffHistoryEntity.incorrectCount);
        // A skipped null average and a skipped zero id are the values a reader gets back when
        // those elements are absent.
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || findDiffHistoryEntity.averageTimeMilliseconds != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, DoubleSerializer.INSTANCE, findDiffHistoryEntity.averageTimeMilliseconds);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entity has no type parameters, so this defers to the interface's default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        FindDiffHistoryEntitySerializer findDiffHistorySerializer = new FindDiffHistoryEntitySerializer();
        INSTANCE = findDiffHistorySerializer;
        // The descriptor is given this same instance. The count 6 must equal the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.FindDiffHistoryEntity", findDiffHistorySerializer, 6);
        // true marks an element as optional. Here only id and averageTimeMilliseconds are
        // optional, the same two that serialize may skip.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement("averageTimeMilliseconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
