/*
 * Holds one immutable history record: id, game history id, date, score and incorrect count.
 * Callers build it with the plain constructor; ZalroLorHistoryEntitySerializer builds it with the
 * mask constructor.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.ZalroLorHistoryEntity$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

@Serializable
public final class ZalroLorHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write ZalroLorHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ZalroLorHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<ZalroLorHistoryEntity>) (Object) ZalroLorHistoryEntitySerializer.instance;
    }

    public static final ZalroLorHistoryEntity$Companion Companion = new ZalroLorHistoryEntity$Companion();
    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int incorrectCount;

    // Used by the serializer; each bit of seen marks a field that was decoded.
    public ZalroLorHistoryEntity(int seen, int id, long gameHistoryId, Date date, long score, int incorrectCount) {
        // 0x1e (30) requires bits 1 to 4, gameHistoryId through incorrectCount; id at bit 0 is
        // optional. Example: with date missing, 27 & 30 = 26, so the missing-field exception is
        // thrown.
        if (30 != (seen & 0x1e)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 30, ZalroLorHistoryEntitySerializer.descriptor);
            throw null;
        }
        // An absent id becomes 0, which the serializer also leaves out when encoding, so a round
        // trip keeps it.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.incorrectCount = incorrectCount;
    }

    public ZalroLorHistoryEntity(int id, long gameHistoryId, Date date, long score, int incorrectCount) {
        // date is the only reference parameter, so it is the one checked for null.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.incorrectCount = incorrectCount;
    }
}
