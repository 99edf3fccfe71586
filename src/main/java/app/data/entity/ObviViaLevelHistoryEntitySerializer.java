/*
 * Converts ObviViaLevelHistoryEntity, a date and an integer level, to and from
 * kotlinx.serialization's indexed form. A static block builds the single shared instance and a
 * two-element descriptor in which both elements are required. Decoding accepts the elements in any
 * order and records which were read as bits 1 and 2 of a mask. It passes the mask together with
 * the values to the entity's constructor. Encoding writes the date and then the level every time.
 */
package app.data.entity;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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

public final class ObviViaLevelHistoryEntitySerializer implements GeneratedSerializer {
    public static final ObviViaLevelHistoryEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ObviViaLevelHistoryEntitySerializer serializer = new ObviViaLevelHistoryEntitySerializer();
        instance = serializer;
        // Two elements, at index 0 (date) and index 1 (level); neither is optional. These indexes
        // tie together childSerializers, the decode branches and the encode calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.ObviViaLevelHistoryEntity", serializer, 2);
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("level", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The date uses the custom DateSerializer; the level uses the built-in int serializer.
        return new KSerializer[]{DateSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        d.decodeSequentially();
        Object obj = null;
        // i holds the level and stays 0 if it is never read. i2 is the seen mask, which is 3 when
        // both elements arrived.
        int i = 0;
        int i2 = 0;
        boolean loop = true;
        while (loop) {
            // -1 ends the loop. Any index other than 0 or 1 reaches UnknownFieldException.
            int e = d.decodeElementIndex(descriptor2);
            if (e == -1) {
                loop = false;
            } else if (e == 0) {
                obj = d.decodeSerializableElement(descriptor2, 0, DateSerializer.INSTANCE, obj);
                i2 |= 1;
            } else if (e == 1) {
                i = d.decodeIntElement(descriptor2, 1);
                i2 |= 2;
            } else {
                throw new UnknownFieldException(e);
            }
        }
        d.endStructure(descriptor2);
        // The mask goes first and lets a level left at 0 be told apart from a decoded 0. A date
        // alone gives mask 1; both elements give 3.
        return new ObviViaLevelHistoryEntity(i2, (Date) obj, i);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ObviViaLevelHistoryEntity self = (ObviViaLevelHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, DateSerializer.INSTANCE, self.date);
        // level is a primitive int with no default, so it is always written.
        output.encodeIntElement(serialDesc, 1, self.level);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
