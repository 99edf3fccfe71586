/*
 * Converts ZalroLorHistoryEntity to and from kotlinx.serialization's indexed form. There are five
 * elements: id, gameHistoryId, date, score and incorrectCount. A static block creates the shared
 * instance and a descriptor in which only id is optional. Decoding reads elements in any order
 * through a chain of index tests and records each as a bit in a mask. It passes the mask to the
 * entity's mask constructor, which enforces the four required elements. Encoding writes all five
 * in index order, dropping id when it is 0 unless defaults are requested.
 */
package app.data.entity;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.serializer.DateSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ZalroLorHistoryEntitySerializer implements GeneratedSerializer {
    public static final ZalroLorHistoryEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ZalroLorHistoryEntitySerializer serializer = new ZalroLorHistoryEntitySerializer();
        instance = serializer;
        // Indexes 0 to 4 here must match childSerializers, the decode branches, the constructor
        // argument order and serialize. Only id is marked optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.ZalroLorHistoryEntity", serializer, 5);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("gameHistoryId", false);
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("score", false);
        serialDescriptor.addElement("incorrectCount", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // id and incorrectCount use int; gameHistoryId and score use long; date uses
        // DateSerializer.
        return new KSerializer[]{intSerializer, longSerializer, DateSerializer.INSTANCE, longSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        d.decodeSequentially();
        // Locals by element: i id, j2 gameHistoryId, obj date, j score, i3 incorrectCount. i2 is
        // the seen mask.
        Object obj = null;
        long j = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        long j2 = 0;
        boolean loop = true;
        while (loop) {
            int e = d.decodeElementIndex(descriptor2);
            // The nested tests check -1 first to end the loop, then indexes 0 to 4 from the
            // outside in. Any other index reaches UnknownFieldException.
            if (e != -1) {
                if (e != 0) {
                    if (e != 1) {
                        if (e != 2) {
                            if (e != 3) {
                                if (e != 4) {
                                    throw new UnknownFieldException(e);
                                }
                                i3 = d.decodeIntElement(descriptor2, 4);
                                i2 |= 16;
                            } else {
                                j = d.decodeLongElement(descriptor2, 3);
                                i2 |= 8;
                            }
                        } else {
                            obj = d.decodeSerializableElement(descriptor2, 2, DateSerializer.INSTANCE, obj);
                            i2 |= 4;
                        }
                    } else {
                        j2 = d.decodeLongElement(descriptor2, 1);
                        i2 |= 2;
                    }
                } else {
                    i = d.decodeIntElement(descriptor2, 0);
                    i2 |= 1;
                }
            } else {
                loop = false;
            }
        }
        d.endStructure(descriptor2);
        // Example: input with all five elements gives mask 31. Without id it gives 30, which still
        // passes the entity's check of 30 and yields id 0.
        return new ZalroLorHistoryEntity(i2, i, j2, (Date) obj, j, i3);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ZalroLorHistoryEntity self = (ZalroLorHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // id is skipped when it is 0 unless defaults are forced. The other four elements are
        // required and written every time.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != 0) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        output.encodeLongElement(serialDesc, 1, self.gameHistoryId);
        output.encodeSerializableElement(serialDesc, 2, DateSerializer.INSTANCE, self.date);
        output.encodeLongElement(serialDesc, 3, self.score);
        output.encodeIntElement(serialDesc, 4, self.incorrectCount);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
