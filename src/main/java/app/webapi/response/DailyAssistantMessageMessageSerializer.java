/*
 * Converts DailyAssistantMessage to and from a two-element structure, date then messages, both
 * required. The static block creates the shared instance and the descriptor, whose order gives
 * date index 0 and messages index 1. childSerializers, serialize and the decode loop (through bits
 * 1 and 2) use the same indices. It is also the item serializer for the list in
 * DailyAssistantMessageResponse, so each entry of that list passes through here.
 */
package app.webapi.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DailyAssistantMessageMessageSerializer implements GeneratedSerializer {
    public static final DailyAssistantMessageMessageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DailyAssistantMessageMessageSerializer dailyAssistantMessageMessageSerializer = new DailyAssistantMessageMessageSerializer();
        INSTANCE = dailyAssistantMessageMessageSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.webapi.response.DailyAssistantMessageResponse.Message", dailyAssistantMessageMessageSerializer, 2);
        // false marks both elements required, matching the constructor's mask check against 3.
        generatedDescriptor.addElement("date", false);
        generatedDescriptor.addElement("messages", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = DailyAssistantMessage.serializers;
        // Neither element is nullable, and slot 1 reuses the list serializer stored on
        // DailyAssistantMessage.
        return new KSerializer[]{StringSerializer.INSTANCE, kSerializerArr[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(generatedDescriptor);
        KSerializer[] kSerializerArr = DailyAssistantMessage.serializers;
        beginStructure.decodeSequentially();
        String str = null;
        Object obj = null;
        boolean z = true;
        int i = 0;
        // Elements may arrive in either order: date sets bit 1 and messages sets bit 2, so a
        // complete entry ends with mask 3. Any other index throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(generatedDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                obj = beginStructure.decodeSerializableElement(generatedDescriptor, 1, kSerializerArr[1], obj);
                i |= 2;
            }
        }
        beginStructure.endStructure(generatedDescriptor);
        // An element that was not seen leaves its local null, and the constructor rejects the
        // entry before storing it.
        return new DailyAssistantMessage(i, str, (List) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DailyAssistantMessage self = (DailyAssistantMessage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(generatedDescriptor);
        // Both elements are always written, date first, in descriptor order.
        beginStructure.encodeStringElement(generatedDescriptor, 0, self.date);
        beginStructure.encodeSerializableElement(generatedDescriptor, 1, DailyAssistantMessage.serializers[1], self.messages);
        beginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
