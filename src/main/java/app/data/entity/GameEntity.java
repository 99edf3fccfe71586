package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.constant.ExclusionState;
import app.constant.FavoriteState;
import app.constant.GameInfo;
import app.constant.LockState;
import app.constant.WatchState;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.GameEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * bestScore, lastPlayedAt, velnoVikStatus and tutorialStatus can change after construction. The
 * other fields are fixed.
 */
@Serializable
public final class GameEntity {
    /** The entity's kotlinx serializer (Kotlin callers write GameEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<GameEntity> serializer() {
        return (kotlinx.serialization.KSerializer<GameEntity>) (Object) GameEntitySerializer.INSTANCE;
    }

    public static final GameEntity$Companion Companion = new GameEntity$Companion();
    public final GameInfo id;
    public Long bestScore;
    public Date lastPlayedAt;
    public final LockState status;
    public ExclusionState velnoVikStatus;
    public final FavoriteState favoriteStatus;
    public final Date unlockedAt;
    public WatchState tutorialStatus;

    /**
     * Creates an entry without score or play date, not marked as favorite and with the tutorial not watched.
     */
    public GameEntity(GameInfo id, LockState status, ExclusionState velnoVikStatus, Date unlockedAt) {
        this(id, null, null, status, velnoVikStatus, FavoriteState.NOT_FAVORITE, unlockedAt, WatchState.NOT_WATCHED);
    }

    // Used by the serializer; seenMask has a bit set for each field that was decoded.
    public GameEntity(int seenMask, GameInfo id, Long bestScore, Date lastPlayedAt, LockState status,
            ExclusionState velnoVikStatus, FavoriteState favoriteStatus, Date unlockedAt, WatchState tutorialStatus) {
        // 0xb9 (185, binary 10111001) requires id, status, velnoVikStatus, favoriteStatus and
        // tutorialStatus (bits 0, 3, 4, 5, 7). bestScore, lastPlayedAt and unlockedAt (bits 1, 2,
        // 6) may be absent.
        if (185 != (seenMask & 0xb9)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 185, GameEntitySerializer.descriptor);
            // throw null raises a NullPointerException if the preceding call returns.
            throw null;
        }
        this.id = id;
        // Each optional field left out of the input becomes null.
        if ((seenMask & 2) == 0) {
            this.bestScore = null;
        } else {
            this.bestScore = bestScore;
        }
        if ((seenMask & 4) == 0) {
            this.lastPlayedAt = null;
        } else {
            this.lastPlayedAt = lastPlayedAt;
        }
        this.status = status;
        this.velnoVikStatus = velnoVikStatus;
        this.favoriteStatus = favoriteStatus;
        if ((seenMask & 0x40) == 0) {
            this.unlockedAt = null;
        } else {
            this.unlockedAt = unlockedAt;
        }
        this.tutorialStatus = tutorialStatus;
    }

    /**
     * Direct constructor that stores every value as passed. bestScore, lastPlayedAt and unlockedAt
     * may be null.
     */
    public GameEntity(GameInfo id, Long bestScore, Date lastPlayedAt, LockState status, ExclusionState velnoVikStatus,
            FavoriteState favoriteStatus, Date unlockedAt, WatchState tutorialStatus) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.bestScore = bestScore;
        this.lastPlayedAt = lastPlayedAt;
        this.status = status;
        this.velnoVikStatus = velnoVikStatus;
        this.favoriteStatus = favoriteStatus;
        this.unlockedAt = unlockedAt;
        this.tutorialStatus = tutorialStatus;
    }
}
