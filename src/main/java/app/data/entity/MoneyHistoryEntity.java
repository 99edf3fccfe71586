/*
 * Holds one immutable history record: id, game history id, date, score, incorrect count and an
 * optional average time in milliseconds. Callers build it with the plain constructor.
 * MoneyHistoryEntitySerializer builds it through the mask constructor, which rejects input that
 * lacks a required element.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.MoneyHistoryEntity$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

@Serializable
public final class MoneyHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write MoneyHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<MoneyHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<MoneyHistoryEntity>) (Object) MoneyHistoryEntitySerializer.instance;
    }

    public static final MoneyHistoryEntity$Companion Companion = new MoneyHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int incorrectCount;
    public final Double averageTimeMilliseconds;

    // Used by the serializer; each bit of seen marks a field that was decoded.
    public MoneyHistoryEntity(int seen, int id, long gameHistoryId, Date date, long score, int incorrectCount, Double averageTimeMilliseconds) {
        // The mask 0x1e (30) covers bits 1 to 4, which are the four elements the descriptor marks
        // required. The id (bit 0) and the average time (bit 5) may be absent. Example: with score
        // missing, seen is 23, and 23 & 30 = 22, so the missing-field exception is thrown.
        if (30 != (seen & 0x1e)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 30, MoneyHistoryEntitySerializer.descriptor);
            throw null;
        }
        // An absent id falls back to 0, the value the serializer leaves out when encoding.
        this.id = (seen & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.incorrectCount = incorrectCount;
        // Without bit 0x20 the average time is null, which matches the serializer skipping a null
        // average.
        if ((seen & 0x20) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    public MoneyHistoryEntity(int id, long gameHistoryId, Date date, long score, int incorrectCount, Double averageTime) {
        // Only date is checked; averageTime may be null.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.incorrectCount = incorrectCount;
        averageTimeMilliseconds = averageTime;
    }
}
