/*
 * Holds one result row: an id, the gameHistoryId it belongs to, a date, a score, piece and hint
 * counts, and an optional average time. One constructor serves code that supplies every value. The
 * other serves RenleVikHistoryEntitySerializer and also takes the mask of decoded elements.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.RenleVikHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RenleVikHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write RenleVikHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<RenleVikHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<RenleVikHistoryEntity>) (Object) RenleVikHistoryEntitySerializer.INSTANCE;
    }

    public static final RenleVikHistoryEntity$Companion Companion = new RenleVikHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int pieceCount;
    public final int hintCount;
    public final Double averageTimeMilliseconds;

    // Used by the serializer; seenMask has a bit set for each field that was decoded.
    public RenleVikHistoryEntity(int seenMask, int id, long gameHistoryId, Date date, long score, int pieceCount,
            int hintCount, Double averageTimeMilliseconds) {
        // Bits 1 to 5 (gameHistoryId, date, score, pieceCount, hintCount) are required, and 0x3e
        // is 62, binary 111110. For example, 0x7e passes with id defaulting to 0, while 0x36 lacks
        // score at bit 3 and fails.
        if (62 != (seenMask & 0x3e)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 62, RenleVikHistoryEntitySerializer.descriptor);
            // throwMissingFieldException does not return; this line only ends the path so that no
            // final field needs a value here.
            throw null;
        }
        // id is optional, and a clear bit 0 gives it 0 whatever was passed.
        this.id = (seenMask & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.pieceCount = pieceCount;
        this.hintCount = hintCount;
        // A clear bit 6 means averageTimeMilliseconds was absent, so it becomes null.
        if ((seenMask & 0x40) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    public RenleVikHistoryEntity(int id, long gameHistoryId, Date date, long score, int pieceCount, int hintCount,
            Double averageTimeMilliseconds) {
        // A null date throws here; no other argument is checked, and averageTimeMilliseconds may
        // be null.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.pieceCount = pieceCount;
        this.hintCount = hintCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
