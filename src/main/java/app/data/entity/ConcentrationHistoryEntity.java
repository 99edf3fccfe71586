package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.ConcentrationHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses correctTapCount and incorrectTapCount, the same names as its serializer's descriptor.
 */
@Serializable
public final class ConcentrationHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write ConcentrationHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ConcentrationHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<ConcentrationHistoryEntity>) (Object) ConcentrationHistoryEntitySerializer.instance;
    }


    public final int id;
    public final long gameHistoryId;
    public final Date date;
    public final long score;
    public final int correctTapCount;
    public final int incorrectTapCount;
    public static final ConcentrationHistoryEntity$Companion Companion = new ConcentrationHistoryEntity$Companion();

    // Used by the serializer; seen has a bit set for every decoded field
    public ConcentrationHistoryEntity(int seen, int id, long gameHistoryId, Date date, long score, int correctTapCount, int incorrectTapCount) {
        // 62 is 2+4+8+16+32, the bits for gameHistoryId through incorrectTapCount, so all but id
        // are required. If throwMissingFieldException returns, throw null raises a NullPointerException.
        if (62 != (seen & 62)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 62, ConcentrationHistoryEntitySerializer.descriptor);
            throw null;
        }
        // A missing id defaults to 0, the value serialize omits.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctTapCount = correctTapCount;
        this.incorrectTapCount = incorrectTapCount;
    }

    /**
     * All values are stored as given; the only argument passed to checkNotNullParameter is date.
     */
    public ConcentrationHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctTapCount, int incorrectTapCount) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctTapCount = correctTapCount;
        this.incorrectTapCount = incorrectTapCount;
    }
}
