/*
 * Holds one immutable history record with id, gameHistoryId, date, score, hintCount,
 * incorrectCount and wordCount as public final fields. LanrovexHistoryEntitySerializer decodes
 * into the mask constructor, which enforces the required elements. It writes the fields back by
 * the same element indices.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.LanrovexHistoryEntity$Companion;
import kotlinx.serialization.Serializable;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LanrovexHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write LanrovexHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<LanrovexHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<LanrovexHistoryEntity>) (Object) LanrovexHistoryEntitySerializer.INSTANCE;
    }

    public static final LanrovexHistoryEntity$Companion Companion = new LanrovexHistoryEntity$Companion();
    public final Date date;
    public final long gameHistoryId;
    public final int hintCount;
    public final int id;
    public final int incorrectCount;
    public final long score;
    public final int wordCount;

    /**
     * Bits 1 to 6 of mask (value 126) stand for gameHistoryId through wordCount. Example: without
     * wordCount the mask is 1+2+4+8+16+32 = 63, and 63 & 126 = 62, so the missing-field exception
     * is thrown.
     */
    public LanrovexHistoryEntity(int mask, int id, long gameHistoryId, Date date, long score, int hintCount, int incorrectCount, int wordCount) {
        // every field except id is required
        if (126 != (mask & 126)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 126, LanrovexHistoryEntitySerializer.descriptor);
            throw null;
        }
        // Bit 0 clear means id was not read; it then defaults to 0, the value serialize omits.
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.hintCount = hintCount;
        this.incorrectCount = incorrectCount;
        this.wordCount = wordCount;
    }

    /**
     * Only date is checked for null; the counts and score are stored without range checks.
     */
    public LanrovexHistoryEntity(int id, long gameHistoryId, Date date, long score, int hintCount, int incorrectCount, int wordCount) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.hintCount = hintCount;
        this.incorrectCount = incorrectCount;
        this.wordCount = wordCount;
    }
}
