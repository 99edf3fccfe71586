package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.FindDiffHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * In seenMask, id is bit 0 and averageTimeMilliseconds bit 5, following the parameter order.
 */
@Serializable
public final class FindDiffHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write FindDiffHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<FindDiffHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<FindDiffHistoryEntity>) (Object) FindDiffHistoryEntitySerializer.INSTANCE;
    }

    public static final FindDiffHistoryEntity$Companion Companion = new FindDiffHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int incorrectCount;
    public final Double averageTimeMilliseconds;

    // Used by the serializer; seenMask has a bit set for each field that was decoded.
    public FindDiffHistoryEntity(int seenMask, int id, long gameHistoryId, Date date, long score, int incorrectCount,
            Double averageTimeMilliseconds) {
        // Bits 1 to 4 (gameHistoryId, date, score, incorrectCount) are required, and 0x1e is 30. For
        // example, 0x1f passes, while 0x16, which lacks score at bit 3, fails.
        if (30 != (seenMask & 0x1e)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 30, FindDiffHistoryEntitySerializer.descriptor);
            // If the preceding call returns, throw null raises a NullPointerException, so no
            // instance is built with a required field missing.
            throw null;
        }
        // id is optional and falls back to 0. An absent average falls back to null below.
        this.id = (seenMask & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.incorrectCount = incorrectCount;
        if ((seenMask & 0x20) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    /**
     * Direct constructor that stores all values as passed, with no mask-based defaults.
     */
    public FindDiffHistoryEntity(int id, long gameHistoryId, Date date, long score, int incorrectCount,
            Double averageTimeMilliseconds) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.incorrectCount = incorrectCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
