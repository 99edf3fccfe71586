/*
 * Holds one result row: an id, the gameHistoryId it belongs to, a date, a score, correct and
 * incorrect counts, and an optional average time. The seven-argument constructor serves code that
 * has every value. The mask constructor serves SortHistoryEntitySerializer and applies defaults
 * for elements absent from input.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.SortHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SortHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write SortHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<SortHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<SortHistoryEntity>) (Object) SortHistoryEntitySerializer.INSTANCE;
    }

    public static final SortHistoryEntity$Companion Companion = new SortHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    /**
     * Null when no average was passed or decoded.
     */
    public final Double averageTimeMilliseconds;

    // Used by the serializer; seenMask has a bit set for each field that was decoded.
    public SortHistoryEntity(int seenMask, int id, long gameHistoryId, Date date, long score, int correctCount,
            int incorrectCount, Double averageTimeMilliseconds) {
        // 0x3e (62) requires gameHistoryId, date, score, correctCount and incorrectCount at bits 1
        // to 5. Mask 0x1e, missing incorrectCount at bit 5, gives 0x1e and throws; 0x3e passes
        // with id 0 and no average.
        if (62 != (seenMask & 0x3e)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 62, SortHistoryEntitySerializer.descriptor);
            // Never reached, since the call above throws; it ends the path so no final field is
            // assigned.
            throw null;
        }
        // A clear bit 0 replaces whatever id was passed with 0.
        this.id = (seenMask & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        // Bit 6 belongs to averageTimeMilliseconds; when it is clear the field is null even if a
        // value was passed.
        if ((seenMask & 0x40) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    public SortHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount,
            Double averageTimeMilliseconds) {
        // Only date is checked for null, and a null there throws before any field is set.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
