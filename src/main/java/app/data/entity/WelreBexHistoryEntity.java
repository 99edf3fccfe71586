/*
 * Holds one result of the game this entity is named for as an immutable value: an id, a parent
 * game history id, a date, a score, and hint and incorrect counts, serializable through kotlinx
 * serialization. serializer() returns WelreBexHistoryEntitySerializer.INSTANCE. Its deserialize
 * calls the mask-taking constructor, while the plain constructor stores its arguments unchecked.
 */
package app.data.entity;

import info.velreto.braintraining.data.localstorage.entity.WelreBexHistoryEntity$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Date;

@Serializable
public final class WelreBexHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write WelreBexHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<WelreBexHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<WelreBexHistoryEntity>) (Object) WelreBexHistoryEntitySerializer.INSTANCE;
    }

    public static final WelreBexHistoryEntity$Companion Companion = new WelreBexHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int hintCount;
    public final int incorrectCount;

    /**
     * Bit i of markers is set for each decoded element i. 62 covers bits 1 to 5, every element
     * except id. Markers 62 passes with id 0, while 46, where hintCount is absent, throws.
     */
    public WelreBexHistoryEntity(int markers, int id, long gameHistoryId, Date date, long score, int hintCount, int incorrectCount) {
        if ((markers & 62) != 62) {
            PluginExceptionsKt.throwMissingFieldException(markers, 62, WelreBexHistoryEntitySerializer.descriptor);
            // The library helper throws MissingFieldException first. This line only ends the
            // branch for Java before the final fields are assigned.
            throw null;
        }
        // A clear bit 0 means id was not read, so it falls back to 0, the value the serializer
        // omits.
        if ((markers & 1) == 0) {
            this.id = 0;
        }
        else {
            this.id = id;
        }
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.hintCount = hintCount;
        this.incorrectCount = incorrectCount;
    }

    public WelreBexHistoryEntity(int id, long gameHistoryId, Date date, long score, int hintCount, int incorrectCount) {
        super();
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.hintCount = hintCount;
        this.incorrectCount = incorrectCount;
    }
}
