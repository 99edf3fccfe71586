/*
 * Immutable record of an id, a game history id, a date, a score, incorrect and hint counts, and an
 * optional average time. It is built either directly or by RouteHistoryEntitySerializer, which
 * passes decoded values plus a seen-bit mask. Bit n marks element n in the order id,
 * gameHistoryId, date, score, incorrectCount, hintCount, averageTimeMilliseconds.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.RouteHistoryEntity$Companion;
import kotlinx.serialization.Serializable;

import java.util.Date;

@Serializable
public final class RouteHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write RouteHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<RouteHistoryEntity> serializer() {
        // The cast through Object retypes the raw GeneratedSerializer singleton as a typed
        // KSerializer.
        return (kotlinx.serialization.KSerializer<RouteHistoryEntity>) (Object) RouteHistoryEntitySerializer.INSTANCE;
    }

    public static final RouteHistoryEntity$Companion Companion = new RouteHistoryEntity$Companion();
    public final Double averageTimeMilliseconds;
    public final Date date;
    public final long gameHistoryId;
    public final int hintCount;
    public final int id;
    public final int incorrectCount;
    public final long score;

    /**
     * Mask constructor bits: 1 id, 2 gameHistoryId, 4 date, 8 score, 16 incorrectCount, 32
     * hintCount, 64 averageTimeMilliseconds.
     */
    public RouteHistoryEntity(int seenMask, int id, long gameHistoryId, Date date, long score, int incorrectCount, int hintCount, Double averageTimeMilliseconds) {
        // Elements 1 to 5 are required.
        if (62 != (seenMask & 62)) {
            // 62 is 2+4+8+16+32. For example, mask 95 lacks 32 (hintCount), 95 & 62 = 30, and the
            // call throws. The throw null after it only satisfies Java's flow rules.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 62, RouteHistoryEntitySerializer.descriptor);
            throw null;
        }
        // An absent id becomes 0, the same value the serializer leaves out when writing.
        this.id = (seenMask & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.incorrectCount = incorrectCount;
        this.hintCount = hintCount;
        // Without bit 64 the average is null, whatever argument was passed.
        if ((seenMask & 64) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    /**
     * Direct constructor with no checks; date and averageTimeMilliseconds may be null here.
     */
    public RouteHistoryEntity(int id, long gameHistoryId, Date date, long score, int incorrectCount, int hintCount, Double averageTimeMilliseconds) {
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.incorrectCount = incorrectCount;
        this.hintCount = hintCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
