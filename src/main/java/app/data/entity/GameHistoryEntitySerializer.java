package app.data.entity;

import app.constant.GameInfo;
import app.serializer.DateSerializer;
import app.serializer.GameInfoSerializer;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for GameHistoryEntity with five elements: id, game, score, date and targetDate. The
 * index order must agree across the descriptor, childSerializers, the decode branches, the mask
 * bits and the entity's seen constructor.
 */
public final class GameHistoryEntitySerializer implements me.h0_2 {

    public static final GameHistoryEntitySerializer instance = new GameHistoryEntitySerializer();

    public static final me.i1_2 descriptor;

    static {
        // Names the info.velreto.braintraining entity class, the package the Companion is
        // imported from. The 5 is the element count, indices 0 to 4.
        me.i1_2 pluginGeneratedSerialDescriptor = new me.i1_2("info.velreto.braintraining.data.localstorage.entity.GameHistoryEntity", instance, 5);
        // Only id is marked true. This matches the seen constructor, which requires mask 30 and
        // defaults id to 0.
        pluginGeneratedSerialDescriptor.l("id", true);
        pluginGeneratedSerialDescriptor.l("game", false);
        pluginGeneratedSerialDescriptor.l("score", false);
        pluginGeneratedSerialDescriptor.l("date", false);
        pluginGeneratedSerialDescriptor.l("targetDate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final je.b_2[] childSerializers() {
        // Both dates use DateSerializer and game uses GameInfoSerializer, in index order.
        return new je.b_2[]{me.o0_2.a, GameInfoSerializer.INSTANCE, me.u0_2.a, DateSerializer.INSTANCE, DateSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(le.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.a_2 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
        beginStructure.w();
        Object targetDate = null;
        int mask = 0;
        long score = 0;
        int id = 0;
        Object date = null;
        Object game = null;
        int reading = 1;
        // Each decoded element sets its bit in mask
        while (reading != 0) {
            int decodeElementIndex = beginStructure.x(pluginGeneratedSerialDescriptor);
            // -1 ends the loop. Any index above 4 throws je.j_2 with that index.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    id = beginStructure.h(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    game = beginStructure.G(pluginGeneratedSerialDescriptor, 1, GameInfoSerializer.INSTANCE, game);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    score = beginStructure.A(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    // Because game takes index 1, date here is index 3 (bit 8) and targetDate is
                    // index 4 (bit 16). In the other history entities date is bit 4.
                    date = beginStructure.G(pluginGeneratedSerialDescriptor, 3, DateSerializer.INSTANCE, date);
                    mask |= 8;
                } else if (decodeElementIndex == 4) {
                    targetDate = beginStructure.G(pluginGeneratedSerialDescriptor, 4, DateSerializer.INSTANCE, targetDate);
                    mask |= 16;
                } else {
                    throw new je.j_2(decodeElementIndex);
                }
            } else {
                reading = 0;
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        return new GameHistoryEntity(mask, id, (GameInfo) game, score, (Date) date, (Date) targetDate);
    }

    @Override
    public final ke.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(le.d_2 encoderBase, Object obj) {
        GameHistoryEntity gameHistoryEntity = (GameHistoryEntity) obj;
        Intrinsics.checkNotNullParameter(encoderBase, "encoder");
        Intrinsics.checkNotNullParameter(gameHistoryEntity, "value");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.b_2 beginStructure = encoderBase.a(pluginGeneratedSerialDescriptor);
        // An id of 0 is not written unless beginStructure.z returns true. Decoding a missing id
        // restores 0.
        if (beginStructure.z(pluginGeneratedSerialDescriptor) || gameHistoryEntity.id != 0) {
            beginStructure.B(0, gameHistoryEntity.id, pluginGeneratedSerialDescriptor);
        }
        beginStructure.x(pluginGeneratedSerialDescriptor, 1, GameInfoSerializer.INSTANCE, gameHistoryEntity.game);
        beginStructure.p(pluginGeneratedSerialDescriptor, 2, gameHistoryEntity.score);
        // One DateSerializer instance writes both date (index 3) and targetDate (index 4).
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        beginStructure.x(pluginGeneratedSerialDescriptor, 3, dateSerializer, gameHistoryEntity.date);
        beginStructure.x(pluginGeneratedSerialDescriptor, 4, dateSerializer, gameHistoryEntity.targetDate);
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final je.b_2[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
