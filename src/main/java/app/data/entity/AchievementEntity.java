/*
 * Holds one achievement record: an int id, an optional date, an optional GameInfo and an optional
 * mutable count. It is built either directly or by AchievementEntitySerializer. The serializer
 * passes the values it decoded plus a seen-bit mask, where bit n marks element n in the order id,
 * achievedAt, game, currentCount.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.AchievementEntity$Companion;
import app.constant.GameInfo;
import kotlinx.serialization.Serializable;

import java.util.Date;

@Serializable
public final class AchievementEntity {
    /** The entity's kotlinx serializer (Kotlin callers write AchievementEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<AchievementEntity> serializer() {
        // The cast through Object retypes the raw GeneratedSerializer singleton as a typed
        // KSerializer.
        return (kotlinx.serialization.KSerializer<AchievementEntity>) (Object) AchievementEntitySerializer.INSTANCE;
    }

    public static final AchievementEntity$Companion Companion = new AchievementEntity$Companion();
    public final Date achievedAt;
    /**
     * currentCount is the only non-final field, so holders of an entity may replace it after
     * construction.
     */
    public Long currentCount;
    public final GameInfo game;
    public final int id;

    /**
     * Mask constructor: bits 1 id, 2 achievedAt, 4 game, 8 currentCount. An unset optional bit
     * gives null even if an argument was passed.
     */
    public AchievementEntity(int seenMask, int id, Date achievedAt, GameInfo game, Long currentCount) {
        // Element 0 is required.
        if (1 != (seenMask & 1)) {
            // The call throws, naming the unset required elements, so the following throw null
            // only satisfies Java's flow rules.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AchievementEntitySerializer.descriptor);
            throw null;
        }
        this.id = id;
        if ((seenMask & 2) == 0) {
            this.achievedAt = null;
        } else {
            this.achievedAt = achievedAt;
        }
        if ((seenMask & 4) == 0) {
            this.game = null;
        } else {
            this.game = game;
        }
        if ((seenMask & 8) == 0) {
            this.currentCount = null;
        } else {
            this.currentCount = currentCount;
        }
    }

    /**
     * Direct constructor with no checks; achievedAt, game and currentCount may all be null.
     */
    public AchievementEntity(int id, Date achievedAt, GameInfo game, Long currentCount) {
        this.id = id;
        this.achievedAt = achievedAt;
        this.game = game;
        this.currentCount = currentCount;
    }
}
