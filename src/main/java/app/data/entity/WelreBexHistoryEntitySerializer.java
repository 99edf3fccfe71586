/*
 * Converts WelreBexHistoryEntity to and from any kotlinx serialization format. The static block
 * creates the shared INSTANCE and the descriptor, where id is the only optional element.
 * deserialize reads elements in the order the decoder reports them, sets one mask bit per index
 * and builds the entity through its mask constructor, which throws unless bits 1 to 5 are all set.
 * serialize writes elements 1 to 5 every time and writes id only when it is nonzero or the format
 * encodes defaults.
 */
package app.data.entity;

import app.serializer.DateSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Date;

/**
 * Serializer for WelreBexHistoryEntity with six elements, none nullable. Index i must name the
 * same field in the descriptor, in childSerializers, in the decode switch and in the encode calls.
 */
public final class WelreBexHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Holds no per-call state, so the single INSTANCE serves every call.
     */
    public static final WelreBexHistoryEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order is id, gameHistoryId, date, score, hintCount, incorrectCount. The two longs
        // are gameHistoryId and score.
        return new KSerializer[] {intSerializer, longSerializer, DateSerializer.INSTANCE, longSerializer, intSerializer, intSerializer};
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
        // Holds element 2, the date, until the final cast. The current value is passed back as the
        // previous value while decoding.
        Object idIndex = null;
        int id = 0;
        int hintCount = 0;
        int incorrectCount = 0;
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
                    hintCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    incorrectCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                default:
                    // An index above 5 is not in this descriptor, so decoding fails.
                    throw new UnknownFieldException(i);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: all five required elements without id give mask 62, and the entity gets id 0.
        // Leaving out the date as well gives mask 58, which the constructor rejects.
        return new WelreBexHistoryEntity(mask, id, gameHistoryId, (Date)idIndex, score, hintCount, incorrectCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object objectVal) {
        WelreBexHistoryEntity welreBexHistoryEntity = (WelreBexHistoryEntity)objectVal;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The optional id is written only when defaults are encoded or it differs from its default
        if(compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || welreBexHistoryEntity.id != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, welreBexHistoryEntity.id);
        }
        // Required elements are written unconditionally and in index order. A skipped id reads
        // back as 0, so a round trip keeps it.
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 1, welreBexHistoryEntity.gameHistoryId);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, welreBexHistoryEntity.date);
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 3, welreBexHistoryEntity.score);
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 4, welreBexHistoryEntity.hintCount);
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 5, welreBexHistoryEntity.incorrectCount);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The entity has no type parameters, so this defers to the interface's default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        WelreBexHistoryEntitySerializer welreBexHistorySerializer = new WelreBexHistoryEntitySerializer();
        INSTANCE = welreBexHistorySerializer;
        // The descriptor is given this same instance. The count 6 must equal the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.WelreBexHistoryEntity", welreBexHistorySerializer, 6);
        // true marks id as optional, which is why the entity's required mask 62 leaves out bit 0.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("score", false);
        pluginGeneratedSerialDescriptor.addElement("hintCount", false);
        pluginGeneratedSerialDescriptor.addElement("incorrectCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
