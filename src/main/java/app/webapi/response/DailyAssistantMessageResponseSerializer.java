/*
 * Converts DailyAssistantMessageResponse to and from a structure with one required element,
 * dailyMessages, at index 0. The static block creates the shared instance and descriptor.
 * deserialize reads the list with the serializer stored in
 * DailyAssistantMessageResponse.serializers, which hands each entry to
 * DailyAssistantMessageMessageSerializer, and serialize writes it back the same way.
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

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DailyAssistantMessageResponseSerializer implements GeneratedSerializer {
    public static final DailyAssistantMessageResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DailyAssistantMessageResponseSerializer dailyAssistantMessageResponseSerializer = new DailyAssistantMessageResponseSerializer();
        INSTANCE = dailyAssistantMessageResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.webapi.response.DailyAssistantMessageResponse", dailyAssistantMessageResponseSerializer, 1);
        // The element name is dailyMessages exactly as written, unlike the snake_case names in the
        // other descriptors, and false makes it required.
        generatedDescriptor.addElement("dailyMessages", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DailyAssistantMessageResponse.serializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(generatedDescriptor);
        KSerializer[] kSerializerArr = DailyAssistantMessageResponse.serializers;
        beginStructure.decodeSequentially();
        boolean z = true;
        int i = 0;
        Object obj = null;
        // Loops until -1. Index 0 stores the list and sets bit 1, and any other index throws
        // UnknownFieldException. If dailyMessages appears more than once, the earlier list is
        // passed back as the previous value.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                obj = beginStructure.decodeSerializableElement(generatedDescriptor, 0, kSerializerArr[0], obj);
                i |= 1;
            }
        }
        beginStructure.endStructure(generatedDescriptor);
        // If dailyMessages never appeared, the mask stays 0 and the constructor throws the
        // missing-field exception.
        return new DailyAssistantMessageResponse(i, (List) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DailyAssistantMessageResponse self = (DailyAssistantMessageResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(generatedDescriptor);
        // The list is always written, since the element is required.
        beginStructure.encodeSerializableElement(generatedDescriptor, 0, DailyAssistantMessageResponse.serializers[0], self.dailyMessages);
        beginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
