/*
 * Lets kotlinx.serialization store and restore VelnoVikEntity records. The static block creates
 * the shared instance and the descriptor that both the entity's mask constructor and the decoding
 * loop rely on. deserialize gathers elements in whatever order the decoder reports and marks each
 * as a bit. It passes the bits to the entity, which throws if game, date, order, status or
 * updatedAt is missing. serialize writes the elements in index order, leaving out id when it is 0
 * and score when it is null, unless defaults are requested.
 */
package app.data.entity;

import app.constant.CompletionState;
import app.constant.GameInfo;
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
import app.serializer.CompletionStateSerializer;
import app.serializer.DateSerializer;
import app.serializer.GameInfoSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.Date;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Writes and reads VelnoVikEntity as seven indexed elements. Index order must match across the
 * descriptor, childSerializers, the decode cases, the constructor arguments and the encode calls.
 */
public final class VelnoVikEntitySerializer implements GeneratedSerializer {
    /**
     * Shared instance returned by VelnoVikEntity.serializer().
     */
    public static final VelnoVikEntitySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VelnoVikEntitySerializer serializer = new VelnoVikEntitySerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("info.velreto.braintraining.data.localstorage.entity.VelnoVikEntity", serializer, 7);
        // id (index 0) and score (index 5) are optional, matching the entity's 0x5e required mask;
        // the other five must appear.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("game", false);
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("order", false);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("score", true);
        serialDescriptor.addElement("updatedAt", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        // GameInfo, CompletionState and Date use custom serializers, and one DateSerializer serves
        // both date and updatedAt. The score is wrapped as nullable so a null Long can be written
        // and read.
        return new KSerializer[]{intSerializer, GameInfoSerializer.INSTANCE, dateSerializer, intSerializer, CompletionStateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), dateSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        d.decodeSequentially();
        // Locals by element: i id, obj3 game, obj2 date, i3 order, obj4 status, obj score, obj5
        // updatedAt. i2 is the seen mask.
        Object obj = null;
        Object obj2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        boolean loop = true;
        while (loop) {
            // -1 ends the loop. An index above 6 reaches UnknownFieldException.
            int e = d.decodeElementIndex(descriptor2);
            switch (e) {
                case -1:
                    loop = false;
                    break;

                case 0:
                    i = d.decodeIntElement(descriptor2, 0);
                    i2 |= 1;
                    break;

                case 1:
                    obj3 = d.decodeSerializableElement(descriptor2, 1, GameInfoSerializer.INSTANCE, obj3);
                    i2 |= 2;
                    break;

                case 2:
                    obj2 = d.decodeSerializableElement(descriptor2, 2, DateSerializer.INSTANCE, obj2);
                    i2 |= 4;
                    break;

                case 3:
                    i3 = d.decodeIntElement(descriptor2, 3);
                    i2 |= 8;
                    break;

                case 4:
                    obj4 = d.decodeSerializableElement(descriptor2, 4, CompletionStateSerializer.INSTANCE, obj4);
                    i2 |= 16;
                    break;

                case 5:
                    // Bit 32 is set even when the decoded score is null, so an explicit null
                    // counts as present and stays null.
                    i2 |= 32;
                    obj = d.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, obj);
                    break;

                case 6:
                    obj5 = d.decodeSerializableElement(descriptor2, 6, DateSerializer.INSTANCE, obj5);
                    i2 |= 64;
                    break;

                default:
                    throw new UnknownFieldException(e);
            }
        }
        d.endStructure(descriptor2);
        // Example: input with every element except id gives mask 126. Since 126 & 94 = 94, the
        // entity is built with id 0.
        return new VelnoVikEntity(i2, i, (GameInfo) obj3, (Date) obj2, i3, (CompletionState) obj4, (Long) obj, (Date) obj5);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VelnoVikEntity self = (VelnoVikEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // id 0 is not written unless defaults are forced. On decode, bit 0 stays unset and the
        // entity restores 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != 0) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        output.encodeSerializableElement(serialDesc, 1, GameInfoSerializer.INSTANCE, self.game);
        output.encodeSerializableElement(serialDesc, 2, DateSerializer.INSTANCE, self.date);
        output.encodeIntElement(serialDesc, 3, self.order);
        output.encodeSerializableElement(serialDesc, 4, CompletionStateSerializer.INSTANCE, self.status);
        // A null score is skipped the same way and comes back null.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.score != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, self.score);
        }
        // updatedAt is not optional in the descriptor, so it is written every time and must be
        // present when decoding.
        output.encodeSerializableElement(serialDesc, 6, DateSerializer.INSTANCE, self.updatedAt);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
