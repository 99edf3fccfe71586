package app.data.entity;

import app.serializer.DateSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for CalculationHistoryEntity with seven elements. The index order must agree across
 * the descriptor, childSerializers, the decode cases, the mask bits and the entity's seen
 * constructor; reordering any one of them breaks round-tripping.
 */
public final class CalculationHistoryEntitySerializer implements me.h0_2 {

    public static final CalculationHistoryEntitySerializer INSTANCE = new CalculationHistoryEntitySerializer();
    public static final me.i1_2 descriptor;

    static {
        // The first argument names the info.velreto.braintraining entity class, which is the
        // package the Companion is imported from, not app.data.entity. The 7 is the element count,
        // so indices run 0 to 6.
        me.i1_2 pluginGeneratedSerialDescriptor = new me.i1_2("info.velreto.braintraining.data.localstorage.entity.CalculationHistoryEntity", INSTANCE, 7);
        // Only id and averageTimeMilliseconds are marked true. These are the two that the seen
        // constructor fills with a default (0 and null) when they are absent.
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
        int id = 0;
        int correctCount = 0;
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
                    // Each bit is 1 << index. For example, index 0 gives 1, index 2 (date) gives
                    // 4, and index 6 gives 64.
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
                    mask |= 64;
                    break;
                default:
                    throw new je.j_2(decodeElementIndex);
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // A missing date arrives here as null. The constructor rejects it, because mask then lacks
        // bit 4.
        return new CalculationHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctCount, incorrectCount, (Double) averageTime);
    }

    @Override
    public final ke.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(le.d_2 encoderBase, Object obj) {
        CalculationHistoryEntity calculationHistoryEntity = (CalculationHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(calculationHistoryEntity, "value");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.b_2 beginStructure = encoderBase.a(pluginGeneratedSerialDescriptor);
        // An id of 0 is left out unless beginStructure.z returns true. A missing id decodes back
        // to 0, so the value survives either way.
        if (beginStructure.z(pluginGeneratedSerialDescriptor) || calculationHistoryEntity.id != 0) {
            beginStructure.B(0, calculationHistoryEntity.id, pluginGeneratedSerialDescriptor);
        }
        beginStructure.p(pluginGeneratedSerialDescriptor, 1, calculationHistoryEntity.gameHistoryId);
        beginStructure.x(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, calculationHistoryEntity.date);
        beginStructure.p(pluginGeneratedSerialDescriptor, 3, calculationHistoryEntity.score);
        beginStructure.B(4, calculationHistoryEntity.correctCount, pluginGeneratedSerialDescriptor);
        beginStructure.B(5, calculationHistoryEntity.incorrectCount, pluginGeneratedSerialDescriptor);
        // averageTimeMilliseconds is the only field that may be null. A null value is skipped
        // unless z returns true, and a missing element decodes back to null.
        if (beginStructure.z(pluginGeneratedSerialDescriptor) || calculationHistoryEntity.averageTimeMilliseconds != null) {
            beginStructure.q(pluginGeneratedSerialDescriptor, 6, me.z_2.a, calculationHistoryEntity.averageTimeMilliseconds);
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final je.b_2[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
