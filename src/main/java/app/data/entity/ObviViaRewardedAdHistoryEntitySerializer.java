package app.data.entity;

import java.util.Date;

import app.serializer.DateSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ObviViaRewardedAdHistoryEntitySerializer implements me.h0_2 {
    public static final ObviViaRewardedAdHistoryEntitySerializer INSTANCE;
    public static final me.i1_2 descriptor;

    static {
        ObviViaRewardedAdHistoryEntitySerializer obviViaRewardedAdHistoryEntitySerializer = new ObviViaRewardedAdHistoryEntitySerializer();
        INSTANCE = obviViaRewardedAdHistoryEntitySerializer;
        me.i1_2 generatedDescriptor = new me.i1_2("info.velreto.braintraining.data.localstorage.entity.ObviViaRewardedAdHistoryEntity", obviViaRewardedAdHistoryEntitySerializer, 3);
        // id is the only optional element. date and updatedAt are required, and the entity
        // constructor checks them with mask 6.
        generatedDescriptor.l("id", true);
        generatedDescriptor.l("date", false);
        generatedDescriptor.l("updatedAt", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public je.b_2[] childSerializers() {
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        // One DateSerializer instance serves both dates. The order must stay id, date, updatedAt
        // to match indices 0, 1, 2.
        return new je.b_2[]{me.o0_2.a, dateSerializer, dateSerializer};
    }

    @Override
    public Object deserialize(le.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.a_2 compositeDecoder = decoder.a(pluginGeneratedSerialDescriptor);
        compositeDecoder.w();
        int id = 0;
        int seenFields = 0;
        boolean decoding = true;
        Date date = null;
        Date updatedAt = null;
        // Each branch sets bit 1 << index: id gives 1, date gives 2, updatedAt gives 4. A full
        // record yields 7, and one without id yields 6, which still passes.
        while (decoding) {
            int index = compositeDecoder.x(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 aborts decoding.
                        throw new je.j_2(index);
                    }
                    updatedAt = (Date) compositeDecoder.G(pluginGeneratedSerialDescriptor, 2, DateSerializer.INSTANCE, updatedAt);
                    seenFields |= 4;
                } else {
                    date = (Date) compositeDecoder.G(pluginGeneratedSerialDescriptor, 1, DateSerializer.INSTANCE, date);
                    seenFields |= 2;
                }
            } else {
                id = compositeDecoder.h(pluginGeneratedSerialDescriptor, 0);
                seenFields |= 1;
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        return new ObviViaRewardedAdHistoryEntity(seenFields, id, date, updatedAt);
    }

    @Override
    public ke.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(le.d_2 encoder, Object value) {
        ObviViaRewardedAdHistoryEntity obviViaRewardedAdHistoryEntity = (ObviViaRewardedAdHistoryEntity) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obviViaRewardedAdHistoryEntity, "value");
        me.i1_2 pluginGeneratedSerialDescriptor = descriptor;
        le.b_2 compositeEncoder = encoder.a(pluginGeneratedSerialDescriptor);
        // Read once. Only id depends on it, because date and updatedAt are always written.
        boolean encodeDefault = compositeEncoder.z(pluginGeneratedSerialDescriptor);
        int id = obviViaRewardedAdHistoryEntity.id;
        // id is optional and skipped while it still holds its default.
        if (encodeDefault || id != 0) {
            compositeEncoder.B(0, id, pluginGeneratedSerialDescriptor);
        }
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        compositeEncoder.x(pluginGeneratedSerialDescriptor, 1, dateSerializer, obviViaRewardedAdHistoryEntity.date);
        compositeEncoder.x(pluginGeneratedSerialDescriptor, 2, dateSerializer, obviViaRewardedAdHistoryEntity.updatedAt);
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public je.b_2[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
