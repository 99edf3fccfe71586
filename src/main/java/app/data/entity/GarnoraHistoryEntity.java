/*
 * Holds one Garnora result: the game history id, date, score, correct and incorrect counts, an
 * optional average time, and an id. The public constructor stores its arguments after rejecting
 * only a null date. The seen constructor, called by GarnoraHistoryEntitySerializer after decoding,
 * checks the decoded-field mask and fills in defaults for id (0) and the average (null).
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.GarnoraHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GarnoraHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write GarnoraHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<GarnoraHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<GarnoraHistoryEntity>) (Object) GarnoraHistoryEntitySerializer.instance;
    }


    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    /**
     * May be null. The serializer skips it when it is null unless defaults are requested.
     */
    public final Double averageTimeMilliseconds;
    public static final GarnoraHistoryEntity$Companion Companion = new GarnoraHistoryEntity$Companion();

    // Used by the serializer; seen has a bit set for every decoded field
    public GarnoraHistoryEntity(int seen, int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, Double averageTimeMilliseconds) {
        // 62 is 2+4+8+16+32, so gameHistoryId through incorrectCount are required. Bits 1 (id) and
        // 64 (average) are optional. throw null stops construction if throwMissingFieldException returns.
        if (62 != (seen & 62)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 62, GarnoraHistoryEntitySerializer.descriptor);
            throw null;
        }
        // Example: seen 62 gives id 0 whatever id was passed, while seen 63 keeps the passed id.
        this.id = (seen & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        // A clear bit 64 gives null. When the bit is set, the passed value is stored, and that
        // value can itself be null because the serializer decodes this element as nullable.
        if ((seen & 64) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    public GarnoraHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, Double averageTimeMilliseconds) {
        // This is the only null check, so averageTimeMilliseconds may be null.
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
