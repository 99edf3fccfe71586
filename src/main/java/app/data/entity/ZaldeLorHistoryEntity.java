/*
 * Holds one immutable history record with id, gameHistoryId, date, score, cubeCount,
 * incorrectCount and a nullable averageTimeMilliseconds. ZaldeLorHistoryEntitySerializer decodes
 * into the mask constructor, which requires elements 1 to 5. It defaults the optional id and
 * averageTimeMilliseconds to 0 and null. The plain constructor stores values directly after a null
 * check on date.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.ZaldeLorHistoryEntity$Companion;
import kotlinx.serialization.Serializable;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ZaldeLorHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write ZaldeLorHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ZaldeLorHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<ZaldeLorHistoryEntity>) (Object) ZaldeLorHistoryEntitySerializer.INSTANCE;
    }

    public static final ZaldeLorHistoryEntity$Companion Companion = new ZaldeLorHistoryEntity$Companion();
    public final Double averageTimeMilliseconds;
    public final int cubeCount;
    public final Date date;
    public final long gameHistoryId;
    public final int id;
    public final int incorrectCount;
    public final long score;

    /**
     * Bits 1 to 5 (2+4+8+16+32 = 62) are required. Example: without cubeCount the mask is
     * 1+2+4+8+32+64 = 111, and 111 & 62 = 46, so the missing-field exception is thrown.
     */
    public ZaldeLorHistoryEntity(int mask, int id, long gameHistoryId, Date date, long score, int cubeCount, int incorrectCount, Double averageTimeMilliseconds) {
        // every field except id and averageTimeMilliseconds is required
        if (62 != (mask & 62)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 62, ZaldeLorHistoryEntitySerializer.descriptor);
            throw null;
        }
        // Bit 0 clear means id was absent, giving 0.
        this.id = (mask & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.cubeCount = cubeCount;
        this.incorrectCount = incorrectCount;
        // Bit 6 (value 64) marks averageTimeMilliseconds as read. An absent value gives null,
        // though a read value may also be null.
        if ((mask & 64) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    /**
     * Only date is null-checked; averageTimeMilliseconds may be null and is stored as given.
     */
    public ZaldeLorHistoryEntity(int id, long gameHistoryId, Date date, long score, int cubeCount, int incorrectCount, Double averageTimeMilliseconds) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.cubeCount = cubeCount;
        this.incorrectCount = incorrectCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
