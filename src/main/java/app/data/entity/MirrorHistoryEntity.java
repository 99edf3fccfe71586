/*
 * Holds one immutable history record: id, gameHistoryId, date, score, correctCount,
 * incorrectCount, totalReflectCount, lastLevel and a nullable averageTimeMilliseconds.
 * MirrorHistoryEntitySerializer builds it through the mask constructor, where id and
 * averageTimeMilliseconds may be absent and take 0 and null. Other code uses the plain
 * constructor. The fields are public final and do not change after construction.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.MirrorHistoryEntity$Companion;
import kotlinx.serialization.Serializable;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MirrorHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write MirrorHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<MirrorHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<MirrorHistoryEntity>) (Object) MirrorHistoryEntitySerializer.INSTANCE;
    }

    public static final MirrorHistoryEntity$Companion Companion = new MirrorHistoryEntity$Companion();
    public final Double averageTimeMilliseconds;
    public final Date date;
    public final long gameHistoryId;
    public final int correctCount;
    public final int id;
    public final int incorrectCount;
    public final int lastLevel;
    public final long score;
    public final int totalReflectCount;

    /**
     * Bit 1 << i marks element i as read, and the required set is bits 1 to 7: 2+4+8+16+32+64+128
     * = 254. Example: without lastLevel the mask is 1+2+4+8+16+32+64 = 127, and 127 & 254 = 126,
     * so the missing-field exception is thrown.
     */
    public MirrorHistoryEntity(int mask, int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int totalReflectCount, int lastLevel, Double averageTimeMilliseconds) {
        // every field except id and averageTimeMilliseconds is required
        if (254 != (mask & 254)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 254, MirrorHistoryEntitySerializer.descriptor);
            throw null;
        }
        // id was read only if bit 0 is set; otherwise it takes 0.
        this.id = (mask & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.totalReflectCount = totalReflectCount;
        this.lastLevel = lastLevel;
        // Bit 8 (value 256) tracks averageTimeMilliseconds. When it is absent the field is null.
        // When it is present the field may still be null if the input held an explicit null.
        if ((mask & 256) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    /**
     * Only date is null-checked; averageTimeMilliseconds may be null.
     */
    public MirrorHistoryEntity(int id, long gameHistoryId, Date date, long score, int correctCount, int incorrectCount, int totalReflectCount, int lastLevel, Double averageTimeMilliseconds) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.totalReflectCount = totalReflectCount;
        this.lastLevel = lastLevel;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
