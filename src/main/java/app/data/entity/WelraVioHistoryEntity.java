package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.WelraVioHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its fields mirror GardaTecHistoryEntity one for one. missedCount is required, unlike the
 * nullable average in the Garnora and Calculation entities.
 */
@Serializable
public final class WelraVioHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write WelraVioHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<WelraVioHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<WelraVioHistoryEntity>) (Object) WelraVioHistoryEntitySerializer.instance;
    }


    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final int missedCount;
    public static final WelraVioHistoryEntity$Companion Companion = new WelraVioHistoryEntity$Companion();

    // Used by the serializer; seen has a bit set for every decoded field
    public WelraVioHistoryEntity(int seen, int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int missedCount) {
        // 126 is 2+4+8+16+32+64, the bits for indices 1 to 6, so every field but id must be
        // present. If throwMissingFieldException returns, throw null raises a NullPointerException.
        if (126 != (seen & 126)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 126, WelraVioHistoryEntitySerializer.descriptor);
            throw null;
        }
        // A missing id defaults to 0, which serialize omits.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.missedCount = missedCount;
    }

    /**
     * All values are stored as given; the only argument passed to checkNotNullParameter is date.
     */
    public WelraVioHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int missedCount) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.missedCount = missedCount;
    }
}
