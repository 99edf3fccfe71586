package app.data.entity;

import java.util.Date;

import app.constant.PlayStatus;
import app.history.enums2.Pitch;
import app.serializer.DateSerializer;
import serializer.PlayStatusSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PianoMusicEntitySerializer implements me.h0_2 {
    public static final PianoMusicEntitySerializer INSTANCE;
    public static final me.i1_2 descriptor;

    static {
        PianoMusicEntitySerializer pianoMusicEntitySerializer = new PianoMusicEntitySerializer();
        INSTANCE = pianoMusicEntitySerializer;
        // The serial name and the element positions 0 to 7 define the format. Every index passed
        // to the reads and writes below must match the order of these l calls.
        me.i1_2 generatedDescriptor = new me.i1_2("info.velreto.braintraining.data.localstorage.entity.PianoMusicEntity", pianoMusicEntitySerializer, 8);
        // The false/true flags here must agree with PianoMusicEntity, which requires the first six
        // bits (mask 63) and treats only unlockedAt and bestScore as optional.
        generatedDescriptor.l("id", false);
        generatedDescriptor.l("name", false);
        generatedDescriptor.l("scoreFileName", false);
        generatedDescriptor.l("firstWhiteKeyPitch", false);
        generatedDescriptor.l("status", false);
        generatedDescriptor.l("usedPitchesMapString", false);
        generatedDescriptor.l("unlockedAt", true);
        generatedDescriptor.l("bestScore", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public je.b_2[] childSerializers() {
        je.b_2[] kSerializerArr = PianoMusicEntity.serializers;
        // Entries follow descriptor order. Index 3 reuses the entry stored in
        // PianoMusicEntity.serializers, so both directions handle firstWhiteKeyPitch the same way.
        return new je.b_2[]{me.o0_2.a, me.v1_2.a, me.v1_2.a, kSerializerArr[3], PlayStatusSerializer.INSTANCE, me.v1_2.a, BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(me.u0_2.a)};
    }

    @Override
    public Object deserialize(le.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.a_2 compositeDecoder = decoder.a(pluginGeneratedSerialDescriptor);
        je.b_2[] kSerializerArr = PianoMusicEntity.serializers;
        compositeDecoder.w();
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
        // Elements may arrive in any order, and the loop ends only at index -1. Each case sets bit
        // 1 << index, which the entity constructor then checks. Example: all eight present gives
        // 255, and the six required alone give 63.
        while (decoding != 0) {
            int index = compositeDecoder.x(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    seenFields |= 1;
                    id = compositeDecoder.h(pluginGeneratedSerialDescriptor, 0);
                    break;
                case 1:
                    seenFields |= 2;
                    name = compositeDecoder.z(pluginGeneratedSerialDescriptor, 1);
                    break;
                case 2:
                    seenFields |= 4;
                    scoreFileName = compositeDecoder.z(pluginGeneratedSerialDescriptor, 2);
                    break;
                case 3:
                    seenFields |= 8;
                    firstWhiteKeyPitch = compositeDecoder.G(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], firstWhiteKeyPitch);
                    break;
                case 4:
                    seenFields |= 16;
                    status = compositeDecoder.G(pluginGeneratedSerialDescriptor, 4, PlayStatusSerializer.INSTANCE, status);
                    break;
                case 5:
                    seenFields |= 32;
                    usedPitchesMapString = compositeDecoder.z(pluginGeneratedSerialDescriptor, 5);
                    break;
                case 6:
                    seenFields |= 64;
                    unlockedAt = compositeDecoder.e(pluginGeneratedSerialDescriptor, 6, DateSerializer.INSTANCE, unlockedAt);
                    break;
                case 7:
                    seenFields |= 128;
                    bestScore = compositeDecoder.e(pluginGeneratedSerialDescriptor, 7, me.u0_2.a, bestScore);
                    break;
                // An index outside 0 to 7 aborts decoding instead of being skipped.
                default:
                    throw new je.j_2(index);
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        // Optional values left unread stay null here, and the entity constructor also nulls them
        // when bits 64 and 128 are clear.
        return new PianoMusicEntity(seenFields, id, name, scoreFileName, (Pitch) firstWhiteKeyPitch, (PlayStatus) status, usedPitchesMapString, (Date) unlockedAt, (Long) bestScore);
    }

    @Override
    public ke.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(le.d_2 encoder, Object value) {
        PianoMusicEntity pianoMusicEntity = (PianoMusicEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(pianoMusicEntity, "value");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.b_2 compositeEncoder = encoder.a(pluginGeneratedSerialDescriptor);
        // Indices 0 to 5 are required by the descriptor, so they are always written.
        compositeEncoder.B(0, pianoMusicEntity.id, pluginGeneratedSerialDescriptor);
        compositeEncoder.m(1, pianoMusicEntity.name, pluginGeneratedSerialDescriptor);
        compositeEncoder.m(2, pianoMusicEntity.scoreFileName, pluginGeneratedSerialDescriptor);
        compositeEncoder.x(pluginGeneratedSerialDescriptor, 3, PianoMusicEntity.serializers[3], pianoMusicEntity.firstWhiteKeyPitch);
        compositeEncoder.x(pluginGeneratedSerialDescriptor, 4, PlayStatusSerializer.INSTANCE, pianoMusicEntity.status);
        compositeEncoder.m(5, pianoMusicEntity.usedPitchesMapString, pluginGeneratedSerialDescriptor);
        // Optional properties are written only when set or when defaults have to be encoded.
        if (compositeEncoder.z(pluginGeneratedSerialDescriptor) || pianoMusicEntity.unlockedAt != null) {
            compositeEncoder.q(pluginGeneratedSerialDescriptor, 6, DateSerializer.INSTANCE, pianoMusicEntity.unlockedAt);
        }
        if (compositeEncoder.z(pluginGeneratedSerialDescriptor) || pianoMusicEntity.bestScore != null) {
            compositeEncoder.q(pluginGeneratedSerialDescriptor, 7, me.u0_2.a, pianoMusicEntity.bestScore);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public je.b_2[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
