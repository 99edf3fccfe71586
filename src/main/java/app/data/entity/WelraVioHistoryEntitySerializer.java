package app.data.entity;

import app.serializer.DateSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for WelraVioHistoryEntity with seven elements. The index order must agree across
 * the descriptor, childSerializers, the decode cases, the mask bits and the entity's seen
 * constructor.
 */
public final class WelraVioHistoryEntitySerializer implements me.h0_2 {

    public static final WelraVioHistoryEntitySerializer instance = new WelraVioHistoryEntitySerializer();
    public static final me.i1_2 descriptor;

    static {
        // Names the info.velreto.braintraining entity class, the package the Companion is
        // imported from. The 7 is the element count, indices 0 to 6.
        me.i1_2 pluginGeneratedSerialDescriptor = new me.i1_2("info.velreto.braintraining.data.localstorage.entity.WelraVioHistoryEntity", instance, 7);
        // Only id is marked true. missedCount at index 6 is required, so the seen constructor
        // checks mask 126 rather than 62.
        pluginGeneratedSerialDescriptor.l("id", true);
        pluginGeneratedSerialDescriptor.l("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.l("date", false);
        pluginGeneratedSerialDescriptor.l("score", false);
        pluginGeneratedSerialDescriptor.l("correctCount", false);
        pluginGeneratedSerialDescriptor.l("incorrectCount", false);
        pluginGeneratedSerialDescriptor.l("missedCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final je.b_2[] childSerializers() {
        // Order: id, gameHistoryId, date, score, correctCount, incorrectCount, missedCount. The
        // last three use the same me.o0_2.a as id.
        je.b_2[] kSerializerArr = {me.o0_2.a, me.u0_2.a, DateSerializer.INSTANCE, me.u0_2.a, me.o0_2.a, me.o0_2.a, me.o0_2.a};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(le.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.a_2 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
        beginStructure.w();
        long gameHistoryId = 0;
        long score = 0;
        Object date = null;
        int mask = 0;
        int incorrectCount = 0;
        int correctCount = 0;
        int id = 0;
        int missedCount = 0;
        int reading = 1;
        // Each decoded element sets its bit in mask
        while (reading != 0) {
            // -1 ends the loop. An index above 6 throws je.j_2 carrying that index.
            int decodeElementIndex = beginStructure.x(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = beginStructure.h(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    gameHistoryId = beginStructure.A(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    date = beginStructure.G(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, date);
                    mask |= 4;
                    break;
                case 3:
                    score = beginStructure.A(pluginGeneratedSerialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    correctCount = beginStructure.h(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    incorrectCount = beginStructure.h(pluginGeneratedSerialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    missedCount = beginStructure.h(pluginGeneratedSerialDescriptor, 6);
                    // Index 6 sets bit 64 (1 << 6), the highest bit the seen constructor requires
                    // here.
                    mask |= 64;
                    break;
                default:
                    throw new je.j_2(decodeElementIndex);
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // A missing date still reaches here as null. The constructor rejects it because bit 4 is
        // then absent from mask.
        return new WelraVioHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount, missedCount);
    }

    @Override
    public final ke.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(le.d_2 encoderBase, Object obj) {
        WelraVioHistoryEntity welraVioHistoryEntity = (WelraVioHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(welraVioHistoryEntity, "value");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.b_2 beginStructure = encoderBase.a(pluginGeneratedSerialDescriptor);
        // An id of 0 is skipped unless beginStructure.z returns true. A missing id decodes back to
        // 0.
        if (beginStructure.z(pluginGeneratedSerialDescriptor) || welraVioHistoryEntity.id != 0) {
            beginStructure.B(0, welraVioHistoryEntity.id, pluginGeneratedSerialDescriptor);
        }
        beginStructure.p(pluginGeneratedSerialDescriptor, 1, welraVioHistoryEntity.gameHistoryId);
        beginStructure.x(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, welraVioHistoryEntity.date);
        beginStructure.p(pluginGeneratedSerialDescriptor, 3, welraVioHistoryEntity.score);
        beginStructure.B(4, welraVioHistoryEntity.correctCount, pluginGeneratedSerialDescriptor);
        beginStructure.B(5, welraVioHistoryEntity.incorrectCount, pluginGeneratedSerialDescriptor);
        // missedCount is written unconditionally, even when it is 0.
        beginStructure.B(6, welraVioHistoryEntity.missedCount, pluginGeneratedSerialDescriptor);
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final je.b_2[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
