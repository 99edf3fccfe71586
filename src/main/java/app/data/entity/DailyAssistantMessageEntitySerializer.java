/*
 * Converts DailyAssistantMessageEntity to and from a kotlinx serialization format as a two-element
 * structure: dateString at index 0 and messagesTsv at index 1, both plain strings. The static
 * block builds the descriptor, and childSerializers supplies a string serializer for each index.
 * deserialize collects the values with a mask that the entity's mask constructor checks. Neither
 * element is optional, so serialize always writes both.
 */
package app.data.entity;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DailyAssistantMessageEntitySerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, because the descriptor constructor takes INSTANCE.
     */
    public static final DailyAssistantMessageEntitySerializer INSTANCE = new DailyAssistantMessageEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.DailyAssistantMessageEntity",  INSTANCE, 2);
        // false marks the element required, and the second addElement does the same, matching the
        // entity's check against mask 3.
        pluginGeneratedSerialDescriptor.addElement(
                "dateString", false);
        pluginGeneratedSerialDescriptor.addElement(
                "messagesTsv", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer;
        KSerializer[] kSerializerArr = new KSerializer[2];
        stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        return kSerializerArr;
    }

    @Override // serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        String dateString = null;
        boolean decoding = true;
        int mask = 0;
        String messagesTsv = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                dateString = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 is not in the descriptor, so decoding ends with
                // an exception.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                messagesTsv = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                mask |= 2;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new DailyAssistantMessageEntity(mask, dateString, messagesTsv);
    }

    @Override // serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        DailyAssistantMessageEntity dailyAssistantMessageEntity = (DailyAssistantMessageEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dailyAssistantMessageEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, dailyAssistantMessageEntity.dateString);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, dailyAssistantMessageEntity.messagesTsv);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // app.serial.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
