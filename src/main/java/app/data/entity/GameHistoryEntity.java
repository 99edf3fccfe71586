/*
 * Holds one game result record: the game, its score, a date, a target date and an id. There are
 * two constructors. The direct one rejects a null game, date or target date. The one taking a seen
 * mask is called by GameHistoryEntitySerializer after decoding; it requires game, score, date and
 * target date, and sets id to 0 when id was not decoded.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import app.constant.GameInfo;
import info.velreto.braintraining.data.localstorage.entity.GameHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GameHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write GameHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<GameHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<GameHistoryEntity>) (Object) GameHistoryEntitySerializer.instance;
    }


    public final int id;
    public final GameInfo game;
    public final long score;
    public final Date date;
    /**
     * Not final, unlike the other fields, so it can be replaced after construction. The serializer
     * writes whatever this field holds at encoding time.
     */
    public Date targetDate;
    public static final GameHistoryEntity$Companion Companion = new GameHistoryEntity$Companion();

    // Used by the serializer; seen has a bit set for every decoded field
    public GameHistoryEntity(int seen, int id, GameInfo game, long score, Date date, Date targetDate) {
        // 30 is 2+4+8+16, the bits for game, score, date and targetDate, so only id (bit 1) may be
        // absent.
        if (30 != (seen & 30)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 30, GameHistoryEntitySerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.game = game;
        this.score = score;
        this.date = date;
        this.targetDate = targetDate;
    }

    public GameHistoryEntity(int id, GameInfo game, long score, Date updatedAt, Date targetDate) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(targetDate, "targetDate");
        this.id = id;
        this.game = game;
        this.score = score;
        // The updatedAt argument is stored in date, the field that the serializer writes as
        // element "date".
        this.date = updatedAt;
        this.targetDate = targetDate;
    }
}
