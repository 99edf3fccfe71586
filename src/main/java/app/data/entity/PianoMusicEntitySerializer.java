/*
 * Converts PianoMusicEntity to and from kotlinx serialization formats through a shared INSTANCE.
 * The static block builds an eight-element descriptor whose indices 0 to 7 follow the entity's
 * properties and line up with childSerializers and with the switch cases in deserialize and
 * serialize. The pitch element reuses the enum serializer kept in PianoMusicEntity.serializers,
 * status goes through PlayStatusSerializer, and the two trailing optional elements use nullable
 * Date and Long serializers. Decoding records a bit per element and lets the entity's bit-mask
 * constructor reject missing required ones; encoding always writes the first six elements and the
 * last two only when set or when defaults are asked for.
 */
package app.data.entity;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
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

import app.constant.PlayStatus;
import app.history.enums2.Pitch;
import app.serializer.DateSerializer;
import app.serializer.PlayStatusSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PianoMusicEntitySerializer implements GeneratedSerializer {
    public static final PianoMusicEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PianoMusicEntitySerializer pianoMusicEntitySerializer = new PianoMusicEntitySerializer();
        INSTANCE = pianoMusicEntitySerializer;
        // The six required elements come first and unlockedAt and bestScore, marked optional, come
        // last, which is why the entity's mask 63 covers the low six bits.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.PianoMusicEntity", pianoMusicEntitySerializer, 8);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("scoreFileName", false);
        generatedDescriptor.addElement("firstWhiteKeyPitch", false);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("usedPitchesMapString", false);
        generatedDescriptor.addElement("unlockedAt", true);
        generatedDescriptor.addElement("bestScore", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = PianoMusicEntity.serializers;
        // Elements 6 and 7 are wrapped with getNullable because unlockedAt and bestScore may hold
        // null; index 3 takes its serializer from the entity's shared array.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializerArr[3], PlayStatusSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fetched once so that case 3 uses the same pitch enum serializer that serialize writes
        // with.
        KSerializer[] kSerializerArr = PianoMusicEntity.serializers;
        compositeDecoder.decodeSequentially();
        int seenFields = 0;
        int decoding = 1;
        int id = 0;
        String name = null;
        String scoreFileName = null;
        Object firstWhiteKeyPitch = null;
        Object status = null;
        String usedPitchesMapString = null;
        Object unlockedAt = null;
        Object bestScore = null;
        // Loops until decodeElementIndex returns -1; each element index i sets bit 1 << i in
        // seenFields, so index 5 sets 32 and index 7 sets 128.
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    seenFields |= 1;
                    id = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                    break;
                case 1:
                    seenFields |= 2;
                    name = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    break;
                case 2:
                    seenFields |= 4;
                    scoreFileName = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    break;
                case 3:
                    seenFields |= 8;
                    // The pitch and status values are held as Object and cast only when the entity
                    // is built.
                    firstWhiteKeyPitch = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], firstWhiteKeyPitch);
                    break;
                case 4:
                    seenFields |= 16;
                    status = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, PlayStatusSerializer.INSTANCE, status);
                    break;
                case 5:
                    seenFields |= 32;
                    usedPitchesMapString = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    break;
                case 6:
                    seenFields |= 64;
                    // A null in the input is accepted for the optional elements, and its bit is
                    // set just as it is for a present value.
                    unlockedAt = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DateSerializer.INSTANCE, unlockedAt);
                    break;
                case 7:
                    seenFields |= 128;
                    bestScore = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, LongSerializer.INSTANCE, bestScore);
                    break;
                default:
                    // Indices outside 0 to 7 are not part of this descriptor and end decoding with
                    // an UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Required-field checks happen in the constructor after the structure is closed: input
        // missing only bestScore gives seenFields 127, which passes mask 63 and leaves bestScore
        // null.
        return new PianoMusicEntity(seenFields, id, name, scoreFileName, (Pitch) firstWhiteKeyPitch, (PlayStatus) status, usedPitchesMapString, (Date) unlockedAt, (Long) bestScore);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PianoMusicEntity pianoMusicEntity = (PianoMusicEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(pianoMusicEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The six required elements are written unconditionally in index order, element 3 with the
        // same enum serializer the decoder uses.
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, pianoMusicEntity.id);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, pianoMusicEntity.name);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, pianoMusicEntity.scoreFileName);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, PianoMusicEntity.serializers[3], pianoMusicEntity.firstWhiteKeyPitch);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, PlayStatusSerializer.INSTANCE, pianoMusicEntity.status);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, pianoMusicEntity.usedPitchesMapString);
        // Optional properties are written only when set or when defaults have to be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || pianoMusicEntity.unlockedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DateSerializer.INSTANCE, pianoMusicEntity.unlockedAt);
        }
        // For example, with a null bestScore and an encoder that skips defaults, element 7 is left
        // out, and a later decode sees bit 128 clear and restores null.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || pianoMusicEntity.bestScore != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, LongSerializer.INSTANCE, pianoMusicEntity.bestScore);
        }
        // Ends the structure opened by beginStructure; every element write must come before it.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
