package app.data.entity;

import app.serializer.DateSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for GarnoraHistoryEntity. Its element layout is the same as
 * CalculationHistoryEntitySerializer's, and index order must agree across the descriptor,
 * childSerializers, the decode cases, the mask bits and the seen constructor.
 */
public final class GarnoraHistoryEntitySerializer implements me.h0_2 {

    public static final GarnoraHistoryEntitySerializer instance = new GarnoraHistoryEntitySerializer();
    public static final me.i1_2 descriptor;

    static {
        // Names the info.velreto.braintraining entity class, the package the Companion is
        // imported from. The 7 is the element count, indices 0 to 6.
        me.i1_2 pluginGeneratedSerialDescriptor = new me.i1_2("info.velreto.braintraining.data.localstorage.entity.GarnoraHistoryEntity", instance, 7);
        // Only id and averageTimeMilliseconds are marked true. They are the two the seen
        // constructor defaults, to 0 and null.
        pluginGeneratedSerialDescriptor.l("id", true);
        pluginGeneratedSerialDescriptor.l("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.l("date", false);
        pluginGeneratedSerialDescriptor.l("score", false);
        pluginGeneratedSerialDescriptor.l("correctCount", false);
        pluginGeneratedSerialDescriptor.l("incorrectCount", false);
        pluginGeneratedSerialDescriptor.l("averageTimeMilliseconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final je.b_2[] childSerializers() {
        // One entry per index: id, gameHistoryId, date, score, correctCount, incorrectCount,
        // averageTimeMilliseconds.
        je.b_2[] kSerializerArr = {me.o0_2.a, me.u0_2.a, DateSerializer.INSTANCE, me.u0_2.a, me.o0_2.a, me.o0_2.a, BuiltinSerializersKt.getNullable(me.z_2.a)};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(le.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.a_2 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
        beginStructure.w();
        Object date = null;
        Object averageTime = null;
        long gameHistoryId = 0;
        long score = 0;
        int mask = 0;
        int incorrectCount = 0;
        int correctCount = 0;
        int id = 0;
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
                    averageTime = beginStructure.e(pluginGeneratedSerialDescriptor, 6, me.z_2.a, averageTime);
                    // Index 6 sets bit 64. It is outside the required mask 62, so a missing
                    // average is accepted.
                    mask |= 64;
                    break;
                default:
                    throw new je.j_2(decodeElementIndex);
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // A missing date arrives as null. The constructor rejects it because mask then lacks bit
        // 4.
        return new GarnoraHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount, (Double) averageTime);
    }

    @Override
    public final ke.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(le.d_2 encoderBase, Object obj) {
        GarnoraHistoryEntity garnoraHistoryEntity = (GarnoraHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(garnoraHistoryEntity, "value");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.b_2 beginStructure = encoderBase.a(pluginGeneratedSerialDescriptor);
        // An id of 0 is skipped unless beginStructure.z returns true. A missing id decodes back to
        // 0.
        if (beginStructure.z(pluginGeneratedSerialDescriptor) || garnoraHistoryEntity.id != 0) {
            beginStructure.B(0, garnoraHistoryEntity.id, pluginGeneratedSerialDescriptor);
        }
        beginStructure.p(pluginGeneratedSerialDescriptor, 1, garnoraHistoryEntity.gameHistoryId);
        beginStructure.x(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, garnoraHistoryEntity.date);
        beginStructure.p(pluginGeneratedSerialDescriptor, 3, garnoraHistoryEntity.score);
        beginStructure.B(4, garnoraHistoryEntity.correctCount, pluginGeneratedSerialDescriptor);
        beginStructure.B(5, garnoraHistoryEntity.incorrectCount, pluginGeneratedSerialDescriptor);
        // A null average is skipped unless z returns true. A missing element decodes back to null.
        if (beginStructure.z(pluginGeneratedSerialDescriptor) || garnoraHistoryEntity.averageTimeMilliseconds != null) {
            beginStructure.q(pluginGeneratedSerialDescriptor, 6, me.z_2.a, garnoraHistoryEntity.averageTimeMilliseconds);
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final je.b_2[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
