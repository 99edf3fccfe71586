/*
 * Converts AppConfigResponse to and from the kotlinx.serialization structure described by its
 * descriptor, which has three optional elements: app_notifications, app_updates and recommend_app.
 * The static block builds the shared instance and its descriptor once. childSerializers,
 * deserialize and serialize all address elements by indices 0 to 2, so the descriptor order, the
 * serializers array in AppConfigResponse and the constructor's bit positions must stay aligned.
 * Decoding gathers the values and a presence mask and hands both to the AppConfigResponse
 * constructor; encoding skips null fields unless the format asks for defaults.
 */
package app.webapi.response;

import info.velreto.braintraining.data.webapi.response.AppConfigResponse$Companion;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AppConfigResponseSerializer implements GeneratedSerializer {
    public static final AppConfigResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppConfigResponseSerializer appConfigResponseSerializer = new AppConfigResponseSerializer();
        INSTANCE = appConfigResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.webapi.response.AppConfigResponse", appConfigResponseSerializer, 3);
        // The true flag marks each element optional, so input may leave any of them out, and a
        // missing one ends up null in the built object.
        generatedDescriptor.addElement("app_notifications", true);
        generatedDescriptor.addElement("app_updates", true);
        generatedDescriptor.addElement("recommend_app", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = AppConfigResponse.serializers;
        // Each element serializer is wrapped as nullable, so an explicit null in the input decodes
        // to a null field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializerArr[0]), BuiltinSerializersKt.getNullable(kSerializerArr[1]), BuiltinSerializersKt.getNullable(RecommendedAppResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(generatedDescriptor);
        KSerializer[] kSerializerArr = AppConfigResponse.serializers;
        beginStructure.decodeSequentially();
        boolean z = true;
        int i = 0;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        // Reads elements in whatever order the decoder reports them until it returns -1. Each
        // branch stores the value and sets that element's bit; for example, index 2 sets bit 4. An
        // index beyond 2 throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(generatedDescriptor, 0, kSerializerArr[0], obj);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                obj2 = beginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, kSerializerArr[1], obj2);
                i |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                obj3 = beginStructure.decodeNullableSerializableElement(generatedDescriptor, 2, RecommendedAppResponseSerializer.INSTANCE, obj3);
                i |= 4;
            }
        }
        // endStructure has to follow the loop so the decoder closes the structure before the
        // object is built.
        beginStructure.endStructure(generatedDescriptor);
        // Elements that never appeared keep their bit clear, and the constructor turns those
        // fields into null.
        return new AppConfigResponse(i, (List) obj, (List) obj2, (RecommendedAppResponse) obj3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AppConfigResponse self = (AppConfigResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(generatedDescriptor);
        AppConfigResponse$Companion companion = AppConfigResponse.Companion;
        // An element is written when it is non-null or when the format wants default values
        // encoded. A null field with defaults off is left out, and the optional flag lets decoding
        // accept its absence.
        boolean z = beginStructure.shouldEncodeElementDefault(generatedDescriptor, 0);
        List<AppNotificationResponse> list = self.appNotifications;
        if (z || list != null) {
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, AppConfigResponse.serializers[0], list);
        }
        boolean z2 = beginStructure.shouldEncodeElementDefault(generatedDescriptor, 1);
        List<AppUpdateResponse> list2 = self.appUpdates;
        if (z2 || list2 != null) {
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 1, AppConfigResponse.serializers[1], list2);
        }
        boolean z3 = beginStructure.shouldEncodeElementDefault(generatedDescriptor, 2);
        RecommendedAppResponse recommendedAppResponse = self.recommendedApp;
        if (z3 || recommendedAppResponse != null) {
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 2, RecommendedAppResponseSerializer.INSTANCE, recommendedAppResponse);
        }
        beginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response class has no type parameters, so no parameter serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
