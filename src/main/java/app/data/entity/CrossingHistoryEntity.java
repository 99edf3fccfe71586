/*
 * Holds one immutable history record with id, gameHistoryId, date, score, correctCount and
 * incorrectCount as public final fields. CrossingHistoryEntitySerializer decodes input into the
 * mask constructor, which checks the required elements and defaults id to 0. Other code builds
 * records through the plain constructor.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.CrossingHistoryEntity$Companion;
import kotlinx.serialization.Serializable;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CrossingHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write CrossingHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<CrossingHistoryEntity> serializer() {
        // The raw INSTANCE is cast through Object to get the typed KSerializer. Its serialize
        // casts its argument to this class, and its deserialize returns an instance of it.
        return (kotlinx.serialization.KSerializer<CrossingHistoryEntity>) (Object) CrossingHistoryEntitySerializer.INSTANCE;
    }

    public static final CrossingHistoryEntity$Companion Companion = new CrossingHistoryEntity$Companion();
    public final Date date;
    public final long gameHistoryId;
    public final int correctCount;
    public final int id;
    public final int incorrectCount;
    public final long score;

    /**
     * This is the deserialization constructor. mask has bit 1 << i set for each element index i
     * the decoder read. Example: a record without score gives mask 1|2|4|16|32 = 55, and 55 & 62 =
     * 54, not 62, so the missing-field exception is thrown.
     */
    public CrossingHistoryEntity(int mask, int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount) {
        // every field except id is required
        if (62 != (mask & 62)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 62, CrossingHistoryEntitySerializer.descriptor);
            throw null;
        }
        // When bit 0 is clear, id was not read and takes 0, the same value serialize leaves out.
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
    }

    /**
     * This is the direct constructor. Only date is null-checked; score and the counts are stored
     * as given, with no range checks.
     */
    public CrossingHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
    }
}
