package app.webapi.response;

import info.velreto.braintraining.data.webapi.response.AppNotificationResponse$Companion;
import je.KSerializer;
import je.UnknownFieldException;
import ke.SerialDescriptor;
import le.CompositeDecoder;
import le.CompositeEncoder;
import le.Decoder;
import le.Encoder;
import app.serial.GeneratedSerializer;
import app.serial.PluginGeneratedSerialDescriptor;
import app.serial.StringSerializer;

import java.util.List;

/**
 * Reads and writes AppNotificationResponse; versions and url may be absent, but message must be
 * present.
 */
public final class AppNotificationResponseSerializer implements GeneratedSerializer {
    public static final AppNotificationResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppNotificationResponseSerializer appNotificationResponseSerializer = new AppNotificationResponseSerializer();
        INSTANCE = appNotificationResponseSerializer;
        // The count 3 must match the addElement calls; their order sets indexes 0 to 2, shared
        // with AppNotificationResponse.serializers and the constructor bits 1, 2 and 4.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.webapi.response.AppNotificationResponse", appNotificationResponseSerializer, 3);
        generatedDescriptor.addElement("versions", true);
        generatedDescriptor.addElement("url", true);
        // Only message is added with false; it is the one field the constructor insists on.
        generatedDescriptor.addElement("message", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows element indexes; url and message use StringSerializer directly because
        // serializers holds null at indexes 1 and 2.
        return new KSerializer[]{cd.b_2.getNullable(AppNotificationResponse.serializers[0]), cd.b_2.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        cd.b_2.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(generatedDescriptor);
        KSerializer[] kSerializerArr = AppNotificationResponse.serializers;
        beginStructure.decodeSequentially();
        Object obj = null;
        Object obj2 = null;
        String str = null;
        boolean z = true;
        int i = 0;
        // Missing keys leave their bit clear. Input with only message gives i = 4, which the
        // constructor accepts; input without message gives i of at most 3, and the constructor
        // throws.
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
                // message is read as a plain string element, not through the nullable path used
                // for indexes 0 and 1.
                str = beginStructure.decodeStringElement(generatedDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(generatedDescriptor);
        return new AppNotificationResponse(i, (List) obj, (String) obj2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AppNotificationResponse self = (AppNotificationResponse) value;
        cd.b_2.checkNotNullParameter(encoder, "encoder");
        cd.b_2.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(generatedDescriptor);
        AppNotificationResponse$Companion companion = AppNotificationResponse.Companion;
        // versions and url are written only when z(...) returns true or the value is non-null.
        boolean z = beginStructure.z(generatedDescriptor);
        List<String> list = self.versions;
        if (z || list != null) {
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, AppNotificationResponse.serializers[0], list);
        }
        boolean z2 = beginStructure.z(generatedDescriptor);
        String str = self.url;
        if (z2 || str != null) {
            beginStructure.encodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        // message is written on every call, with no null check.
        beginStructure.m(2, self.message, generatedDescriptor);
        beginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return com.bumptech.glide.c_2.d;
    }
}
