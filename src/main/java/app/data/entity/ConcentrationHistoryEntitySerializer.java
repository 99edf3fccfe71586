package app.data.entity;

import app.serializer.DateSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for ConcentrationHistoryEntity with six elements. Here the names are correctTapCount
 * and incorrectTapCount, not correctCount and incorrectCount.
 */
public final class ConcentrationHistoryEntitySerializer implements me.h0_2 {

    public static final ConcentrationHistoryEntitySerializer instance = new ConcentrationHistoryEntitySerializer();
    public static final me.i1_2 descriptor;

    static {
        // Names the info.velreto.braintraining entity class, the package the Companion is
        // imported from. The 6 is the element count, indices 0 to 5.
        me.i1_2 pluginGeneratedSerialDescriptor = new me.i1_2("info.velreto.braintraining.data.localstorage.entity.ConcentrationHistoryEntity", instance, 6);
        // Only id is marked true. The seen constructor requires mask 62, the bits for indices 1 to
        // 5.
        pluginGeneratedSerialDescriptor.l("id", true);
        pluginGeneratedSerialDescriptor.l("gameHistoryId", false);
        pluginGeneratedSerialDescriptor.l("date", false);
        pluginGeneratedSerialDescriptor.l("score", false);
        pluginGeneratedSerialDescriptor.l("correctTapCount", false);
        pluginGeneratedSerialDescriptor.l("incorrectTapCount", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final je.b_2[] childSerializers() {
        // Order: id, gameHistoryId, date, score, correctTapCount, incorrectTapCount.
        je.b_2[] kSerializerArr = {me.o0_2.a, me.u0_2.a, DateSerializer.INSTANCE, me.u0_2.a, me.o0_2.a, me.o0_2.a};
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
        int incorrectTapCount = 0;
        int correctTapCount = 0;
        int id = 0;
        int reading = 1;
        // Each decoded element sets its bit in mask
        while (reading != 0) {
            // -1 ends the loop. An index above 5 throws je.j_2 carrying that index.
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
                    correctTapCount = beginStructure.h(pluginGeneratedSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    incorrectTapCount = beginStructure.h(pluginGeneratedSerialDescriptor, 5);
                    // Index 5 sets bit 32, the highest bit in this mask.
                    mask |= 32;
                    break;
                default:
                    throw new je.j_2(decodeElementIndex);
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // A missing date arrives as null. The constructor rejects it because mask then lacks bit
        // 4.
        return new ConcentrationHistoryEntity(mask, id, gameHistoryId, (Date) date, score, correctTapCount, incorrectTapCount);
    }

    @Override
    public final ke.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(le.d_2 encoderBase, Object obj) {
        ConcentrationHistoryEntity concentrationHistoryEntity = (ConcentrationHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(concentrationHistoryEntity, "value");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.b_2 beginStructure = encoderBase.a(pluginGeneratedSerialDescriptor);
        // An id of 0 is skipped unless beginStructure.z returns true. A missing id decodes back to
        // 0.
        if (beginStructure.z(pluginGeneratedSerialDescriptor) || concentrationHistoryEntity.id != 0) {
            beginStructure.B(0, concentrationHistoryEntity.id, pluginGeneratedSerialDescriptor);
        }
        beginStructure.p(pluginGeneratedSerialDescriptor, 1, concentrationHistoryEntity.gameHistoryId);
        beginStructure.x(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, concentrationHistoryEntity.date);
        beginStructure.p(pluginGeneratedSerialDescriptor, 3, concentrationHistoryEntity.score);
        beginStructure.B(4, concentrationHistoryEntity.correctTapCount, pluginGeneratedSerialDescriptor);
        beginStructure.B(5, concentrationHistoryEntity.incorrectTapCount, pluginGeneratedSerialDescriptor);
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final je.b_2[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
