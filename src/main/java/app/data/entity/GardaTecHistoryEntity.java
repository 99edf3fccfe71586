package app.data.entity;

import info.velreto.braintraining.data.localstorage.entity.GardaTecHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Its fields mirror WelraVioHistoryEntity one for one, with the same seen mask of 126.
 */
@je.f_2
public final class GardaTecHistoryEntity {

    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final int missedCount;
    public static final GardaTecHistoryEntity$Companion Companion = new GardaTecHistoryEntity$Companion();

    // Used by the serializer; seen has a bit set for every decoded field
    public GardaTecHistoryEntity(int seen, int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int missedCount) {
        // 126 is 2+4+8+16+32+64, the bits for indices 1 to 6, so every field except id must have
        // been decoded. If nd.e_2.X returns, throw null raises a NullPointerException, so
        // construction never continues.
        if (126 != (seen & 126)) {
            nd.e_2.X(seen, 126, GardaTecHistoryEntitySerializer.descriptor);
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
        this.missedCount = missedCount;
    }

    /**
     * All values are stored as given; the only argument passed to cd.b_2.D is date.
     */
    public GardaTecHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int missedCount) {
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
