/*
 * Holds one result of the game this entity is named for as an immutable value: an id, a parent
 * game history id, a date, a score, correct, incorrect and collision counts, and an optional
 * average time, serializable through kotlinx serialization. serializer() returns
 * PellaZoHistoryEntitySerializer.INSTANCE. Its deserialize passes a bit mask of read elements to
 * the mask-taking constructor, while the plain constructor stores arguments as given.
 */
package app.data.entity;

import info.velreto.braintraining.data.localstorage.entity.PellaZoHistoryEntity$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Date;

@Serializable
public final class PellaZoHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write PellaZoHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<PellaZoHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<PellaZoHistoryEntity>) (Object) PellaZoHistoryEntitySerializer.INSTANCE;
    }

    public static final PellaZoHistoryEntity$Companion Companion = new PellaZoHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final int collisionCount;
    /**
     * Null when the decoded input lacked the element or sent an explicit null, or when a caller
     * passes null.
     */
    public final Double averageTimeMilliseconds;

    /**
     * Bit i of markers is set for each element i the serializer read. 126 demands bits 1 to 6, the
     * required gameHistoryId through collisionCount. Markers 126 passes with id 0 and a null
     * average, while 94, with correctCount missing, throws.
     */
    public PellaZoHistoryEntity(int markers, int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int collisionCount, Double averageTimeMilliseconds) {
        if ((markers & 126) != 126) {
            PluginExceptionsKt.throwMissingFieldException(markers, 126, PellaZoHistoryEntitySerializer.descriptor);
            // The library helper throws MissingFieldException first. This line just closes the
            // branch for Java before the final fields are set.
            throw null;
        }
        // An absent id becomes 0, the default that the serializer skips when writing.
        this.id = (markers & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.collisionCount = collisionCount;
        // Bit 7 marks the average as read; without it the field is null, matching what serialize
        // omits.
        if ((markers & 128) == 0) {
            this.averageTimeMilliseconds = null;
        }
        else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    public PellaZoHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int collisionCount, Double averageTimeMilliseconds) {
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.collisionCount = collisionCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
