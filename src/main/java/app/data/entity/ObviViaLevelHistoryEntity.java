/*
 * Holds one level record as a Date and an int level, with kotlinx serialization support.
 * serializer() hands out the separate serializer's instance, and the bit-mask constructor is how
 * that serializer builds an object from decoded fields.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.ObviViaLevelHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ObviViaLevelHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write ObviViaLevelHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ObviViaLevelHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<ObviViaLevelHistoryEntity>) (Object) ObviViaLevelHistoryEntitySerializer.instance;
    }


    public static final ObviViaLevelHistoryEntity$Companion Companion = new ObviViaLevelHistoryEntity$Companion();

    public final Date date;

    public int level;

    public ObviViaLevelHistoryEntity(int level, Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.level = level;
    }

    // Used by the generated serializer; both properties are required.
    public ObviViaLevelHistoryEntity(int seenFields, Date date, int level) {
        // Mask 3 requires the two lowest seen bits, so both properties must have been decoded; for
        // example seenFields 1 gives 1 & 3 = 1 and throws a missing field exception.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ObviViaLevelHistoryEntitySerializer.descriptor);
            throw null;
        }
        this.date = date;
        this.level = level;
    }
}
