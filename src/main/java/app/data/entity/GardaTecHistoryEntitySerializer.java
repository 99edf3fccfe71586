/*
 * Converts GardaTecHistoryEntity to and from kotlinx formats. Its elements are an optional id,
 * then gameHistoryId, date, score and three int counts. deserialize collects elements into locals,
 * tracks which indices appeared in a bit mask and passes that mask to GardaTecHistoryEntity's mask
 * constructor. serialize writes the elements in index order and drops id only when it is 0 and
 * defaults are not requested. Unlike the Sort and RenleVik serializers here, none of its elements
 * is nullable.
 */
package app.data.entity;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.serializer.DateSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Reads and writes GardaTecHistoryEntity with seven elements. Index order, the bit each case
 * sets and the mask passed to the constructor must agree.
 */
public final class GardaTecHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Holds no state; one instance is shared by all callers.
     */
    public static final GardaTecHistoryEntitySerializer INSTANCE = new GardaTecHistoryEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Only id, at index 0, is flagged optional; the other six must appear in input.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "info.velreto.braintraining.data.localstorage.entity.GardaTecHistoryEntity", INSTANCE, 7);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("gameHistoryId", false);
        pluginDescriptor.addElement("date", false);
        pluginDescriptor.addElement("score", false);
        pluginDescriptor.addElement("correctTapCount", false);
        pluginDescriptor.addElement("incorrectTapCount", false);
        pluginDescriptor.addElement("maxCorrectTapCount", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i serves element i: ints for id and the three counts, longs for gameHistoryId
        // and score, and DateSerializer for date, none of them nullable.
        KSerializer[] serializers = new KSerializer[7];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[1] = longSerializer;
        serializers[2] = DateSerializer.INSTANCE;
        serializers[3] = longSerializer;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        serializers[6] = intSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = GardaTecHistoryEntitySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result is not used, so decoding always runs through the index loop.
        composite.decodeSequentially();
        Object date = null;
        // Primitive locals start at 0 and keep that value for any element the input lacks; the
        // mask, not the value, tells the constructor what was seen.
        long gameHistoryId = 0L;
        long score = 0L;
        boolean reading = true;
        // For example, input with every element but id gives 0x7e, and input with all seven gives
        // 0x7f.
        int bitMask0 = 0;
        int id = 0;
        int correctTapCount = 0;
        int incorrectTapCount = 0;
        int maxCorrectTapCount = 0;
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain; 0 to 6 follow the descriptor
            // order.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Primitive elements use decodeIntElement and decodeLongElement, which take no
                    // previous value.
                    id = composite.decodeIntElement(descriptor, 0);
                    bitMask0 |= 1;
                    continue;
                case 1:
                    gameHistoryId = composite.decodeLongElement(descriptor, 1);
                    bitMask0 |= 2;
                    continue;
                case 2:
                    // date is the only object-typed element and goes through DateSerializer.
                    date = composite.decodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE, date);
                    bitMask0 |= 4;
                    continue;
                case 3:
                    score = composite.decodeLongElement(descriptor, 3);
                    bitMask0 |= 8;
                    continue;
                case 4:
                    correctTapCount = composite.decodeIntElement(descriptor, 4);
                    bitMask0 |= 0x10;
                    continue;
                case 5:
                    incorrectTapCount = composite.decodeIntElement(descriptor, 5);
                    bitMask0 |= 0x20;
                    continue;
                case 6:
                    maxCorrectTapCount = composite.decodeIntElement(descriptor, 6);
                    bitMask0 |= 0x40;
                    continue;
                default:
                    // Any other index aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask goes first. The date local is cast back to Date and is still null if date never
        // appeared.
        return new GardaTecHistoryEntity(bitMask0, id, gameHistoryId, (Date) date, score, correctTapCount,
                incorrectTapCount, maxCorrectTapCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // A null value passes this cast and is then rejected by the value check.
        GardaTecHistoryEntity value = (GardaTecHistoryEntity) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = GardaTecHistoryEntitySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // id is written only if the format encodes defaults or id is not 0; an omitted id decodes
        // with bit 0 clear.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
        int id = value.id;
        if (encodeDefaults || id != 0) {
            composite.encodeIntElement(descriptor, 0, id);
        }
        composite.encodeLongElement(descriptor, 1, value.gameHistoryId);
        composite.encodeSerializableElement(descriptor, 2, DateSerializer.INSTANCE, value.date);
        composite.encodeLongElement(descriptor, 3, value.score);
        // Elements 4 to 6 take their values from the entity's correctCount, incorrectCount and
        // maxCorrectCount, and are written under the names correctTapCount, incorrectTapCount and
        // maxCorrectTapCount.
        composite.encodeIntElement(descriptor, 4, value.correctCount);
        composite.encodeIntElement(descriptor, 5, value.incorrectCount);
        composite.encodeIntElement(descriptor, 6, value.maxCorrectCount);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // GardaTecHistoryEntity has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
