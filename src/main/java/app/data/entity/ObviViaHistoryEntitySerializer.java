/*
 * Converts ObviViaHistoryEntity, a date plus a CompletionStatus, to and from
 * kotlinx.serialization's indexed form. A static block creates the shared instance and a
 * two-element descriptor in which both elements are required. Decoding reads the elements in
 * whatever order the decoder reports and sets bit 1 for the date and bit 2 for the status. It
 * passes that mask to the entity's constructor, which throws unless both bits are present.
 * Encoding always writes both elements, date first.
 */
package app.data.entity;

import app.constant.CompletionStatus;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.serializer.CompletionStatusSerializer;
import app.serializer.DateSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ObviViaHistoryEntitySerializer implements GeneratedSerializer {
    /**
     * Shared instance returned by ObviViaHistoryEntity.serializer(). The entity's mask constructor
     * uses descriptor for its missing-field error.
     */
    public static final ObviViaHistoryEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ObviViaHistoryEntitySerializer serializer = new ObviViaHistoryEntitySerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.ObviViaHistoryEntity", serializer, 2);
        // Both elements pass false, so neither may be omitted. Indexes 0 and 1 must match
        // childSerializers, the decode branches and serialize.
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("status", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Custom serializers convert the Date and the CompletionStatus, so those classes set the
        // wire form of each element.
        return new KSerializer[]{DateSerializer.INSTANCE, CompletionStatusSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        d.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        // i collects the seen bits; a complete record ends with i equal to 3.
        int i = 0;
        boolean loop = true;
        while (loop) {
            // -1 ends the structure. Any index other than 0 or 1 reaches UnknownFieldException.
            int e = d.decodeElementIndex(descriptor2);
            if (e == -1) {
                loop = false;
            } else if (e == 0) {
                obj = d.decodeSerializableElement(descriptor2, 0, DateSerializer.INSTANCE, obj);
                i |= 1;
            } else if (e == 1) {
                obj2 = d.decodeSerializableElement(descriptor2, 1, CompletionStatusSerializer.INSTANCE, obj2);
                i |= 2;
            } else {
                throw new UnknownFieldException(e);
            }
        }
        d.endStructure(descriptor2);
        // Example: input with only a date gives mask 1. Since 1 & 3 is not 3, the constructor
        // throws the missing-field exception instead of building a record with a null status.
        return new ObviViaHistoryEntity(i, (Date) obj, (CompletionStatus) obj2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ObviViaHistoryEntity self = (ObviViaHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeSerializableElement(serialDesc, 0, DateSerializer.INSTANCE, self.date);
        // Both elements are written every time, since neither has a default to leave out.
        output.encodeSerializableElement(serialDesc, 1, CompletionStatusSerializer.INSTANCE, self.status);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
