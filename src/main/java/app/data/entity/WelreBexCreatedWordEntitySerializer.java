/*
 * Converts WelreBexCreatedWordEntity to and from kotlinx.serialization's structured form as a
 * single required string element named hiragana. deserialize reads elements until the decoder
 * signals the end, recording in a one-bit mask whether hiragana was seen. It then passes that mask
 * and the value to the entity's mask constructor. serialize writes the one field unconditionally.
 */
package app.data.entity;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class WelreBexCreatedWordEntitySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when passed to the
     * descriptor.
     */
    public static final WelreBexCreatedWordEntitySerializer INSTANCE = new WelreBexCreatedWordEntitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count, 1, must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.WelreBexCreatedWordEntity", INSTANCE, 1);
        // false marks hiragana as required, so formats treat input without it as missing a field.
        pluginGeneratedSerialDescriptor.addElement("hiragana", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Index 0 is a plain, non-nullable string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its result is ignored, so decoding always runs the index loop below.
        beginStructure.decodeSequentially();
        Object hiragana = null;
        // Becomes 1 only once hiragana is read. If it stays 0, hiragana is still null when the
        // entity is built.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                hiragana = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenMask |= 1;
            } else {
                // Only index 0 exists; any other index fails the decode.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is 1 if hiragana was read and 0 otherwise.
        return new WelreBexCreatedWordEntity(seenMask, (String) hiragana);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WelreBexCreatedWordEntity welreBexCreatedWordEntity = (WelreBexCreatedWordEntity) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // There is no default or null check, because the only element is required.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, welreBexCreatedWordEntity.hiragana);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The entity has no type parameters, so there are no type-argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
