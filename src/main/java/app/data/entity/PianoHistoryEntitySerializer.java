/*
 * Converts PianoHistoryEntity to and from kotlinx.serialization's indexed form. Its elements are
 * an id, a game history id, a date, a score, a music id, an incorrect count and four hit counts. A
 * static block creates the shared instance and a ten-element descriptor in which only id is
 * optional. Decoding reads elements in any order and sets bit n of a mask for element n. It then
 * passes the mask plus ten values to the entity's constructor. Encoding writes every element in
 * index order, leaving out id only when it is 0 and defaults are not requested.
 */
package app.data.entity;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.serializer.DateSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PianoHistoryEntitySerializer implements GeneratedSerializer {
    public static final PianoHistoryEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PianoHistoryEntitySerializer serializer = new PianoHistoryEntitySerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.PianoHistoryEntity", serializer, 10);
        // Only id is marked optional; indexes 1 to 9 are required. The index order here fixes the
        // order in childSerializers, the decode cases, the constructor call and serialize.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("gameHistoryId", false);
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("score", false);
        serialDescriptor.addElement("musicId", false);
        serialDescriptor.addElement("incorrectCount", false);
        serialDescriptor.addElement("hitACount", false);
        serialDescriptor.addElement("hitBCount", false);
        serialDescriptor.addElement("hitCCount", false);
        serialDescriptor.addElement("hitDCount", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Ten serializers, one per index. id uses int; gameHistoryId and score use long; date uses
        // DateSerializer; musicId, incorrectCount and the four hit counts use int.
        return new KSerializer[]{intSerializer, longSerializer, DateSerializer.INSTANCE, longSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        d.decodeSequentially();
        // Locals by element: i3 id, j2 gameHistoryId, obj date, j score, i musicId, i7
        // incorrectCount, i6 hitA, i5 hitB, i4 hitC, i8 hitD. i2 is the seen mask.
        Object obj = null;
        long j = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        long j2 = 0;
        boolean loop = true;
        while (loop) {
            // -1 ends the structure. An index above 9 reaches UnknownFieldException.
            int e = d.decodeElementIndex(descriptor2);
            switch (e) {
                case -1:
                    loop = false;
                    break;

                case 0:
                    i3 = d.decodeIntElement(descriptor2, 0);
                    i2 |= 1;
                    break;

                case 1:
                    j2 = d.decodeLongElement(descriptor2, 1);
                    i2 |= 2;
                    break;

                case 2:
                    obj = d.decodeSerializableElement(descriptor2, 2, DateSerializer.INSTANCE, obj);
                    i2 |= 4;
                    break;

                case 3:
                    j = d.decodeLongElement(descriptor2, 3);
                    i2 |= 8;
                    break;

                case 4:
                    i = d.decodeIntElement(descriptor2, 4);
                    i2 |= 16;
                    break;

                case 5:
                    i7 = d.decodeIntElement(descriptor2, 5);
                    i2 |= 32;
                    break;

                case 6:
                    i6 = d.decodeIntElement(descriptor2, 6);
                    i2 |= 64;
                    break;

                case 7:
                    i5 = d.decodeIntElement(descriptor2, 7);
                    i2 |= 128;
                    break;

                case 8:
                    i4 = d.decodeIntElement(descriptor2, 8);
                    i2 |= 256;
                    break;

                case 9:
                    // Index 9 sets the highest bit, 512. A record with all ten elements ends with
                    // mask 1023, and one lacking only id ends with 1022.
                    i2 |= 512;
                    i8 = d.decodeIntElement(descriptor2, 9);
                    break;

                default:
                    throw new UnknownFieldException(e);
            }
        }
        d.endStructure(descriptor2);
        // Arguments run mask, id, gameHistoryId, date, score, musicId, incorrectCount, then hit
        // counts A to D, which is why i7, i6, i5, i4 and i8 appear in that order. Elements that
        // were never read are passed as 0 or null.
        return new PianoHistoryEntity(i2, i3, j2, (Date) obj, j, i, i7, i6, i5, i4, i8);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PianoHistoryEntity self = (PianoHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // id is omitted when it is 0 unless the format encodes defaults. An omitted id leaves bit
        // 0 unset on decode.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != 0) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        // The nine remaining elements are written unconditionally, in index order.
        output.encodeLongElement(serialDesc, 1, self.gameHistoryId);
        output.encodeSerializableElement(serialDesc, 2, DateSerializer.INSTANCE, self.date);
        output.encodeLongElement(serialDesc, 3, self.score);
        output.encodeIntElement(serialDesc, 4, self.musicId);
        output.encodeIntElement(serialDesc, 5, self.incorrectCount);
        output.encodeIntElement(serialDesc, 6, self.hitACount);
        output.encodeIntElement(serialDesc, 7, self.hitBCount);
        output.encodeIntElement(serialDesc, 8, self.hitCCount);
        output.encodeIntElement(serialDesc, 9, self.hitDCount);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
