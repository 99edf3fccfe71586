/*
 * Holds one entry: a game, its date and order, a completion state, an optional score and an update
 * time. New entries come from the four-argument constructor, which starts them at id 0,
 * NOT_COMPLETED and no score. VelnoVikEntitySerializer rebuilds stored entries through the mask
 * constructor, which rejects input missing a required element.
 */
package app.data.entity;

import app.constant.CompletionState;
import app.constant.GameInfo;
import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.VelnoVikEntity$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

@Serializable
public final class VelnoVikEntity {
    /** The entity's kotlinx serializer (Kotlin callers write VelnoVikEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<VelnoVikEntity> serializer() {
        return (kotlinx.serialization.KSerializer<VelnoVikEntity>) (Object) VelnoVikEntitySerializer.instance;
    }

    public static final VelnoVikEntity$Companion Companion = new VelnoVikEntity$Companion();
    public final int id;
    /**
     * game, status, score and updatedAt are not final, so they can change after construction. id,
     * date and order stay fixed.
     */
    public GameInfo game;
    public final Date date;
    public final int order;
    public CompletionState status;
    public Long score;
    public Date updatedAt;

    public VelnoVikEntity(GameInfo game, Date date, int order, Date updatedAt) {
        // id 0 is the value the serializer leaves out and the mask constructor restores when id is
        // absent.
        this(0, game, date, order, CompletionState.NOT_COMPLETED, null, updatedAt);
    }

    public final boolean isCompleted() {
        // A null status returns false.
        return this.status == CompletionState.COMPLETED;
    }

    // Used by the serializer; each bit of seen marks a field that was decoded.
    public VelnoVikEntity(int seen, int id, GameInfo game, Date date, int order, CompletionState status, Long score, Date updatedAt) {
        // 0x5e (94) is bits 1, 2, 3, 4 and 6, so game, date, order, status and updatedAt must be
        // present; id (bit 0) and score (bit 5) may be missing. Example: with updatedAt and score
        // absent, 31 & 94 = 30, not 94, so the missing-field exception is thrown.
        if (94 != (seen & 0x5e)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 94, VelnoVikEntitySerializer.descriptor);
            throw null;
        }
        this.id = (seen & 1) == 0 ? 0 : id;
        this.game = game;
        this.date = date;
        this.order = order;
        this.status = status;
        // Without bit 0x20 the score is null, the same value the serializer skips writing.
        if ((seen & 0x20) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }
        this.updatedAt = updatedAt;
    }

    public VelnoVikEntity(int id, GameInfo game, Date date, int order, CompletionState status, Long score, Date updatedAt) {
        // Only game and date are checked; status, score and updatedAt may be null here.
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.game = game;
        this.date = date;
        this.order = order;
        this.status = status;
        this.score = score;
        this.updatedAt = updatedAt;
    }
}
