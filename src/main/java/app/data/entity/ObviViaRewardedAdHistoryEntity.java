/*
 * Holds one rewarded ad record with an int id and two Dates. It is built either directly or from
 * the bit mask its serializer collects while decoding, where bit 0 is id, bit 1 is date and bit 2
 * is updatedAt.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.ObviViaRewardedAdHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ObviViaRewardedAdHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write ObviViaRewardedAdHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ObviViaRewardedAdHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<ObviViaRewardedAdHistoryEntity>) (Object) ObviViaRewardedAdHistoryEntitySerializer.INSTANCE;
    }


    public static final ObviViaRewardedAdHistoryEntity$Companion Companion = new ObviViaRewardedAdHistoryEntity$Companion();

    public final int id;

    public final Date date;

    public final Date updatedAt;

    // Used by the generated serializer; id is optional and falls back to 0.
    public ObviViaRewardedAdHistoryEntity(int seenFields, int id, Date date, Date updatedAt) {
        // Mask 6 covers only date and updatedAt, so seenFields 2, with updatedAt absent, fails.
        if (6 != (seenFields & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 6, ObviViaRewardedAdHistoryEntitySerializer.descriptor);
            throw null;
        }
        // A missing id becomes 0, so seenFields 6 yields id 0 while seenFields 7 keeps the decoded
        // id.
        this.id = (seenFields & 1) == 0 ? 0 : id;
        this.date = date;
        this.updatedAt = updatedAt;
    }

    /**
     * Only date is null-checked here; updatedAt is stored as given.
     */
    public ObviViaRewardedAdHistoryEntity(int id, Date date, Date updatedAt) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.date = date;
        this.updatedAt = updatedAt;
    }
}
