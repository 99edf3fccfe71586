/*
 * Converts AppNotificationResponse to and from a structure of three elements, versions, url and
 * message, of which only message is required. The static block creates the shared instance and
 * descriptor. deserialize, serialize and childSerializers use indices 0 to 2 in descriptor order,
 * and the decode loop's bits 1, 2 and 4 must match the constructor's checks. Decoding reads
 * elements in any order and leaves it to the constructor to enforce the required message. Encoding
 * drops a null optional field unless defaults are requested.
 */
package app.webapi.response;

import info.velreto.braintraining.data.webapi.response.AppNotificationResponse$Companion;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AppNotificationResponseSerializer implements GeneratedSerializer {
    public static final AppNotificationResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppNotificationResponseSerializer appNotificationResponseSerializer = new AppNotificationResponseSerializer();
        INSTANCE = appNotificationResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.webapi.response.AppNotificationResponse", appNotificationResponseSerializer, 3);
        generatedDescriptor.addElement("versions", true);
        generatedDescriptor.addElement("url", true);
        // false makes message required in the descriptor. This matches the constructor's check of
        // bit 4 and the unconditional encodeStringElement call in serialize.
        generatedDescriptor.addElement("message", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // versions and url are wrapped as nullable so explicit nulls decode, while message keeps
        // the plain, non-nullable string serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AppNotificationResponse.serializers[0]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(generatedDescriptor);
        KSerializer[] kSerializerArr = AppNotificationResponse.serializers;
        beginStructure.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        String str = null;
        boolean z = true;
        int i = 0;
        // Loops until decodeElementIndex returns -1, storing each element and setting its bit. For
        // example, input with only url and message ends with mask 6. Any index beyond 2 throws
        // UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(generatedDescriptor, 0, kSerializerArr[0], obj);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                obj2 = beginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, obj2);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // message is read with decodeStringElement rather than the nullable reads used for
                // the other two elements.
                str = beginStructure.decodeStringElement(generatedDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(generatedDescriptor);
        // If message never appeared, str is still null here, and the constructor throws for the
        // missing field before storing it.
        return new AppNotificationResponse(i, (List) obj, (String) obj2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AppNotificationResponse self = (AppNotificationResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(generatedDescriptor);
        AppNotificationResponse$Companion companion = AppNotificationResponse.Companion;
        boolean z = beginStructure.shouldEncodeElementDefault(generatedDescriptor, 0);
        List<String> list = self.versions;
        // A null versions list is left out unless the format asks to encode defaults, and the same
        // rule applies to url below.
        if (z || list != null) {
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, AppNotificationResponse.serializers[0], list);
        }
        boolean z2 = beginStructure.shouldEncodeElementDefault(generatedDescriptor, 1);
        String str = self.url;
        if (z2 || str != null) {
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        // message is always written, since it is required on decode.
        beginStructure.encodeStringElement(generatedDescriptor, 2, self.message);
        beginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so an empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
