package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.GardaTecHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Touch-block history: seven fields, the same seen mask of 126 as WelraVioHistoryEntity.
 */
@Serializable
public final class GardaTecHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write GardaTecHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<GardaTecHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<GardaTecHistoryEntity>) (Object) GardaTecHistoryEntitySerializer.INSTANCE;
    }


    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final int maxCorrectCount;
    public static final GardaTecHistoryEntity$Companion Companion = new GardaTecHistoryEntity$Companion();

    // Used by the serializer; seen has a bit set for every decoded field
    public GardaTecHistoryEntity(int seen, int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int maxCorrectCount) {
        // 126 is 2+4+8+16+32+64, the bits for indices 1 to 6, so every field except id must have
        // been decoded. If throwMissingFieldException returns, throw null raises a NullPointerException, so
        // construction never continues.
        if (126 != (seen & 126)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 126, GardaTecHistoryEntitySerializer.descriptor);
            throw null;
        }
        // A missing id defaults to 0.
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
        this.maxCorrectCount = maxCorrectCount;
    }

    /**
     * All values are stored as given; the only argument passed to checkNotNullParameter is date.
     */
    public GardaTecHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int maxCorrectCount) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.maxCorrectCount = maxCorrectCount;
    }
}
