/*
 * Converts LanrovexHistoryEntity to and from a kotlinx serialization format as a seven-element
 * structure whose only optional element is id. The descriptor names the elements and
 * childSerializers gives their serializers. deserialize gathers values and a mask into the
 * entity's mask constructor. serialize writes the fields back, leaving id out when it is 0 unless
 * the encoder wants defaults. Adding a field means adding an addElement, an array slot, a decode
 * case with the next bit, an encode call and a constructor parameter, plus a larger count in the
 * descriptor and in the entity's required mask.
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

/**
 * serializer for LanrovexHistoryEntity. Element indices 0 to 6 must match across the descriptor,
 * childSerializers, deserialize and serialize. Bit 1 << index in the mask records each element
 * read.
 */
public final class LanrovexHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs because the descriptor is built with INSTANCE;
     * reordering would pass null.
     */
    public static final LanrovexHistoryEntitySerializer INSTANCE = new LanrovexHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 7 is the element count and must equal the addElement calls below. The string is the
        // serial name formats use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.LanrovexHistoryEntity",  INSTANCE, 7);
        // true makes id optional. Every other element is added as required, so a decoder may skip
        // only id.
        pluginGeneratedSerialDescriptor.addElement(
                "id", true);
        pluginGeneratedSerialDescriptor.addElement(
                "gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement(
                "date", false);
        pluginGeneratedSerialDescriptor.addElement(
                "score", false);
        pluginGeneratedSerialDescriptor.addElement(
                "hintCount", false);
        pluginGeneratedSerialDescriptor.addElement(
                "incorrectCount", false);
        pluginGeneratedSerialDescriptor.addElement(
                "wordCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer;
        LongSerializer longSerializer;
        KSerializer[] kSerializerArr = new KSerializer[7];
        intSerializer = IntSerializer.INSTANCE;
        kSerializerArr[0] = intSerializer;
        longSerializer = LongSerializer.INSTANCE;
        kSerializerArr[1] = longSerializer;
        kSerializerArr[2] = DateSerializer.INSTANCE;
        kSerializerArr[3] = longSerializer;
        kSerializerArr[4] = intSerializer;
        kSerializerArr[5] = intSerializer;
        kSerializerArr[6] = intSerializer;
        return kSerializerArr;
    }

    @Override // serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // Kept as Object because decodeSerializableElement takes the previously decoded value and
        // returns an untyped result. It is cast to Date at construction.
        Object date = null;
        int mask = 0;
        boolean decoding = true;
        int id = 0;
        int incorrectCount = 0;
        int hintCount = 0;
        int wordCount = 0;
        long gameHistoryId = 0;
        long score = 0;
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
                    hintCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    incorrectCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    wordCount = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    // Indices above 6 have no field, so decoding fails with the unknown index.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new LanrovexHistoryEntity(mask, id, gameHistoryId, (Date) date, score, hintCount, incorrectCount, wordCount);
    }

    @Override // serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        LanrovexHistoryEntity lanrovexHistoryEntity = (LanrovexHistoryEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(lanrovexHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Example: with id 0 and an encoder not asking for defaults, index 0 is skipped and the
        // output starts at gameHistoryId. Decoding that output yields id 0 again.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || lanrovexHistoryEntity.id != 0) {
            beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, lanrovexHistoryEntity.id);
        }
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 1, lanrovexHistoryEntity.gameHistoryId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, lanrovexHistoryEntity.date);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 3, lanrovexHistoryEntity.score);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, lanrovexHistoryEntity.hintCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, lanrovexHistoryEntity.incorrectCount);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 6, lanrovexHistoryEntity.wordCount);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // app.serial.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
