/*
 * Converts AppUpdateResponse to and from a structure of six required elements: versions,
 * excluded_sdk_version, type, url, message and button_title. The static block creates the shared
 * instance and the descriptor. The descriptor's element order fixes indices 0 to 5, which
 * childSerializers, deserialize and serialize use, and which map to the constructor's bits 1
 * through 32. Decoding reads the elements in any order into locals, ORs one bit per element and
 * leaves it to the constructor to reject incomplete input. Encoding writes all six elements in
 * order, with no default skipping.
 */
package app.webapi.response;

import app.constant.Obligation;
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

public final class AppUpdateResponseSerializer implements GeneratedSerializer {
    public static final AppUpdateResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppUpdateResponseSerializer appUpdateResponseSerializer = new AppUpdateResponseSerializer();
        INSTANCE = appUpdateResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.webapi.response.AppUpdateResponse", appUpdateResponseSerializer, 6);
        // Every element is added with false, so all six are required and none may be left out of
        // the input.
        generatedDescriptor.addElement("versions", false);
        generatedDescriptor.addElement("excluded_sdk_version", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("url", false);
        generatedDescriptor.addElement("message", false);
        generatedDescriptor.addElement("button_title", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = AppUpdateResponse.serializers;
        KSerializer kSerializer = kSerializerArr[0];
        StringSerializer str = StringSerializer.INSTANCE;
        // No element is wrapped as nullable. The list and enum serializers come from
        // AppUpdateResponse.serializers, and the three text fields share one StringSerializer.
        return new KSerializer[]{kSerializer, kSerializerArr[1], kSerializerArr[2], str, str, str};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(generatedDescriptor);
        KSerializer[] kSerializerArr = AppUpdateResponse.serializers;
        beginStructure.decodeSequentially();
        int i = 0;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        // Each case stores one element and sets bit 1 << index. For example, index 3 (url) sets 8
        // and index 5 (button_title) sets 32, so a complete input ends with mask 63.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    obj = beginStructure.decodeSerializableElement(generatedDescriptor, 0, kSerializerArr[0], obj);
                    i |= 1;
                    break;
                case 1:
                    obj2 = beginStructure.decodeSerializableElement(generatedDescriptor, 1, kSerializerArr[1], obj2);
                    i |= 2;
                    break;
                case 2:
                    // The type element goes through the enum serializer built from
                    // Obligation.values(), so it decodes to one of those constants.
                    obj3 = beginStructure.decodeSerializableElement(generatedDescriptor, 2, kSerializerArr[2], obj3);
                    i |= 4;
                    break;
                case 3:
                    str = beginStructure.decodeStringElement(generatedDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str2 = beginStructure.decodeStringElement(generatedDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str3 = beginStructure.decodeStringElement(generatedDescriptor, 5);
                    i |= 32;
                    break;
                // An index outside 0 to 5 is not part of this descriptor and raises
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(generatedDescriptor);
        // Locals for absent elements are still null. The constructor's check against mask 63
        // throws before any such null is stored.
        return new AppUpdateResponse(i, (List) obj, (List) obj2, (Obligation) obj3, str, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AppUpdateResponse self = (AppUpdateResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(generatedDescriptor);
        KSerializer[] kSerializerArr = AppUpdateResponse.serializers;
        // All six elements are written unconditionally and in descriptor order, since none is
        // optional.
        beginStructure.encodeSerializableElement(generatedDescriptor, 0, kSerializerArr[0], self.versions);
        beginStructure.encodeSerializableElement(generatedDescriptor, 1, kSerializerArr[1], self.excludedSdkVersion);
        beginStructure.encodeSerializableElement(generatedDescriptor, 2, kSerializerArr[2], self.type);
        beginStructure.encodeStringElement(generatedDescriptor, 3, self.url);
        beginStructure.encodeStringElement(generatedDescriptor, 4, self.message);
        beginStructure.encodeStringElement(generatedDescriptor, 5, self.buttonTitle);
        beginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
