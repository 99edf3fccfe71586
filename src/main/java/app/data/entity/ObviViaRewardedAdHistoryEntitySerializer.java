/*
 * Converts ObviViaRewardedAdHistoryEntity to and from kotlinx serialization formats through one
 * shared INSTANCE. The static block creates that instance and a three-element descriptor (id,
 * date, updatedAt), whose indices match the order of childSerializers and the index cases in
 * deserialize and serialize. Decoding collects values and one bit per seen element, then leaves
 * the required-field check to the entity's bit-mask constructor. Encoding writes id only when it
 * is not 0 or defaults must be written, and writes both dates on every call.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import java.util.Date;

import app.serializer.DateSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ObviViaRewardedAdHistoryEntitySerializer implements GeneratedSerializer {
    public static final ObviViaRewardedAdHistoryEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ObviViaRewardedAdHistoryEntitySerializer obviViaRewardedAdHistoryEntitySerializer = new ObviViaRewardedAdHistoryEntitySerializer();
        INSTANCE = obviViaRewardedAdHistoryEntitySerializer;
        // The descriptor refers back to this serializer and is sized for three elements;
        // addElement's second argument marks only id as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.ObviViaRewardedAdHistoryEntity", obviViaRewardedAdHistoryEntitySerializer, 3);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("date", false);
        generatedDescriptor.addElement("updatedAt", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        // Position follows element index: the int serializer for id at 0, and the same
        // DateSerializer for date at 1 and updatedAt at 2.
        return new KSerializer[]{IntSerializer.INSTANCE, dateSerializer, dateSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        int id = 0;
        int seenFields = 0;
        boolean decoding = true;
        Date date = null;
        Date updatedAt = null;
        // Reads elements in whatever order the decoder reports them until index -1 signals the
        // end; each element found sets its bit, 1 for id, 2 for date and 4 for updatedAt.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index past 2 does not belong to this descriptor, so decoding stops
                        // with an UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    // The value decoded so far is handed back in as the previous value.
                    updatedAt = (Date) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, updatedAt);
                    seenFields |= 4;
                } else {
                    date = (Date) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, DateSerializer.INSTANCE, date);
                    seenFields |= 2;
                }
            } else {
                id = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                seenFields |= 1;
            }
        }
        // The structure is closed before the entity is built. Input holding only date and
        // updatedAt gives seenFields 6 and an entity with id 0, while input with only date gives 2
        // and the constructor throws.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new ObviViaRewardedAdHistoryEntity(seenFields, id, date, updatedAt);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ObviViaRewardedAdHistoryEntity obviViaRewardedAdHistoryEntity = (ObviViaRewardedAdHistoryEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obviViaRewardedAdHistoryEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Asks the encoder whether defaults are wanted for element 0, so the format's settings
        // decide whether an id of 0 is still written.
        boolean encodeDefault = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        int id = obviViaRewardedAdHistoryEntity.id;
        // id is optional and skipped while it still holds its default.
        if (encodeDefault || id != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, id);
        }
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, dateSerializer, obviViaRewardedAdHistoryEntity.date);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, dateSerializer, obviViaRewardedAdHistoryEntity.updatedAt);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The entity has no type parameters, so there are no parameter serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
