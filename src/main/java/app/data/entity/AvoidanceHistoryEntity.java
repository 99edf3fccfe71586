/*
 * Holds one avoidance-game result as an immutable value: an id, a parent game history id, a date,
 * a score, heart and collision counts, and a distance, all serializable through kotlinx
 * serialization. serializer() returns AvoidanceHistoryEntitySerializer.INSTANCE, whose deserialize
 * calls the mask-taking constructor. The other constructor stores its arguments without any
 * checks.
 */
package app.data.entity;

import info.velreto.braintraining.data.localstorage.entity.AvoidanceHistoryEntity$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Date;

@Serializable
public final class AvoidanceHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write AvoidanceHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<AvoidanceHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<AvoidanceHistoryEntity>) (Object) AvoidanceHistoryEntitySerializer.INSTANCE;
    }

    public static final AvoidanceHistoryEntity$Companion Companion = new AvoidanceHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int heartCount;
    public final int collisionCount;
    public final long distanceMeter;

    /**
     * Bit i of markers is set for each decoded element i, and 126 demands bits 1 to 6, which is
     * every element except id. Markers 126 yields id 0, while markers 124, where gameHistoryId is
     * absent, throws.
     */
    public AvoidanceHistoryEntity(int markers, int id, long gameHistoryId, Date date, long score, int heartCount, int collisionCount, long distanceMeter) {
        if ((markers & 126) != 126) {
            PluginExceptionsKt.throwMissingFieldException(markers, 126, AvoidanceHistoryEntitySerializer.descriptor);
            // The library helper has already thrown at this point. This line lets Java see the
            // branch end before any final field is set.
            throw null;
        }
        // An absent id falls back to 0, the same value the serializer skips when writing.
        if ((markers & 1) == 0) {
            this.id = 0;
        }
        else {
            this.id = id;
        }
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.heartCount = heartCount;
        this.collisionCount = collisionCount;
        this.distanceMeter = distanceMeter;
    }

    public AvoidanceHistoryEntity(int id, long gameHistoryId, Date date, long score, int heartCount, int collisionCount, long distanceMeter) {
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.heartCount = heartCount;
        this.collisionCount = collisionCount;
        this.distanceMeter = distanceMeter;
    }
}
