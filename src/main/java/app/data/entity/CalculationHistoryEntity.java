package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.CalculationHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CalculationHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write CalculationHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<CalculationHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<CalculationHistoryEntity>) (Object) CalculationHistoryEntitySerializer.INSTANCE;
    }


    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    /**
     * This is the only field that may be null. Serialize writes it conditionally, just as it does
     * id.
     */
    public final Double averageTimeMilliseconds;
    public static final CalculationHistoryEntity$Companion Companion = new CalculationHistoryEntity$Companion();

    // Used by the serializer; seen has a bit set for every decoded field
    public CalculationHistoryEntity(int seen, int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, Double averageTimeMilliseconds) {
        // 62 is 2+4+8+16+32, the bits for gameHistoryId through incorrectCount; those fields are
        // required. Bit 1 (id) and bit 64 (average) are optional. If throwMissingFieldException returns, throw null
        // still stops construction with a NullPointerException.
        if (62 != (seen & 62)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 62, CalculationHistoryEntitySerializer.descriptor);
            throw null;
        }
        // An absent id becomes 0, the same value serialize omits.
        this.id = (seen & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        // An absent average becomes null, the same value serialize omits.
        if ((seen & 64) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    public CalculationHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, Double averageTimeMilliseconds) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
