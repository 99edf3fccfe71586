/*
 * Holds one anagram-game result as an immutable value: an id, a parent game history id, a date, a
 * score, three counters and an optional average time, made serializable through kotlinx
 * serialization. The static serializer() hands out AnagramHistoryEntitySerializer.INSTANCE. That
 * serializer decodes the elements, records which ones it read in a bit mask and calls the
 * mask-taking constructor. The plain constructor stores every value exactly as given.
 */
package app.data.entity;

import info.velreto.braintraining.data.localstorage.entity.AnagramHistoryEntity$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Date;

@Serializable
public final class AnagramHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write AnagramHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<AnagramHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<AnagramHistoryEntity>) (Object) AnagramHistoryEntitySerializer.INSTANCE;
    }

    public static final AnagramHistoryEntity$Companion Companion = new AnagramHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int characterCount;
    public final int incorrectCount;
    public final int hintCount;
    /**
     * Null when the decoded input lacked this element or carried it as an explicit null, and also
     * when a caller passes null to the plain constructor.
     */
    public final Double averageTimeMilliseconds;

    /**
     * The serializer calls this constructor, and bit i of markers is set when element i was read.
     * 126 covers bits 1 through 6, the six required elements. For example, markers 254 (everything
     * but id) passes, and id becomes 0.
     */
    public AnagramHistoryEntity(int markers, int id, long gameHistoryId, Date date, long score, int characterCount, int incorrectCount, int hintCount, Double averageTimeMilliseconds) {
        if ((markers & 126) != 126) {
            PluginExceptionsKt.throwMissingFieldException(markers, 126, AnagramHistoryEntitySerializer.descriptor);
            // The library helper throws MissingFieldException listing the absent required
            // elements. This line only ends the branch for Java before any final field is
            // assigned.
            throw null;
        }
        // If bit 0 is clear, id was absent and falls back to 0, which is the same value serialize
        // leaves out.
        this.id = (markers & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.characterCount = characterCount;
        this.incorrectCount = incorrectCount;
        this.hintCount = hintCount;
        // Bit 7 marks the average time as read; without it the field is null, which matches what
        // serialize omits.
        if ((markers & 128) == 0) {
            this.averageTimeMilliseconds = null;
        }
        else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    public AnagramHistoryEntity(int id, long gameHistoryId, Date date, long score, int characterCount, int incorrectCount, int hintCount, Double averageTimeMilliseconds) {
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.characterCount = characterCount;
        this.incorrectCount = incorrectCount;
        this.hintCount = hintCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
